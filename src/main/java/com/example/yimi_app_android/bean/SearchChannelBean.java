/*
 * Holds one search response as plain data: a message, a numeric code and three channel lists,
 * where each channel record carries nested province, cost, card and restrict entries. Nothing here
 * computes or checks anything. Each setter only assigns its field and each getter only returns it,
 * so a list taken from a getter and then changed also changes the bean. All ten classes in the
 * tree implement Serializable, so a whole instance can go through Java serialization as long as
 * every object it reaches at runtime is serializable too. Until a setter runs, reference fields
 * are null and numeric fields are zero.
 */
package com.example.yimi_app_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose fields are independent: no setter reads or updates another field, so msg,
 * code and the lists can disagree without any error here. Java serialization derives a default
 * stream version from the class's members. Adding, removing or retyping a field therefore changes
 * that version, and a stream written before the change fails to read back with
 * InvalidClassException.
 */
public class SearchChannelBean implements Serializable {

    /**
     * Null until setMsg runs; callers that show or compare it need a null check.
     */
    private String msg;
    /**
     * Primitive int, so an instance where setCode was never called reports 0, and a reader cannot
     * tell that apart from a code explicitly set to 0.
     */
    private int code;
    /**
     * Null until set, separately from being empty, so a loop over getChannelList() needs both a
     * null check and an empty check.
     */
    private List<ChannelListBean> channelList;
    /**
     * Declared List<?>, so each element comes back as Object and must be cast by the reader.
     * Nothing but null can be added through a List<?> reference.
     */
    private List<?> weightOutChannelList;
    /**
     * Elements are TypeNotAllowedChannelListBean, a type separate from ChannelListBean, so the two
     * lists cannot be merged into one typed list without copying fields.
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
     * Returns the stored list itself, not a copy, so sorting or removing through the result
     * changes what later calls see.
     */
    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through this bean. A null argument is stored as given.
     */
    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * Returns the wildcard-typed list unchanged; for example, an element read from it is an Object
     * and needs a cast before its own getters can be used.
     */
    public List<?> getWeightOutChannelList() {
        return weightOutChannelList;
    }

    /**
     * Accepts a list of any element type. Serializing the bean later fails with
     * NotSerializableException if the list or any of its elements is not serializable.
     */
    public void setWeightOutChannelList(List<?> weightOutChannelList) {
        this.weightOutChannelList = weightOutChannelList;
    }

    /**
     * Same reference semantics as getChannelList: the returned list is the bean's own.
     */
    public List<TypeNotAllowedChannelListBean> getTypeNotAllowedChannelList() {
        return typeNotAllowedChannelList;
    }

    /**
     * Stores the reference as given, including null, with no check of element contents.
     */
    public void setTypeNotAllowedChannelList(List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList) {
        this.typeNotAllowedChannelList = typeNotAllowedChannelList;
    }

    /**
     * One channel record: scalar fields plus four typed child lists. It has the same scalar fields
     * as TypeNotAllowedChannelListBean, but the two share no supertype. Code written against one
     * does not accept the other, and a field added here is not added there. Being static, it holds
     * no hidden reference to an enclosing SearchChannelBean, so it can be created and serialized
     * on its own.
     */
    public static class ChannelListBean implements Serializable {

