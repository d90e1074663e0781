/*
 * Holds one response as a tree of plain mutable objects: a message string, an int code and three
 * lists of nested records. The types do no computing, checking or I/O. Values go in through
 * constructors or setters and come back unchanged through getters, which return the very
 * references they were given. Every class here implements Serializable, so Java serialization of a
 * whole tree works only if each value placed in an Object or wildcard-typed slot is itself
 * serializable. Nothing is synchronized, so an instance shared between threads needs outside
 * coordination.
 */
package com.example.yimi_app_android.bean;

import java.io.Serializable;
import java.util.List;

//渠道及报价bean
public class PaiXuBean implements Serializable {

    /**
     * Null until assigned. toString wraps it in single quotes, so a null message prints as 'null'
     * and looks the same as the literal text null.
     */
    private String msg;
    /**
     * Stored exactly as passed. No value is checked or given meaning here, so any meaning of
     * particular codes lives in the callers that read getCode.
     */
    private int code;
    /**
     * Typed list of full channel records. The list object passed in is kept as is, so later
     * changes made by whoever built it show up here and in toString.
     */
    private List<ChannelListBean> channelList;
    /**
     * Declared with a wildcard, so readers get elements as Object and must cast them. Nothing but
     * null can be added through this reference, and the element class is whatever the producer of
     * the list put in.
     */
    private List<?> weightOutChannelList;
    /**
     * Elements are the second channel class declared near the bottom of this file. It has no
     * toString override, so each element prints as class name plus hash code in this bean's
     * toString.
     */
    private List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList;


    /**
     * The only constructor, so an instance cannot be made without supplying all five values. Each
     * argument, null included, is stored without copying or checking. Java deserialization does
     * not call it: the nearest non-serializable superclass is Object, whose no-argument
     * constructor is used instead.
     */
    public PaiXuBean(String msg, int code, List<ChannelListBean> channelList, List<?> weightOutChannelList, List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList) {
        this.msg = msg;
        this.code = code;
        this.channelList = channelList;
        this.weightOutChannelList = weightOutChannelList;
        this.typeNotAllowedChannelList = typeNotAllowedChannelList;
    }


    /**
     * Builds a one-line dump by concatenation, with string fields in single quotes. Each list is
     * rendered by its own toString, which for the standard list classes prints every element. One
     * call therefore walks the whole tree and can grow long for large channel lists.
     */
    @Override
    public String toString() {
        return "PaiXuBean{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", channelList=" + channelList +
                ", weightOutChannelList=" + weightOutChannelList +
                ", typeNotAllowedChannelList=" + typeNotAllowedChannelList +
                '}';
    }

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
     * Returns the stored list itself, not a copy, so adding, removing or sorting through the
     * returned reference changes this bean.
     */
    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    /**
     * Replaces only the reference and leaves the previous list untouched. A null argument is
     * accepted, after which getChannelList returns null.
     */
    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * Callers receive List<?> and must cast each element before using it as a specific type.
     */
    public List<?> getWeightOutChannelList() {
        return weightOutChannelList;
    }

    /**
     * Accepts a list of any element type because the parameter is List<?>. The bean keeps that
     * exact reference.
     */
    public void setWeightOutChannelList(List<?> weightOutChannelList) {
        this.weightOutChannelList = weightOutChannelList;
    }

    public List<TypeNotAllowedChannelListBean> getTypeNotAllowedChannelList() {
        return typeNotAllowedChannelList;
    }

    public void setTypeNotAllowedChannelList(List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList) {
        this.typeNotAllowedChannelList = typeNotAllowedChannelList;
    }

    /**
     * Full channel record whose single constructor takes every field. As a static nested class it
     * holds no reference to an enclosing PaiXuBean, so it can be created and serialized on its
     * own. No serialVersionUID is declared here or in any other class of the file. The JVM
     * therefore derives one from the class shape, and adding, removing or retyping a field makes
     * earlier serialized copies fail to load with InvalidClassException.
     */
    public static class ChannelListBean implements Serializable {

