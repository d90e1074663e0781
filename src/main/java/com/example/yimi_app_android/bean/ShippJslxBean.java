/*
 * Holds a tree of plain values: a top-level msg string and int code, plus three lists of channel
 * records, each record type being a nested static class with its own nested item types. Every type
 * is a mutable holder made only of private fields, each with one public getter and one setter; no
 * method computes, checks or converts anything, so a value read back is exactly the last one
 * stored, or the Java default if none was. The three record types carry the same scalar fields and
 * differ only in which of their four sub-lists are typed and which are List<?>. No type shares a
 * superclass or interface with another, so moving a record between list types means copying it
 * field by field.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Root of the tree, built through the implicit no-argument constructor. A fresh instance has msg
 * null, code 0 and all three lists null, so a caller iterating any list has to null-check it
 * first; nothing here fills them with empty lists.
 */
public class ShippJslxBean {

    private String msg;
    /**
     * A plain int, so an absent value reads as 0 and can't be told apart from an explicitly stored
     * 0.
     */
    private int code;
    /**
     * Null until setChannelList is called. The setter keeps the caller's own list object, so later
     * additions or removals on that list show through getChannelList as well.
     */
    private List<ChannelListBean> channelList;
    /**
     * Elements are WeightOutChannelListBean, whose scalar fields match ChannelListBean's name for
     * name and type for type; only the typing of channelProvinceList and channelCostList differs.
     */
    private List<WeightOutChannelListBean> weightOutChannelList;
    /**
     * Elements are TypeNotAllowedChannelListBean, the only record type here whose four sub-lists
     * are all typed.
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
     * Returns the stored reference, not a copy: adding to or clearing the returned list changes
     * this bean, and the result is null when nothing was set.
     */
    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    /**
     * No null or empty check: passing null clears the field, and an empty list is kept as given,
     * so callers see null and empty as two different states.
     */
    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public List<WeightOutChannelListBean> getWeightOutChannelList() {
        return weightOutChannelList;
    }

    /**
     * Same reference semantics as setChannelList; the list is not copied or checked for null
     * elements.
     */
    public void setWeightOutChannelList(List<WeightOutChannelListBean> weightOutChannelList) {
        this.weightOutChannelList = weightOutChannelList;
    }

    public List<TypeNotAllowedChannelListBean> getTypeNotAllowedChannelList() {
        return typeNotAllowedChannelList;
    }

    /**
     * Stores the argument as is; a list containing null entries is accepted and will hand those
     * nulls back to any reader.
     */
    public void setTypeNotAllowedChannelList(List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList) {
        this.typeNotAllowedChannelList = typeNotAllowedChannelList;
    }

    /**
     * One channel record. Its 35 scalar fields and four lists mirror the other two record types;
     * here channelProvinceList is typed as ChannelProvinceListBean while channelCostList is
     * List<?>, so cost entries read from it arrive only as Object and need a cast.
     */
    public static class ChannelListBean {