        /**
         * A String here, while the id fields of the nested entry classes are typed Object, so
         * comparing this id with an entry's channelId needs a conversion.
         */
        private String id;
        private String groupId;
        private int area;
        private String createtime;
        /**
         * Typed Object, so any runtime value fits. Java serialization then requires that value to
         * be serializable, or writing the bean throws NotSerializableException.
         */
        private Object createperson;
        private int clienttype;
        /**
         * Plain double with no range check; a negative or zero value is stored as given.
         */
        private double limitWeight;
        private String period;
        /**
         * Primitive int defaulting to 0, so a record where this was never set reads as 0.
         */
        private int sendDays;
        private int papers;
        private int sort;
        private int delivery;
        private int customs;
        private int estimatedTime;
        private int expressTemplate;
        private String channelIcon;
        private String channelLogo;
        private int whid;
        private String whName;
        /**
         * The money and weight fields below are doubles and follow binary floating point. For
         * example, a sum of 0.1 and 0.2 comes out as 0.30000000000000004, which matters when
         * values are added or compared for equality.
         */
        private double costTotalMoney;
        private double actualWeight;
        private double weight;
        private double transportMoney;
        /**
         * Stored as given. Nothing here derives it from transportMoney, costTotalMoney or the
         * money values in channelCostList, so it agrees with them only as far as whatever set it
         * made it agree.
         */
        private double totalMoney;
        /**
         * Null unless a caller sets it; nothing here fills it from channelRestrictList.
         */
        private String notAllowTypeName;
        private double first;
        /**
         * Primitive int defaulting to 0 until setState runs.
         */
        private int state;
        private String name;
        private String remarks;
        /**
         * Typed Object like createperson, with the same serialization requirement on its runtime
         * value.
         */
        private Object vpar;
        /**
         * begWt and endWt are separate doubles with no ordering check. A record with begWt 5.0 and
         * endWt 2.0 is stored as it is.
         */
        private double begWt;
        private double endWt;
        /**
         * Like the other price and weight doubles, defaults to 0.0, so an unset value reads the
         * same as an explicit zero.
         */
        private double carry;
        private double givePrice;
        private double giveAddPrice;
        /**
         * The four child lists are typed, unlike the List<?> province list in
         * TypeNotAllowedChannelListBean. Each may be null independently of the others.
         */
        private List<ChannelProvinceListBean> channelProvinceList;
        private List<ChannelCostListBean> channelCostList;
        private List<ChannelCardListBean> channelCardList;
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

        public double getLimitWeight() {
            return limitWeight;
        }

        public void setLimitWeight(double limitWeight) {
            this.limitWeight = limitWeight;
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

        /**
         * Returns the bean's own list; adding a province through the result changes this record.
         */
        public List<ChannelProvinceListBean> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<ChannelProvinceListBean> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        /**
         * Same reference semantics; totals computed from this list are not written back into any
         * money field.
         */
        public List<ChannelCostListBean> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<ChannelCostListBean> channelCostList) {
            this.channelCostList = channelCostList;
        }

        public List<ChannelCardListBean> getChannelCardList() {
            return channelCardList;
        }

        public void setChannelCardList(List<ChannelCardListBean> channelCardList) {
            this.channelCardList = channelCardList;
        }

        public List<ChannelRestrictListBean> getChannelRestrictList() {
            return channelRestrictList;
        }

        public void setChannelRestrictList(List<ChannelRestrictListBean> channelRestrictList) {
            this.channelRestrictList = channelRestrictList;
        }

        /**
         * Per-province entry. id and channelid are Object while provinceid is int, so an unset id
         * reads as null while an unset provinceid reads as 0.
         */
        public static class ChannelProvinceListBean implements Serializable {

            private Object id;
            private Object channelid;
            private int provinceid;
            /**
             * shou and xu are doubles taken as they stand, each defaulting to 0.0.
             */
            private double shou;
            private double xu;
            /**
             * Null until set, independently of provinceid; nothing here keeps the two consistent.
             */
            private String provinceName;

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

            public int getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(int provinceid) {
                this.provinceid = provinceid;
            }

            public double getShou() {
                return shou;
            }

            public void setShou(double shou) {
                this.shou = shou;
            }

            public double getXu() {
                return xu;
            }

            public void setXu(double xu) {
                this.xu = xu;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }

        /**
         * Surcharge entry keyed by surchargeId with an amount in money. Summing these amounts is
         * left to callers and follows double arithmetic.
         */
        public static class ChannelCostListBean implements Serializable {

            private Object channelId;
            private int surchargeId;
            /**
             * Stored as given, with no sign or range check.
             */
            private double money;
            private String surName;

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public int getSurchargeId() {
                return surchargeId;
            }

            public void setSurchargeId(int surchargeId) {
                this.surchargeId = surchargeId;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getSurName() {
                return surName;
            }

            public void setSurName(String surName) {
                this.surName = surName;
            }
        }

        /**
         * Card entry; cardId is a primitive int defaulting to 0, while id and channelId are Object
         * and default to null.
         */
        public static class ChannelCardListBean implements Serializable {

            private Object id;
            private Object channelId;
            private int cardId;
            private String cardName;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public int getCardId() {
                return cardId;
            }

            public void setCardId(int cardId) {
                this.cardId = cardId;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }
        }