        /**
         * A String here, while the nested province, card and restriction entries hold their ids
         * and channel ids as Object. Comparing the two needs an explicit conversion.
         */
        private String id;
        private String groupId;
        private int area;
        private String createtime;
        /**
         * A bare Object, so its runtime type is whatever was passed in. Serializing this record
         * throws NotSerializableException if that value is not Serializable. The sibling channel
         * class near the bottom of the file types the field of the same name as String.
         */
        private Object createperson;
        private int clienttype;
        private String period;
        /**
         * These ints are always assigned by the constructor, the only one this class has. Zero and
         * negative values are stored unchanged, with no range check.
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
         * These amounts and weights are independent stored doubles. Nothing in this class derives
         * one from another or rounds them, so code that changes one must also update any others it
         * is meant to agree with.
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
         * The pair is stored independently, and this class imposes no ordering between the two
         * values.
         */
        private double begWt;
        private double endWt;
        private String remarks;
        /**
         * Another untyped slot. Like createperson, it must hold null or a Serializable value for
         * Java serialization of the record to succeed.
         */
        private Object vpar;
        /**
         * Four typed child lists. Only ChannelProvinceListBean overrides toString, so in this
         * record's dump the cost, card and restriction entries appear as class name and hash
         * rather than field values.
         */
        private List<ChannelProvinceListBean> channelProvinceList;
        private List<ChannelCostListBean> channelCostList;
        private List<ChannelCardListBean> channelCardList;
        private List<ChannelRestrictListBean> channelRestrictList;

        /**
         * Assigns all 38 arguments, in order, to the fields of the same name, storing list and
         * Object references without copying. Long runs of arguments share a type, such as seven
         * ints from sendDays to expressTemplate and five doubles from costTotalMoney to
         * totalMoney. A call site that shifts arguments within such a run still compiles and
         * silently fills the wrong fields.
         */
        public ChannelListBean(String id, String groupId, int area, String createtime, Object createperson, int clienttype, String period, int sendDays, int papers, int sort, int delivery, int customs, int estimatedTime, int expressTemplate, String channelIcon, String channelLogo, int whid, String whName, double costTotalMoney, double actualWeight, double weight, double transportMoney, double totalMoney, String notAllowTypeName, double first, int state, String name, double carry, double givePrice, double giveAddPrice, double begWt, double endWt, String remarks, Object vpar, List<ChannelProvinceListBean> channelProvinceList, List<ChannelCostListBean> channelCostList, List<ChannelCardListBean> channelCardList, List<ChannelRestrictListBean> channelRestrictList) {
            this.id = id;
            this.groupId = groupId;
            this.area = area;
            this.createtime = createtime;
            this.createperson = createperson;
            this.clienttype = clienttype;
            this.period = period;
            this.sendDays = sendDays;
            this.papers = papers;
            this.sort = sort;
            this.delivery = delivery;
            this.customs = customs;
            this.estimatedTime = estimatedTime;
            this.expressTemplate = expressTemplate;
            this.channelIcon = channelIcon;
            this.channelLogo = channelLogo;
            this.whid = whid;
            this.whName = whName;
            this.costTotalMoney = costTotalMoney;
            this.actualWeight = actualWeight;
            this.weight = weight;
            this.transportMoney = transportMoney;
            this.totalMoney = totalMoney;
            this.notAllowTypeName = notAllowTypeName;
            this.first = first;
            this.state = state;
            this.name = name;
            this.carry = carry;
            this.givePrice = givePrice;
            this.giveAddPrice = giveAddPrice;
            this.begWt = begWt;
            this.endWt = endWt;
            this.remarks = remarks;
            this.vpar = vpar;
            this.channelProvinceList = channelProvinceList;
            this.channelCostList = channelCostList;
            this.channelCardList = channelCardList;
            this.channelRestrictList = channelRestrictList;
        }

