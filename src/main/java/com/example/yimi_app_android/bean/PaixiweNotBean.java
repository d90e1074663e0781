/*
 * Holds a result made of a message string, an integer code and three lists. Two of the lists carry
 * typed nested records, and one is untyped. The outer class and its nested classes are plain
 * mutable holders. Each private field is reached only through a getter that returns it as stored
 * and a setter that overwrites it, with no validation, copying or derived values. No order of
 * calls is required. Any field never set keeps the Java default: null for references, 0 for int
 * and 0.0 for double.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Both nested record classes are static, so they can be created without an outer instance. The
 * outer object reaches them only through its two typed lists and keeps no other link to them.
 */
public class PaixiweNotBean {


    /**
     * Set independently of code; nothing here keeps the two consistent, and it reads as null until
     * a setter stores a value.
     */
    private String msg;
    /**
     * A primitive int, so a bean whose code was never set reports 0, and a caller cannot tell that
     * apart from an explicitly stored 0.
     */
    private int code;
    /**
     * Declared with a wildcard element type, so readers get elements only as Object and cannot add
     * anything but null through this type. Any structure inside the elements has to be cast and
     * checked by the caller.
     */
    private List<?> channelList;
    /**
     * The two typed lists use different element classes even though those classes share almost
     * every field name. A list built for one cannot be handed to the setter of the other without
     * converting each element.
     */
    private List<WeightOutChannelListBean> weightOutChannelList;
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
     * Returns the stored reference itself, so a caller that modifies the list changes what every
     * later reader of this bean sees. A null result means the list was never set or was set to
     * null.
     */
    public List<?> getChannelList() {
        return channelList;
    }

    /**
     * Accepts a list of any element type and stores the reference without copying. Later changes
     * made through the caller's own reference therefore show up here as well.
     */
    public void setChannelList(List<?> channelList) {
        this.channelList = channelList;
    }

    /**
     * Hands out the live list rather than a copy, and it yields null rather than an empty list
     * when nothing was stored.
     */
    public List<WeightOutChannelListBean> getWeightOutChannelList() {
        return weightOutChannelList;
    }

    /**
     * Stores the given reference as is. Passing null clears the field, and no check is made on the
     * elements.
     */
    public void setWeightOutChannelList(List<WeightOutChannelListBean> weightOutChannelList) {
        this.weightOutChannelList = weightOutChannelList;
    }

    public List<TypeNotAllowedChannelListBean> getTypeNotAllowedChannelList() {
        return typeNotAllowedChannelList;
    }

    public void setTypeNotAllowedChannelList(List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList) {
        this.typeNotAllowedChannelList = typeNotAllowedChannelList;
    }

    /**
     * Element type of weightOutChannelList. It differs from TypeNotAllowedChannelListBean only in
     * three places: expressTemplate is an int here, vpar is an Object here (the reverse of that
     * class), and channelRestrictList holds ChannelRestrictListBean instead of
     * ChannelRestrictListBeanX.
     */
    public static class WeightOutChannelListBean {


        private String id;
        private String groupId;
        private int area;
        private String createtime;
        /**
         * Typed as Object, so a reader must test its runtime type before using it; it is null
         * until a setter stores something.
         */
        private Object createperson;
        private int clienttype;
        private String period;
        private int sendDays;
        private int papers;
        private int sort;
        private int delivery;
        private int customs;
        private int estimatedTime;
        /**
         * An int in this class, so an unset value reads as 0. The field of the same name in
         * TypeNotAllowedChannelListBean is an Object and reads as null when unset, so code
         * handling both classes cannot treat them alike.
         */
        private int expressTemplate;
        private String channelIcon;
        private String channelLogo;
        private int whid;
        private String whName;
        /**
         * The money and weight figures below are independent doubles, and none is computed from
         * another here. For example, setting transportMoney does not change totalMoney. Being
         * binary floating point, a value such as 0.1 is held only approximately, so exact equality
         * tests on these sums can fail.
         */
        private double costTotalMoney;
        private double actualWeight;
        private double weight;
        private double transportMoney;
        private double totalMoney;
        private String notAllowTypeName;
        private double first;
        private int state;
        private String name;
        private double carry;
        private double givePrice;
        private double giveAddPrice;
        /**
         * No check ties begWt to endWt. A setter call may leave begWt greater than endWt, and both
         * read as 0.0 when unset, which is indistinguishable from an explicit zero range.
         */
        private double begWt;
        private double endWt;
        private String remarks;
        /**
         * An Object in this class but an int in TypeNotAllowedChannelListBean, so a value read
         * from one cannot be assigned to the other without a cast or conversion.
         */
        private Object vpar;
        /**
         * The three wildcard lists expose elements only as Object. Nothing fills them with a
         * default, so each is null until set.
         */
        private List<?> channelProvinceList;
        private List<?> channelCostList;
        private List<?> channelCardList;
        /**
         * The only typed list in this record. Its elements are ChannelRestrictListBean instances,
         * which are separate from the ChannelRestrictListBeanX used by the other record class.
         */
        private List<ChannelRestrictListBean> channelRestrictList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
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