        /**
         * Restriction entry pairing the int natureid with a typeName string. Nothing here checks
         * that the two match or that entries are unique within a list.
         */
        public static class ChannelRestrictListBean implements Serializable {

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
     * Matches ChannelListBean field for field in its scalars, but its channelProvinceList is
     * List<?> and its other child lists use the X-suffixed classes. Records therefore cannot move
     * between the two lists without field-by-field copying, and instanceof ChannelListBean is
     * false for it.
     */
    public static class TypeNotAllowedChannelListBean implements Serializable {

        private String id;
        private String groupId;
        private int area;
        private String createtime;
        private Object createperson;
        private int clienttype;
        private double limitWeight;
        private String period;
        private int sendDays;
        private int papers;
        private int sort;
        private int delivery;
        private int customs;
        private int estimatedTime;
        private int expressTemplate;
        private String channelIcon;
        private String channelLogo;
        private int whid;
        private String whName;
        private double costTotalMoney;
        private double actualWeight;
        private double weight;
        private double transportMoney;
        private double totalMoney;
        /**
         * A plain String, stored without any link to channelRestrictList.
         */
        private String notAllowTypeName;
        private double first;
        private int state;
        private String name;
        private String remarks;
        private Object vpar;
        private double begWt;
        private double endWt;
        private double carry;
        private double givePrice;
        private double giveAddPrice;
        /**
         * Wildcard-typed, so province entries read from here are plain Object values. Casting them
         * to ChannelListBean.ChannelProvinceListBean only works if such instances were actually
         * stored.
         */
        private List<?> channelProvinceList;
        private List<ChannelCostListBeanX> channelCostList;
        private List<ChannelCardListBeanX> channelCardList;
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

        public double getLimitWeight() {
            return limitWeight;
        }

        public void setLimitWeight(double limitWeight) {
            this.limitWeight = limitWeight;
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

        /**
         * Returns the stored wildcard list unchanged. A caller needs a cast per element, and can
         * add only null through this reference.
         */
        public List<?> getChannelProvinceList() {
            return channelProvinceList;
        }

        /**
         * Accepts a list of any element type. Serialization later needs that list and its elements
         * to be serializable.
         */
        public void setChannelProvinceList(List<?> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        /**
         * Returns the bean's own list, so changes through it are visible to every holder of this
         * record.
         */
        public List<ChannelCostListBeanX> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<ChannelCostListBeanX> channelCostList) {
            this.channelCostList = channelCostList;
        }

        public List<ChannelCardListBeanX> getChannelCardList() {
            return channelCardList;
        }

        public void setChannelCardList(List<ChannelCardListBeanX> channelCardList) {
            this.channelCardList = channelCardList;
        }

        public List<ChannelRestrictListBeanX> getChannelRestrictList() {
            return channelRestrictList;
        }

        public void setChannelRestrictList(List<ChannelRestrictListBeanX> channelRestrictList) {
            this.channelRestrictList = channelRestrictList;
        }

        /**
         * Same four fields as ChannelListBean.ChannelCostListBean but a distinct class, so an
         * instance of one is not assignable to the other.
         */
        public static class ChannelCostListBeanX implements Serializable {

            private Object channelId;
            private int surchargeId;
            private double money;
            private String surName;

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public int getSurchargeId() {
                return surchargeId;
            }

            public void setSurchargeId(int surchargeId) {
                this.surchargeId = surchargeId;
            }

            /**
             * A double amount with no check; follows the same floating-point arithmetic as the
             * other money fields.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getSurName() {
                return surName;
            }

            public void setSurName(String surName) {
                this.surName = surName;
            }
        }

        /**
         * Mirrors ChannelListBean.ChannelCardListBean field for field as a separate type; cardId
         * defaults to 0 and the Object ids default to null.
         */
        public static class ChannelCardListBeanX implements Serializable {

            private Object id;
            private Object channelId;
            private int cardId;
            private String cardName;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            /**
             * Primitive int, so an unset cardId reads as 0.
             */
            public int getCardId() {
                return cardId;
            }

            public void setCardId(int cardId) {
                this.cardId = cardId;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }
        }

        /**
         * Mirrors ChannelListBean.ChannelRestrictListBean as a separate type; natureid defaults to
         * 0 and typeName to null.
         */
        public static class ChannelRestrictListBeanX implements Serializable {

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
             * Returns the stored int with no mapping or lookup.
             */
            public int getNatureid() {
                return natureid;
            }

            public void setNatureid(int natureid) {
                this.natureid = natureid;
            }

            public String getTypeName() {
                return typeName;
            }

            /**
             * Stores the given string, including null, with no link to natureid.
             */
            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