        /**
         * A String here, whereas the nested item types declare their id and channel id fields as
         * Object. Matching an item to this record therefore needs equals rather than ==, and a
         * stored value of another type, such as a Number, never equals this String.
         */
        private String id;
        private String groupId;
        /**
         * Numeric codes such as area, clienttype, delivery, customs and expressTemplate are plain
         * ints with no enum or range check; the setters accept any int, including negatives.
         */
        private int area;
        /**
         * Kept as an unparsed String; this class does no date parsing or formatting, so any format
         * is stored unchanged.
         */
        private String createtime;
        /**
         * Declared Object, so it takes any value, including null; reading it as a specific type
         * needs an instanceof check before a cast, or a ClassCastException follows.
         */
        private Object createperson;
        private int clienttype;
        /**
         * A double with no relation enforced to weight or actualWeight; any comparison of a weight
         * against this limit has to be written by the caller.
         */
        private double limitWeight;
        /**
         * A String, unlike the int sendDays and estimatedTime, so it may hold text that is not a
         * number and can't be used in arithmetic without parsing.
         */
        private String period;
        private int sendDays;
        private int papers;
        /**
         * Only stored; the class never orders any list by it, so the order of channelList is
         * whatever order the setter received.
         */
        private int sort;
        private int delivery;
        private int customs;
        private int estimatedTime;
        private int expressTemplate;
        /**
         * channelIcon and channelLogo are stored strings only; nothing here loads, resolves or
         * validates them.
         */
        private String channelIcon;
        private String channelLogo;
        /**
         * whid and whName are independent fields; setting one never updates the other, so they can
         * describe different things if set apart.
         */
        private int whid;
        private String whName;
        /**
         * None of the money fields is computed here: costTotalMoney, transportMoney and totalMoney
         * keep whatever values were set, and a fresh object reads 0.0 for each.
         */
        private double costTotalMoney;
        private double actualWeight;
        /**
         * weight and actualWeight are two separate doubles; nothing here derives one from the
         * other, so they may differ.
         */
        private double weight;
        private double transportMoney;
        private double totalMoney;
        /**
         * A single String held apart from channelRestrictList; changing either leaves the other as
         * it was.
         */
        private String notAllowTypeName;
        /**
         * first, carry, givePrice and giveAddPrice default to 0.0 and accept any double, including
         * negative values, NaN or infinity, because the setters do no checking.
         */
        private double first;
        /**
         * An int with no fixed set of values here; the class neither maps it to a meaning nor
         * rejects any number.
         */
        private int state;
        private String name;
        private double carry;
        private double givePrice;
        private double giveAddPrice;
        /**
         * begWt and endWt are not checked against each other: setBegWt(10.0) followed by
         * setEndWt(2.0) stores both, leaving an inverted range that readers must handle
         * themselves.
         */
        private double begWt;
        private double endWt;
        private String remarks;
        /**
         * Object like createperson; getVpar returns whatever was stored, with no conversion.
         */
        private Object vpar;
        /**
         * Typed list whose items are ChannelProvinceListBean; null until set.
         */
        private List<ChannelProvinceListBean> channelProvinceList;
        /**
         * List<?>: elements can be read only as Object, and through this type the compiler rejects
         * adding anything but null.
         */
        private List<?> channelCostList;
        private List<ChannelCardListBean> channelCardList;
        /**
         * Restriction entries held apart from notAllowTypeName; neither is rebuilt from the other.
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

        /**
         * Returns the stored list itself, so edits through the result change this record.
         */
        public List<ChannelProvinceListBean> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<ChannelProvinceListBean> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        /**
         * The result is List<?>; each element comes back as Object and must be cast before its
         * fields can be read.
         */
        public List<?> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<?> channelCostList) {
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
         * Per-province entry under a ChannelListBean. id and channelid are Object while provinceid
         * is an int, so a missing provinceid reads as 0. Nothing links an entry back to its
         * parent: channelid is only a stored value and is never compared with the parent's id.
         */
        public static class ChannelProvinceListBean {

            private Object id;
            private Object channelid;
            private int provinceid;
            /**
             * shou and xu are plain doubles, defaulting to 0.0, with no relation enforced between
             * them.
             */
            private double shou;
            private double xu;
            /**
             * Not derived from provinceid; the two can disagree if set separately.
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
         * Card entry with two Object identifiers, an int cardId and its name. The field is spelled
         * channelId here but channelid in the province and restrict items, so accessor names
         * differ too: getChannelId here, getChannelid there.
         */
        public static class ChannelCardListBean {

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

            /**
             * Kept independently of cardId; nothing checks that the name belongs to that id.
             */
            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }
        }

        /**
         * Restriction entry carrying an int natureid and a typeName string. Entries here are
         * stored apart from the record's notAllowTypeName, so the list and that single String can
         * disagree.
         */
        public static class ChannelRestrictListBean {

            private Object id;
            private Object channelid;
            /**
             * An int, so 0 is both the default and a value that can be stored on purpose.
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
     * Same 35 scalar fields as ChannelListBean, with the sub-list typing reversed:
     * channelProvinceList is List<?> and channelCostList holds ChannelCostListBean. The two
     * classes are unrelated types, so one can't be assigned or cast to the other even though their
     * fields match.
     */
    public static class WeightOutChannelListBean {

        /**
         * Each field here matches the same-named field in ChannelListBean by type, but they are
         * separate declarations; changing a field's type in one class does not carry over to the
         * others.
         */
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
        /**
         * Not summed from channelCostList: with cost entries of money 5.0 and 3.5 in the list,
         * this field still reads 0.0 on a fresh object until a caller sets it, for example to 8.5.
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
         * Same rule as in ChannelListBean: no ordering between begWt and endWt is enforced.
         */
        private double begWt;
        private double endWt;
        private String remarks;
        private Object vpar;
        /**
         * List<?> here, while ChannelListBean types the same field; items read from it are Object
         * and need a cast to a province type.
         */
        private List<?> channelProvinceList;
        /**
         * Typed ChannelCostListBean entries; their money values are not added into costTotalMoney
         * or totalMoney by this class.
         */
        private List<ChannelCostListBean> channelCostList;
        /**
         * Uses ChannelCardListBeanX, a class with the same four fields as ChannelCardListBean but
         * a distinct type; since generic lists are invariant, a List of one can't be passed where
         * a List of the other is expected.
         */
        private List<ChannelCardListBeanX> channelCardList;
        /**
         * Holds ChannelRestrictListBeanX items, not ChannelRestrictListBean, for the same
         * invariance reason.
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

        /**
         * Returns List<?>; adding through it is limited to null, and each element read is Object.
         */
        public List<?> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<?> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        /**
         * Returns the live list; removing an entry through it changes this record's cost entries
         * but not its stored totals.
         */
        public List<ChannelCostListBean> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<ChannelCostListBean> channelCostList) {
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
         * Cost entry: an Object channelId, an int surchargeId, a double money and a name. Unlike
         * the card and restrict items it has no id field of its own.
         */
        public static class ChannelCostListBean {

            private Object channelId;
            private int surchargeId;
            /**
             * Accepts any double, zero and negatives included; no rounding or scaling is applied
             * on set or get.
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

            /**
             * Stored apart from surchargeId; nothing checks that the name matches the id.
             */
            public String getSurName() {
                return surName;
            }

            public void setSurName(String surName) {
                this.surName = surName;
            }
        }


        /**
         * Field-for-field twin of ChannelCardListBean declared as its own class inside
         * WeightOutChannelListBean; edits to one declaration don't reach the other.
         */
        public static class ChannelCardListBeanX {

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
         * Same four fields as ChannelRestrictListBean, again a separate class; its channelid
         * spelling matches that class rather than the card items' channelId.
         */
        public static class ChannelRestrictListBeanX {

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
     * Third record type with the same 35 scalar fields. Unlike the other two it types all four
     * sub-lists, each with its own class: ChannelProvinceListBeanX, ChannelCostListBeanX,
     * ChannelCardListBeanXX and ChannelRestrictListBeanXX.
     */
    public static class TypeNotAllowedChannelListBean {

        /**
         * Like the other record types, a String id compared with Object-typed channel ids in the
         * nested items only through equals.
         */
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
         * In this record too, stored independently of channelRestrictList; updating one does not
         * rebuild the other.
         */
        private String notAllowTypeName;
        private double first;
        private int state;
        private String name;
        private double carry;
        private double givePrice;
        private double giveAddPrice;
        private double begWt;
        private double endWt;
        private String remarks;
        private Object vpar;
        /**
         * Typed here, unlike in WeightOutChannelListBean, so province items can be read without a
         * cast.
         */
        private List<ChannelProvinceListBeanX> channelProvinceList;
        /**
         * Typed here, unlike in ChannelListBean; money values are still not summed into this
         * record's totals.
         */
        private List<ChannelCostListBeanX> channelCostList;
        /**
         * ChannelCardListBeanXX is a third distinct card class with the same fields; lists of it
         * are not interchangeable with the other two card lists.
         */
        private List<ChannelCardListBeanXX> channelCardList;
        /**
         * A third distinct restrict class; code handling restrictions from all three record types
         * has to deal with three unrelated element types.
         */
        private List<ChannelRestrictListBeanXX> channelRestrictList;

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
            // No check against weight or actualWeight happens on set; any value, including 0.0 or
            // a negative one, is kept.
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
            // Stores the end weight without comparing it to begWt, so an inverted or empty range
            // is kept as given.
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

        /**
         * Returns the stored list reference; null when the setter was never called.
         */
        public List<ChannelProvinceListBeanX> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<ChannelProvinceListBeanX> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        public List<ChannelCostListBeanX> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<ChannelCostListBeanX> channelCostList) {
            this.channelCostList = channelCostList;
        }

        public List<ChannelCardListBeanXX> getChannelCardList() {
            return channelCardList;
        }

        public void setChannelCardList(List<ChannelCardListBeanXX> channelCardList) {
            this.channelCardList = channelCardList;
        }

        public List<ChannelRestrictListBeanXX> getChannelRestrictList() {
            return channelRestrictList;
        }

        public void setChannelRestrictList(List<ChannelRestrictListBeanXX> channelRestrictList) {
            this.channelRestrictList = channelRestrictList;
        }

        /**
         * Same six fields and types as ChannelProvinceListBean, declared separately inside
         * TypeNotAllowedChannelListBean; provinceName and provinceid are again set independently.
         */
        public static class ChannelProvinceListBeanX {

            private Object id;
            private Object channelid;
            private int provinceid;
            private double shou;
            private double xu;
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
         * Same four fields as ChannelCostListBean, declared as its own class; an int surchargeId
         * reads 0 when absent.
         */
        public static class ChannelCostListBeanX {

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
         * Card item for this record type, keeping the channelId spelling and getChannelId accessor
         * used by the other card classes.
         */
        public static class ChannelCardListBeanXX {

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
         * Restriction item for this record type, with the channelid spelling; natureid reads 0
         * when absent, and typeName stays null until set.
         */
        public static class ChannelRestrictListBeanXX {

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
}