        public Object getCreateperson() {
            return createperson;
        }

        public void setCreateperson(Object createperson) {
            this.createperson = createperson;
        }

        public int getClienttype() {
            return clienttype;
        }

        public void setClienttype(int clienttype) {
            this.clienttype = clienttype;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public int getSendDays() {
            return sendDays;
        }

        public void setSendDays(int sendDays) {
            this.sendDays = sendDays;
        }

        public int getPapers() {
            return papers;
        }

        public void setPapers(int papers) {
            this.papers = papers;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public int getCustoms() {
            return customs;
        }

        public void setCustoms(int customs) {
            this.customs = customs;
        }

        public int getEstimatedTime() {
            return estimatedTime;
        }

        public void setEstimatedTime(int estimatedTime) {
            this.estimatedTime = estimatedTime;
        }

        public int getExpressTemplate() {
            return expressTemplate;
        }

        public void setExpressTemplate(int expressTemplate) {
            this.expressTemplate = expressTemplate;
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

        public String getWhName() {
            return whName;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        public double getCostTotalMoney() {
            return costTotalMoney;
        }

        public void setCostTotalMoney(double costTotalMoney) {
            this.costTotalMoney = costTotalMoney;
        }

        public double getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(double actualWeight) {
            this.actualWeight = actualWeight;
        }

        /**
         * Returns the stored weight unchanged. It is not derived from actualWeight, and the two
         * can hold any pair of values.
         */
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

        public String getNotAllowTypeName() {
            return notAllowTypeName;
        }

        public void setNotAllowTypeName(String notAllowTypeName) {
            this.notAllowTypeName = notAllowTypeName;
        }

        public double getFirst() {
            return first;
        }

        public void setFirst(double first) {
            this.first = first;
        }

        /**
         * An int whose unset value is 0; the class attaches no meaning to particular values and
         * accepts any int.
         */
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

        public double getEndWt() {
            return endWt;
        }

        public void setEndWt(double endWt) {
            this.endWt = endWt;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Object getVpar() {
            return vpar;
        }

        public void setVpar(Object vpar) {
            this.vpar = vpar;
        }

        public List<?> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<?> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        public List<?> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<?> channelCostList) {
            this.channelCostList = channelCostList;
        }

        public List<?> getChannelCardList() {
            return channelCardList;
        }

        public void setChannelCardList(List<?> channelCardList) {
            this.channelCardList = channelCardList;
        }

        /**
         * Returns the live list, so removing or adding elements through it changes this record
         * directly. The result is null if the list was never set.
         */
        public List<ChannelRestrictListBean> getChannelRestrictList() {
            return channelRestrictList;
        }

        /**
         * Stores the reference without copying. If the same list is passed to several records,
         * they all share it, and a change through one is visible in all.
         */
        public void setChannelRestrictList(List<ChannelRestrictListBean> channelRestrictList) {
            this.channelRestrictList = channelRestrictList;
        }

        /**
         * Holds four values per entry of channelRestrictList. It has the same field names and
         * types as ChannelRestrictListBeanX but is a distinct class, so instances of one cannot be
         * placed in a list typed for the other.
         */
        public static class ChannelRestrictListBean {

            /**
             * id and channelid are both typed as Object, so their runtime type depends entirely on
             * what a setter stored. Comparing them to a String or a number needs a type check
             * first.
             */
            private Object id;
            private Object channelid;
            /**
             * A primitive int that defaults to 0, unlike the Object fields above, which default to
             * null.
             */
            private int natureid;
            private String typeName;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getChannelid() {
                return channelid;
            }

            public void setChannelid(Object channelid) {
                this.channelid = channelid;
            }

            public int getNatureid() {
                return natureid;
            }

            public void setNatureid(int natureid) {
                this.natureid = natureid;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }

    /**
     * Element type of typeNotAllowedChannelList. It mirrors WeightOutChannelListBean field for
     * field, except that expressTemplate is an Object, vpar is an int, and channelRestrictList
     * holds ChannelRestrictListBeanX.
     */
    public static class TypeNotAllowedChannelListBean {


        private String id;
        private String groupId;
        private int area;
        private String createtime;
        private Object createperson;
        private int clienttype;
        private String period;
        private int sendDays;
        private int papers;
        private int sort;
        private int delivery;
        private int customs;
        private int estimatedTime;
        /**
         * An Object here where the other record class uses int, so an unset value reads as null
         * instead of 0 and callers must check its type before arithmetic.
         */
        private Object expressTemplate;
        private String channelIcon;
        private String channelLogo;
        private int whid;
        private String whName;
        /**
         * As in the other record class, these doubles are stored independently, with no sum or
         * relation enforced between the cost, transport and total figures.
         */
        private double costTotalMoney;
        private double actualWeight;
        private double weight;
        private double transportMoney;
        private double totalMoney;
        private String notAllowTypeName;
        private double first;
        private int state;
        private String name;
        private double carry;
        private double givePrice;
        private double giveAddPrice;
        /**
         * No ordering between begWt and endWt is enforced. Both default to 0.0 and accept any
         * double, including negative values or NaN.
         */
        private double begWt;
        private double endWt;
        private String remarks;
        /**
         * An int in this class, defaulting to 0, whereas the same name in WeightOutChannelListBean
         * is an Object defaulting to null.
         */
        private int vpar;
        private List<?> channelProvinceList;
        private List<?> channelCostList;
        private List<?> channelCardList;
        /**
         * Typed with ChannelRestrictListBeanX, so lists built for WeightOutChannelListBean cannot
         * be passed to this class's setter without converting each element.
         */
        private List<ChannelRestrictListBeanX> channelRestrictList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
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

        public Object getCreateperson() {
            return createperson;
        }

        public void setCreateperson(Object createperson) {
            this.createperson = createperson;
        }

        public int getClienttype() {
            return clienttype;
        }

        public void setClienttype(int clienttype) {
            this.clienttype = clienttype;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public int getSendDays() {
            return sendDays;
        }

        public void setSendDays(int sendDays) {
            this.sendDays = sendDays;
        }

        public int getPapers() {
            return papers;
        }

        public void setPapers(int papers) {
            this.papers = papers;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public int getCustoms() {
            return customs;
        }

        public void setCustoms(int customs) {
            this.customs = customs;
        }

        public int getEstimatedTime() {
            return estimatedTime;
        }

        public void setEstimatedTime(int estimatedTime) {
            this.estimatedTime = estimatedTime;
        }

        /**
         * Returns whatever object was stored, or null. Callers that expect a number must cast it,
         * and a wrong cast fails at runtime with a ClassCastException.
         */
        public Object getExpressTemplate() {
            return expressTemplate;
        }

        public void setExpressTemplate(Object expressTemplate) {
            this.expressTemplate = expressTemplate;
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

        public String getWhName() {
            return whName;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        public double getCostTotalMoney() {
            return costTotalMoney;
        }

        public void setCostTotalMoney(double costTotalMoney) {
            this.costTotalMoney = costTotalMoney;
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

        public String getNotAllowTypeName() {
            return notAllowTypeName;
        }

        public void setNotAllowTypeName(String notAllowTypeName) {
            this.notAllowTypeName = notAllowTypeName;
        }

        public double getFirst() {
            return first;
        }

        public void setFirst(double first) {
            this.first = first;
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

        public double getEndWt() {
            return endWt;
        }

        public void setEndWt(double endWt) {
            this.endWt = endWt;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Returns a primitive, so it never yields null. A value that was never set comes back as
         * 0.
         */
        public int getVpar() {
            return vpar;
        }

        public void setVpar(int vpar) {
            this.vpar = vpar;
        }

        public List<?> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<?> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        public List<?> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<?> channelCostList) {
            this.channelCostList = channelCostList;
        }

        public List<?> getChannelCardList() {
            return channelCardList;
        }

        public void setChannelCardList(List<?> channelCardList) {
            this.channelCardList = channelCardList;
        }

        /**
         * Returns the stored list reference directly; modifying the result alters this record's
         * state for every later reader.
         */
        public List<ChannelRestrictListBeanX> getChannelRestrictList() {
            return channelRestrictList;
        }

        public void setChannelRestrictList(List<ChannelRestrictListBeanX> channelRestrictList) {
            this.channelRestrictList = channelRestrictList;
        }

        /**
         * Same shape as ChannelRestrictListBean: two Object identifiers, an int and a String. It
         * is kept as a separate type, used only inside TypeNotAllowedChannelListBean.
         */
        public static class ChannelRestrictListBeanX {

            /**
             * Typed as Object, like channelid below, so the stored value keeps whatever runtime
             * type the setter received.
             */
            private Object id;
            private Object channelid;
            private int natureid;
            private String typeName;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getChannelid() {
                return channelid;
            }

            public void setChannelid(Object channelid) {
                this.channelid = channelid;
            }

            /**
             * Returns a primitive int, so an entry whose natureid was never set reports 0 rather
             * than null.
             */
            public int getNatureid() {
                return natureid;
            }

            public void setNatureid(int natureid) {
                this.natureid = natureid;
            }

            /**
             * Returns the stored String or null. Nothing here checks that it matches any name held
             * elsewhere in the enclosing record.
             */
            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