        /**
         * Lists every field in declaration order. Doubles use Java's default formatting, so 12.5
         * prints as 12.5 but ten million prints as 1.0E7, which matters to anyone parsing this
         * output.
         */
        @Override
        public String toString() {
            return "ChannelListBean{" +
                    "id='" + id + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", area=" + area +
                    ", createtime='" + createtime + '\'' +
                    ", createperson=" + createperson +
                    ", clienttype=" + clienttype +
                    ", period='" + period + '\'' +
                    ", sendDays=" + sendDays +
                    ", papers=" + papers +
                    ", sort=" + sort +
                    ", delivery=" + delivery +
                    ", customs=" + customs +
                    ", estimatedTime=" + estimatedTime +
                    ", expressTemplate=" + expressTemplate +
                    ", channelIcon='" + channelIcon + '\'' +
                    ", channelLogo='" + channelLogo + '\'' +
                    ", whid=" + whid +
                    ", whName='" + whName + '\'' +
                    ", costTotalMoney=" + costTotalMoney +
                    ", actualWeight=" + actualWeight +
                    ", weight=" + weight +
                    ", transportMoney=" + transportMoney +
                    ", totalMoney=" + totalMoney +
                    ", notAllowTypeName='" + notAllowTypeName + '\'' +
                    ", first=" + first +
                    ", state=" + state +
                    ", name='" + name + '\'' +
                    ", carry=" + carry +
                    ", givePrice=" + givePrice +
                    ", giveAddPrice=" + giveAddPrice +
                    ", begWt=" + begWt +
                    ", endWt=" + endWt +
                    ", remarks='" + remarks + '\'' +
                    ", vpar=" + vpar +
                    ", channelProvinceList=" + channelProvinceList +
                    ", channelCostList=" + channelCostList +
                    ", channelCardList=" + channelCardList +
                    ", channelRestrictList=" + channelRestrictList +
                    '}';
        }

        /**
         * The accessors below are plain reads and writes of single fields, with no validation or
         * side effects. List getters and setters pass references through, so the caller and this
         * record share one list.
         */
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

        /**
         * Returns Object, so callers must check or cast the runtime type themselves.
         */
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
         * Returns the live province list. It is null whenever the constructor or setter was given
         * null, so a null check must come before iterating.
         */
        public List<ChannelProvinceListBean> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<ChannelProvinceListBean> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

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
         * Per-province entry nested in a channel record. Its only constructor takes all six
         * fields, so, unlike the cost, card and restriction entries beside it, it has no implicit
         * no-argument constructor.
         */
        public  static class ChannelProvinceListBean implements Serializable {

            /**
             * Both ids are untyped Object, so equality depends on their runtime classes. For
             * example, an Integer 5 and a Long 5 are not equal under equals.
             */
            private Object id;
            private Object channelid;
            /**
             * Set only from the constructor argument or the setter. Zero and negative values pass
             * through unchecked.
             */
            private int provinceid;
            /**
             * Two doubles kept exactly as given. This class does not combine them or relate them
             * to the parent channel's amounts.
             */
            private double shou;
            private double xu;
            private String provinceName;

            public ChannelProvinceListBean(Object id, Object channelid, int provinceid, double shou, double xu, String provinceName) {
                this.id = id;
                this.channelid = channelid;
                this.provinceid = provinceid;
                this.shou = shou;
                this.xu = xu;
                this.provinceName = provinceName;
            }

            /**
             * The two Object ids print unquoted, while provinceName is quoted, so a null name
             * prints as 'null'.
             */
            @Override
            public String toString() {
                return "ChannelProvinceListBean{" +
                        "id=" + id +
                        ", channelid=" + channelid +
                        ", provinceid=" + provinceid +
                        ", shou=" + shou +
                        ", xu=" + xu +
                        ", provinceName='" + provinceName + '\'' +
                        '}';
            }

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
         * Has no declared constructor, so Java supplies a public no-argument one, and a new
         * instance holds 0, 0.0 and null until setters run. It declares no toString, equals or
         * hashCode, so two entries with identical values still count as different objects in list
         * lookups such as contains or remove.
         */
        public static class ChannelCostListBean implements Serializable {

