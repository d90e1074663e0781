/*
 * Carries one result made of a text message, an integer code and three lists of channel records,
 * with no logic beyond storing and returning values. PaixunotBean owns the top-level values and
 * the lists. ChannelListBean describes each entry of channelList, and
 * TypeNotAllowedChannelListBean describes each entry of typeNotAllowedChannelList;
 * weightOutChannelList has no element type. Every class has the implicit no-argument constructor
 * and a public getter and setter for each private field, so callers can fill fields in any order
 * and read them back. Nothing checks values or required fields, so an unset field keeps its Java
 * default.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Top-level holder with no validation: a getter for a field that was never set returns null for
 * the String and List fields and 0 for code, so readers must handle both before use.
 */
public class PaixunotBean {

    private String msg;
    /**
     * A primitive int, so an object whose setCode was never called reports 0, which cannot be told
     * apart from an explicit code of 0.
     */
    private int code;
    /**
     * Holds the exact list reference passed to setChannelList, not a copy, so changes made through
     * that list are seen by every reader of this object.
     */
    private List<ChannelListBean> channelList;
    /**
     * Declared with a wildcard element type, so readers get each element as Object, and nothing
     * but null can be added without an unchecked cast; its element shape is not tied to either
     * nested class.
     */
    private List<?> weightOutChannelList;
    /**
     * Its entries are TypeNotAllowedChannelListBean, an unrelated class to ChannelListBean, so
     * entries cannot be moved between this list and channelList without building a new object.
     */
    private List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null, not an empty list, when nothing was set, so a for-each over the result needs a
     * null check first.
     */
    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * Reading an element yields Object, so any use beyond toString or equals needs an instanceof
     * check or a cast.
     */
    public List<?> getWeightOutChannelList() {
        return weightOutChannelList;
    }

    /**
     * The wildcard parameter accepts a list of any element type, for example a List<String> or a
     * List<ChannelListBean>, and the reference is stored as given.
     */
    public void setWeightOutChannelList(List<?> weightOutChannelList) {
        this.weightOutChannelList = weightOutChannelList;
    }

    public List<TypeNotAllowedChannelListBean> getTypeNotAllowedChannelList() {
        return typeNotAllowedChannelList;
    }

    /**
     * Stores the given reference directly; passing null clears the list, and
     * getTypeNotAllowedChannelList then returns null.
     */
    public void setTypeNotAllowedChannelList(List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList) {
        this.typeNotAllowedChannelList = typeNotAllowedChannelList;
    }

    /**
     * One entry of channelList. Every field is private with a plain accessor pair and no derived
     * values, so amounts and weights read here are exactly what was stored, and no accessor
     * recomputes one field from another.
     */
    public static class ChannelListBean {

        /**
         * Typed Object, unlike the String createperson of TypeNotAllowedChannelListBean, so its
         * runtime class depends on whatever set it and reading code must not assume a String.
         */
        private Object createperson;
        private String period;
        /**
         * shou and xu are Strings in this class but Object in TypeNotAllowedChannelListBean, so
         * shared code cannot read them the same way from both classes without a cast.
         */
        private String shou;
        private String xu;
        /**
         * actualWeight and weight are separate fields with no link between them; setting one
         * leaves the other unchanged, and both start at 0.0.
         */
        private double actualWeight;
        private double farawayMoney;
        private double weight;
        private double transportMoney;
        /**
         * Stored independently of transportMoney, farawayMoney and costTotalMoney: for example,
         * calling setTransportMoney(12.5) leaves totalMoney at whatever value it already held.
         */
        private double totalMoney;
        /**
         * surchargeName, costMoney, cardId and vpar are Object, so they can hold a value of any
         * type or null, and need a type check before casting.
         */
        private Object surchargeName;
        /**
         * An int here but an Object in TypeNotAllowedChannelListBean, so a value that was never
         * set reads as 0 in this class and as null in the other.
         */
        private int expressTemplate;
        private Object costMoney;
        private double costTotalMoney;
        private String noAllowNationId;
        /**
         * The field is named Id with a capital letter while its accessors are getId and setId;
         * anything that binds by field name sees Id, and anything that binds by bean property name
         * sees id.
         */
        private String Id;
        private String channelIcon;
        private String channelLogo;
        private Object cardId;
        /**
         * state, customs, papers, delivery, clienttype and area are plain ints with no range
         * check, so any int, negatives included, is stored as given.
         */
        private int state;
        private String name;
        /**
         * first, carry, givePrice and giveAddPrice are stored as given and never combined inside
         * this class; any pricing that uses them happens in the callers.
         */
        private double first;
        private int whid;
        private double carry;
        private String groupId;
        private double givePrice;
        private int estimatedTime;
        private double giveAddPrice;
        /**
         * begWt and endWt are independent doubles, and nothing enforces begWt <= endWt, so a pair
         * such as 5.0 and 2.0 is kept as is.
         */
        private double begWt;
        private String remarks;
        private double endWt;
        private int sendDays;
        private int delivery;
        private int clienttype;
        private int area;
        /**
         * createtime is plain text, so any date parsing or ordering by time must be done by the
         * reader; sort is the int field for explicit ordering.
         */
        private String createtime;
        private int sort;
        /**
         * A String in this class but an Object in TypeNotAllowedChannelListBean; copying it across
         * needs String.valueOf or a cast in the other direction.
         */
        private String provinceId;
        private int customs;
        private int papers;
        private Object vpar;

