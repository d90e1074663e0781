/*
 * Holds one channel record as a response envelope: a message, an integer code and a single
 * DataBean payload, with no parsing or validation of its own. DataBean carries the channel's
 * scalar settings plus four lists of nested row types for provinces, cost items, cards and
 * restrictions, and each row carries its own channel id field. All state lives in private fields
 * reached only through getters and setters, so values can be filled in any order and nothing is
 * computed on read. Fields typed Object accept any value, and callers must check the runtime type
 * before using it.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * getData returns null until setData is called, so callers must check it before reaching into the
 * channel fields.
 */
public class ChannelDanBean {
    private String msg;
    /**
     * Primitive int, so a code that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Holds a single DataBean, not a list, so this envelope describes one channel at a time.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat channel record; every primitive field defaults to 0 or 0.0, and every reference field,
     * including the four lists, defaults to null until its setter runs.
     */
    public static class DataBean {
        /**
         * id and groupId are Strings while whid and area are ints, so comparing ids across these
         * fields needs a conversion first.
         */
        private String id;
        private String groupId;
        private int area;
        /**
         * createtime is kept as the raw String it was set with; no date parsing happens here.
         */
        private String createtime;
        /**
         * Declared as Object, so it holds whatever value is assigned, from a String to a number or
         * null, and getCreateperson hands it back untyped.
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
        private int expressTemplate;
        private String channelIcon;
        private String channelLogo;
        /**
         * whid is an int and whName a String; nothing in the class checks that they describe the
         * same entry.
         */
        private int whid;
        private String whName;
        /**
         * These five are Object rather than numeric, unlike first or givePrice below, so reading
         * them as amounts needs an instanceof check and a cast; a plain (Double) cast throws
         * ClassCastException when the stored value is, say, an Integer 5 or a String "5".
         */
        private Object costTotalMoney;
        private Object actualWeight;
        private Object weight;
        private Object transportMoney;
        private Object totalMoney;
        private String notAllowTypeName;
        private String name;
        /**
         * The double fields from here to endWt use binary floating point, so arithmetic on them
         * can drift: 0.1 + 0.2 gives 0.30000000000000004, which matters if they are summed and
         * then compared.
         */
        private double first;
        private int state;
        private double givePrice;
        private double giveAddPrice;
        private double carry;
        private double begWt;
        private double endWt;
        private String remarks;
        /**
         * Another untyped slot; nothing in this class reads or converts it.
         */
        private Object vpar;
        /**
         * The four lists stay null until set, and an empty list and a missing list are different
         * states, so code that iterates them needs a null check first.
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

        public Object getCostTotalMoney() {
            return costTotalMoney;
        }

        public void setCostTotalMoney(Object costTotalMoney) {
            this.costTotalMoney = costTotalMoney;
        }

        /**
         * Returns the untyped value unchanged; for example, if an Integer 3 was set, the caller
         * gets an Integer back, not a double.
         */
        public Object getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(Object actualWeight) {
            this.actualWeight = actualWeight;
        }

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        public Object getTransportMoney() {
            return transportMoney;
        }

        public void setTransportMoney(Object transportMoney) {
            this.transportMoney = transportMoney;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getNotAllowTypeName() {
            return notAllowTypeName;
        }

        public void setNotAllowTypeName(String notAllowTypeName) {
            this.notAllowTypeName = notAllowTypeName;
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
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

        public double getCarry() {
            return carry;
        }

        public void setCarry(double carry) {
            this.carry = carry;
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
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * returned reference changes this bean's contents.
         */
        public List<ChannelProvinceListBean> getChannelProvinceList() {
            return channelProvinceList;
        }

        /**
         * Keeps the caller's list reference as it is, with no null check or copy, so later changes
         * to that list show up here.
         */
        public void setChannelProvinceList(List<ChannelProvinceListBean> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        /**
         * The card and restriction list getters below share the same behaviour as
         * getChannelProvinceList, handing out the stored reference.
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
         * One per-province row; provinceid is a primitive int, so a row built without it reports
         * province 0.
         */
        public static class ChannelProvinceListBean {
            /**
             * id and channelid are Object here while provinceid is an int, so the two kinds of id
             * need different handling when compared.
             */
            private Object id;
            private Object channelid;
            private int provinceid;
            /**
             * shou and xu are doubles that default to 0.0; nothing in this class relates them to
             * the DataBean price fields.
             */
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
         * One cost row keyed by surchargeId; money is a double, so a row whose amount was never
         * set reads 0.0.
         */
        public static class ChannelCostListBean {
            /**
             * Spelled channelId here and in ChannelCardListBean but channelid in the province and
             * restriction rows, so any mapping that matches by field name treats these as two
             * different names.
             */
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
         * One card row; cardId is an int that defaults to 0, and cardName stays null until it is
         * set.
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

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }
        }

        /**
         * One restriction row pairing an int natureid with a typeName string; like the other rows,
         * it carries its own untyped id and channelid.
         */
        public static class ChannelRestrictListBean {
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