            private int surchargeId;
            private double money;
            private String surName;
            /**
             * Named channelId with a capital I, while the province and restriction entries use
             * channelid. Their getters therefore differ in case: getChannelId here, getChannelid
             * there.
             */
            private Object channelId;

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
         * Follows the same rules as the cost entry: an implicit no-argument constructor, defaults
         * of 0 and null, identity-based equality and the default Object toString.
         */
        public static class ChannelCardListBean implements Serializable {

            private Object id;
            private Object channelId;
            /**
             * A primitive int, so on an instance built without calling the setter, an absent value
             * cannot be told apart from 0.
             */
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
         * Has the same four fields as ChannelRestrictListBeanX at the bottom of the file, but the
         * two are unrelated types. A List of one cannot be assigned to a List of the other, and
         * entries must be copied field by field to move between them.
         */
        public static class ChannelRestrictListBean implements Serializable {

            private Object id;
            private Object channelid;
            /**
             * An int beside the Object ids, so it reads back as 0 when never set.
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
     * Second channel record, held in its own list on PaiXuBean. It repeats ChannelListBean's field
     * names but differs in types: createperson is String instead of Object, expressTemplate is
     * Object instead of int, and the province, cost and card lists are wildcard-typed. With no
     * declared constructor it starts empty and is filled through setters, and without a toString
     * it prints as class name and hash.
     */
    public static class TypeNotAllowedChannelListBean implements Serializable {

        private String id;
        private String groupId;
        private int area;
        private String createtime;
        /**
         * A String here, so code copying from a ChannelListBean, where the field of the same name
         * is Object, needs a cast or a toString conversion.
         */
        private String createperson;
        private int clienttype;
        private String period;
        private int sendDays;
        private int papers;
        private int sort;
        private int delivery;
        private int customs;
        private int estimatedTime;
        /**
         * Object here but int in ChannelListBean. A fresh instance holds null rather than 0, so
         * casting to Integer and unboxing without a null check throws NullPointerException.
         */
        private Object expressTemplate;
        private String channelIcon;
        private String channelLogo;
        private int whid;
        private String whName;
        /**
         * These amounts start at 0.0 until a setter runs, since no constructor assigns them. A
         * reader cannot tell a real zero from a value that was never set.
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
        private double begWt;
        private double endWt;
        private String remarks;
        private Object vpar;
        /**
         * Wildcard lists: readers get Object elements and must cast them, and typed elements
         * cannot be added through these references.
         */
        private List<?> channelProvinceList;
        private List<?> channelCostList;
        private List<?> channelCardList;
        /**
         * The only typed child list in this class, using the X variant of the restriction entry
         * declared below.
         */
        private List<ChannelRestrictListBeanX> channelRestrictList;

        /**
         * These accessors match ChannelListBean's field for field, apart from the return and
         * parameter types of the fields whose types differ.
         */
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

        public String getCreateperson() {
            return createperson;
        }

        public void setCreateperson(String createperson) {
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
         * Returns Object, so code handling both channel record kinds cannot treat this value the
         * same way as ChannelListBean.getExpressTemplate, which returns int.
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

        public Object getVpar() {
            return vpar;
        }

        public void setVpar(Object vpar) {
            this.vpar = vpar;
        }

        /**
         * Returns the wildcard list itself. Callers must cast its elements, and changes made
         * through the reference show in this record.
         */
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

        public List<ChannelRestrictListBeanX> getChannelRestrictList() {
            return channelRestrictList;
        }

        public void setChannelRestrictList(List<ChannelRestrictListBeanX> channelRestrictList) {
            this.channelRestrictList = channelRestrictList;
        }

        /**
         * Restriction entry typed into TypeNotAllowedChannelListBean's restriction list. It
         * matches ChannelRestrictListBean field for field but is a separate type, with an implicit
         * no-argument constructor and no toString, equals or hashCode.
         */
        public static class ChannelRestrictListBeanX implements Serializable {

            /**
             * The ids are untyped Object and start as null. natureid reads 0 until set, and
             * typeName stays null until setTypeName runs.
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
             * Overwrites the field without checks, and null is stored as is, so readers of
             * getTypeName must handle a null result.
             */
            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }


    }
}