        public Object getCreateperson() {
            return createperson;
        }

        public void setCreateperson(Object createperson) {
            this.createperson = createperson;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getShou() {
            return shou;
        }

        public void setShou(String shou) {
            this.shou = shou;
        }

        public String getXu() {
            return xu;
        }

        public void setXu(String xu) {
            this.xu = xu;
        }

        public double getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(double actualWeight) {
            this.actualWeight = actualWeight;
        }

        public double getFarawayMoney() {
            return farawayMoney;
        }

        public void setFarawayMoney(double farawayMoney) {
            this.farawayMoney = farawayMoney;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getTransportMoney() {
            return transportMoney;
        }

        public void setTransportMoney(double transportMoney) {
            this.transportMoney = transportMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public Object getSurchargeName() {
            return surchargeName;
        }

        public void setSurchargeName(Object surchargeName) {
            this.surchargeName = surchargeName;
        }

        public int getExpressTemplate() {
            return expressTemplate;
        }

        public void setExpressTemplate(int expressTemplate) {
            this.expressTemplate = expressTemplate;
        }

        public Object getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(Object costMoney) {
            this.costMoney = costMoney;
        }

        public double getCostTotalMoney() {
            return costTotalMoney;
        }

        public void setCostTotalMoney(double costTotalMoney) {
            this.costTotalMoney = costTotalMoney;
        }

        public String getNoAllowNationId() {
            return noAllowNationId;
        }

        public void setNoAllowNationId(String noAllowNationId) {
            this.noAllowNationId = noAllowNationId;
        }

        public String getId() {
            return Id;
        }

        /**
         * Assigns through this.Id because the parameter has the same capitalised name as the
         * field; without the this prefix the line would assign the parameter to itself and leave
         * the field null.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public String getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
        }

        public Object getCardId() {
            return cardId;
        }

        public void setCardId(Object cardId) {
            this.cardId = cardId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getFirst() {
            return first;
        }

        public void setFirst(double first) {
            this.first = first;
        }

        public int getWhid() {
            return whid;
        }

        public void setWhid(int whid) {
            this.whid = whid;
        }

        public double getCarry() {
            return carry;
        }

        public void setCarry(double carry) {
            this.carry = carry;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public double getGivePrice() {
            return givePrice;
        }

        public void setGivePrice(double givePrice) {
            this.givePrice = givePrice;
        }

        public int getEstimatedTime() {
            return estimatedTime;
        }

        public void setEstimatedTime(int estimatedTime) {
            this.estimatedTime = estimatedTime;
        }

        public double getGiveAddPrice() {
            return giveAddPrice;
        }

        public void setGiveAddPrice(double giveAddPrice) {
            this.giveAddPrice = giveAddPrice;
        }

        public double getBegWt() {
            return begWt;
        }

        public void setBegWt(double begWt) {
            this.begWt = begWt;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public double getEndWt() {
            return endWt;
        }

        public void setEndWt(double endWt) {
            this.endWt = endWt;
        }

        public int getSendDays() {
            return sendDays;
        }

        public void setSendDays(int sendDays) {
            this.sendDays = sendDays;
        }

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public int getClienttype() {
            return clienttype;
        }

        public void setClienttype(int clienttype) {
            this.clienttype = clienttype;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public int getCustoms() {
            return customs;
        }

        public void setCustoms(int customs) {
            this.customs = customs;
        }

        public int getPapers() {
            return papers;
        }

        public void setPapers(int papers) {
            this.papers = papers;
        }

        public Object getVpar() {
            return vpar;
        }

        public void setVpar(Object vpar) {
            this.vpar = vpar;
        }
    }

    /**
     * One entry of typeNotAllowedChannelList. It repeats almost every field name of
     * ChannelListBean, but its only common supertype with that class is Object, so a method
     * written for one class cannot accept the other.
     */
    public static class TypeNotAllowedChannelListBean {

        private int clienttype;
        private int sendDays;
        private int delivery;
        /**
         * provinceId, shou and xu are Object in this class, so a value may be any type or null;
         * check with instanceof, or use String.valueOf, before treating it as text.
         */
        private Object provinceId;
        private Object shou;
        private Object xu;
        private Object vpar;
        private Object surchargeName;
        private Object cardId;
        private Object costMoney;
        private String noAllowNationId;
        /**
         * The same capital-letter Id field as in ChannelListBean, reached only through getId and
         * setId.
         */
        private String Id;
        private String channelIcon;
        private String channelLogo;
        private int whid;
        private int state;
        private String name;
        private double first;
        private double carry;
        private double givePrice;
        private String groupId;
        private double begWt;
        private String remarks;
        private double endWt;
        private int estimatedTime;
        private double giveAddPrice;
        private int customs;
        private int papers;
        private int area;
        /**
         * createperson is a String here, while ChannelListBean holds the same name as an Object.
         */
        private String createperson;
        private String createtime;
        private int sort;
        private String period;
        private double farawayMoney;
        private double actualWeight;
        private double weight;
        private double transportMoney;
        private double totalMoney;
        /**
         * expressTemplate is an Object, so a missing value reads as null, whereas the int field of
         * the same name in ChannelListBean reads as 0.
         */
        private Object expressTemplate;
        /**
         * costTotalMoney is a double while costMoney is an Object; each is set separately, and
         * neither is derived from the other.
         */
        private double costTotalMoney;

        public int getClienttype() {
            return clienttype;
        }

        public void setClienttype(int clienttype) {
            this.clienttype = clienttype;
        }

        public int getSendDays() {
            return sendDays;
        }

        public void setSendDays(int sendDays) {
            this.sendDays = sendDays;
        }

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        /**
         * Returns the stored Object unchanged; callers expecting text must not cast it to String
         * without first checking its type.
         */
        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public Object getShou() {
            return shou;
        }

        public void setShou(Object shou) {
            this.shou = shou;
        }

        public Object getXu() {
            return xu;
        }

        public void setXu(Object xu) {
            this.xu = xu;
        }

        public Object getVpar() {
            return vpar;
        }

        public void setVpar(Object vpar) {
            this.vpar = vpar;
        }

        public Object getSurchargeName() {
            return surchargeName;
        }

        public void setSurchargeName(Object surchargeName) {
            this.surchargeName = surchargeName;
        }

        public Object getCardId() {
            return cardId;
        }

        public void setCardId(Object cardId) {
            this.cardId = cardId;
        }

        public Object getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(Object costMoney) {
            this.costMoney = costMoney;
        }

        public String getNoAllowNationId() {
            return noAllowNationId;
        }

        public void setNoAllowNationId(String noAllowNationId) {
            this.noAllowNationId = noAllowNationId;
        }

        public String getId() {
            return Id;
        }

        /**
         * Uses this.Id for the same reason as ChannelListBean.setId, because the parameter name
         * matches the capitalised field.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public String getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
        }

        public int getWhid() {
            return whid;
        }

        public void setWhid(int whid) {
            this.whid = whid;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getFirst() {
            return first;
        }

        public void setFirst(double first) {
            this.first = first;
        }

        public double getCarry() {
            return carry;
        }

        public void setCarry(double carry) {
            this.carry = carry;
        }

        public double getGivePrice() {
            return givePrice;
        }

        public void setGivePrice(double givePrice) {
            this.givePrice = givePrice;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public double getBegWt() {
            return begWt;
        }

        public void setBegWt(double begWt) {
            this.begWt = begWt;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public double getEndWt() {
            return endWt;
        }

        public void setEndWt(double endWt) {
            this.endWt = endWt;
        }

        public int getEstimatedTime() {
            return estimatedTime;
        }

        public void setEstimatedTime(int estimatedTime) {
            this.estimatedTime = estimatedTime;
        }

        public double getGiveAddPrice() {
            return giveAddPrice;
        }

        public void setGiveAddPrice(double giveAddPrice) {
            this.giveAddPrice = giveAddPrice;
        }

        public int getCustoms() {
            return customs;
        }

        public void setCustoms(int customs) {
            this.customs = customs;
        }

        public int getPapers() {
            return papers;
        }

        public void setPapers(int papers) {
            this.papers = papers;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        /**
         * Returns a String here, so code that reads createperson from both nested classes gets a
         * String here but only an Object from ChannelListBean.
         */
        public String getCreateperson() {
            return createperson;
        }

        public void setCreateperson(String createperson) {
            this.createperson = createperson;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public double getFarawayMoney() {
            return farawayMoney;
        }

        public void setFarawayMoney(double farawayMoney) {
            this.farawayMoney = farawayMoney;
        }

        public double getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(double actualWeight) {
            this.actualWeight = actualWeight;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getTransportMoney() {
            return transportMoney;
        }

        public void setTransportMoney(double transportMoney) {
            this.transportMoney = transportMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * Comparing this with ChannelListBean.getExpressTemplate needs a conversion: the other
         * side is an int, and this side is null when unset or whatever object the setter was
         * given.
         */
        public Object getExpressTemplate() {
            return expressTemplate;
        }

        /**
         * Accepts any object, null included, and stores it as given; a later read must check the
         * type before unboxing or casting.
         */
        public void setExpressTemplate(Object expressTemplate) {
            this.expressTemplate = expressTemplate;
        }

        public double getCostTotalMoney() {
            return costTotalMoney;
        }

        /**
         * Like every setter in this class, it assigns one field and touches no other, so
         * totalMoney and costTotalMoney never update each other.
         */
        public void setCostTotalMoney(double costTotalMoney) {
            this.costTotalMoney = costTotalMoney;
        }
    }
}
