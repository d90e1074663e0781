/*
 * Holds one record made of a message, a numeric code, one client record and two product lists, as
 * plain mutable objects with one getter and one setter per field. Each accessor only reads or
 * writes its own field, so nothing is computed, validated or copied. The only order that matters
 * is setting a value before reading it. The two nested product types have the same twenty fields
 * but are separate classes, so each list accepts only its own element type. Until a setter runs,
 * every field keeps its Java default: null for references and zero for numbers.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Top-level holder with no constructor of its own, so the implicit no-argument constructor leaves
 * all five fields unset and callers fill them through the setters.
 */
public class SelectAllProductBean {
    /**
     * Stays null until setMsg runs; nothing here checks it against code or requires the two to
     * agree.
     */
    private String msg;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a code explicitly
     * set to 0.
     */
    private int code;
    /**
     * A single nested client record, not a list; null until setClient assigns one.
     */
    private ClientBean client;
    /**
     * Null, not empty, until set, so callers iterating it must check for null first.
     */
    private List<HotPointProductListBean> hotPointProductList;
    /**
     * Same null-until-set rule as the hot list; its element class is distinct even though the
     * fields match, so elements cannot move between the two lists without conversion.
     */
    private List<AllPointProductListBean> allPointProductList;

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

    public ClientBean getClient() {
        return client;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes what this
     * holder returns on the next call.
     */
    public List<HotPointProductListBean> getHotPointProductList() {
        return hotPointProductList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through the getter, and passing null clears it.
     */
    public void setHotPointProductList(List<HotPointProductListBean> hotPointProductList) {
        this.hotPointProductList = hotPointProductList;
    }

    /**
     * Shares the returned list with the caller in the same way as getHotPointProductList.
     */
    public List<AllPointProductListBean> getAllPointProductList() {
        return allPointProductList;
    }

    /**
     * Stores the reference without checking it, so readers still see the difference between an
     * empty list and null.
     */
    public void setAllPointProductList(List<AllPointProductListBean> allPointProductList) {
        this.allPointProductList = allPointProductList;
    }

    /**
     * Flat client record of fifty-nine fields; being a static nested class, it can be created
     * without an outer SelectAllProductBean instance.
     */
    public static class ClientBean {
        private String id;
        private String clientNo;
        private String clientPwd;
        private String clientPhone;
        /**
         * area is an int while areaName, at the end of the class, is an Object; the two are
         * independent, and neither setter touches the other.
         */
        private int area;
        private String clientEmail;
        /**
         * Object-typed fields such as this one accept any value, so a reader gets back exactly
         * what was set and must check its runtime type with instanceof before casting, or a wrong
         * cast throws ClassCastException.
         */
        private Object remark;
        private int checks;
        private int state;
        private int gender;
        /**
         * Amounts here are doubles, so arithmetic on them is binary floating point; for example
         * 0.1 + 0.2 gives 0.30000000000000004, not 0.3, so totals should be rounded before display
         * or comparison.
         */
        private double accountAmount;
        private int point;
        private Object lastTime;
        private Object lastIp;
        private Object wxUserId;
        private double txzMoney;
        /**
         * createTime, approveTime, birthday and vipExpireTime are plain Strings with no parsing,
         * so their format is whatever the setter received, and comparing two of them compares
         * text, not time.
         */
        private String createTime;
        private Object updateTime;
        private Object updatePerson;
        private String approveTime;
        private Object locationId;
        private int clientType;
        private int experienceNum;
        private String clientName;
        private String referrer;
        private String promotionCode;
        private Object qrCode;
        private Object headPhoto;
        private Object wxqrCode;
        private Object generaLizetime;
        /**
         * These five doubles sit side by side, but nothing here relates them; for example, no
         * getter sums thisWeek and lastWeek.
         */
        private double incomeAccount;
        private double lastWeek;
        private double notavaiLable;
        private double anticipated;
        private double thisWeek;
        private String birthday;
        /**
         * isFirstorder is a long while every other is-prefixed flag in this class is an int, so
         * copying it into an int variable needs an explicit cast.
         */
        private long isFirstorder;
        private Object source;
        /**
         * These flags are ints, not booleans, and no range is enforced, so any int is kept as
         * given and an unset flag reads as 0.
         */
        private int isBoundWx;
        private int isBoundPhone;
        private int isBoundEmail;
        private int isVip;
        private String vipExpireTime;
        private int profession;
        private int isHasNotPayVipOrder;
        /**
         * From here to the end of the class every field is Object-typed, so all of them default to
         * null.
         */
        private Object monthPrice;
        private Object monthOriginalPrice;
        private Object quarterPrice;
        private Object quarterOriginalPrice;
        private Object vipExpireDay;
        private Object monthVipExpireTime;
        private Object vipAmount;
        private Object vipTotalSaveMoney;
        private Object couponQuantity;
        private Object mpId;
        private Object unionid;
        private Object sceneStr;
        private Object wxName;
        private Object areaName;

        /**
         * The getter and setter pairs follow the field order above, and each pair only reads or
         * assigns its own field, with no side effects.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClientNo() {
            return clientNo;
        }

        public void setClientNo(String clientNo) {
            this.clientNo = clientNo;
        }

        public String getClientPwd() {
            return clientPwd;
        }

        public void setClientPwd(String clientPwd) {
            this.clientPwd = clientPwd;
        }

        public String getClientPhone() {
            return clientPhone;
        }

        public void setClientPhone(String clientPhone) {
            this.clientPhone = clientPhone;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getClientEmail() {
            return clientEmail;
        }

        public void setClientEmail(String clientEmail) {
            this.clientEmail = clientEmail;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public double getAccountAmount() {
            return accountAmount;
        }

        public void setAccountAmount(double accountAmount) {
            this.accountAmount = accountAmount;
        }

        /**
         * point is an int, so arithmetic done on it before calling setPoint, such as adding to it,
         * wraps past 2147483647 to a negative number without any error.
         */
        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public Object getLastTime() {
            return lastTime;
        }

        public void setLastTime(Object lastTime) {
            this.lastTime = lastTime;
        }

        public Object getLastIp() {
            return lastIp;
        }

        public void setLastIp(Object lastIp) {
            this.lastIp = lastIp;
        }

        public Object getWxUserId() {
            return wxUserId;
        }

        public void setWxUserId(Object wxUserId) {
            this.wxUserId = wxUserId;
        }

        public double getTxzMoney() {
            return txzMoney;
        }

        public void setTxzMoney(double txzMoney) {
            this.txzMoney = txzMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(Object updatePerson) {
            this.updatePerson = updatePerson;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public Object getLocationId() {
            return locationId;
        }

        public void setLocationId(Object locationId) {
            this.locationId = locationId;
        }

        public int getClientType() {
            return clientType;
        }

        public void setClientType(int clientType) {
            this.clientType = clientType;
        }

        public int getExperienceNum() {
            return experienceNum;
        }

        public void setExperienceNum(int experienceNum) {
            this.experienceNum = experienceNum;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getReferrer() {
            return referrer;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public Object getQrCode() {
            return qrCode;
        }

        public void setQrCode(Object qrCode) {
            this.qrCode = qrCode;
        }

        public Object getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(Object headPhoto) {
            this.headPhoto = headPhoto;
        }

        public Object getWxqrCode() {
            return wxqrCode;
        }

        public void setWxqrCode(Object wxqrCode) {
            this.wxqrCode = wxqrCode;
        }

        /**
         * The accessor names keep the field's exact casing, so renaming the field alone leaves
         * callers of getGeneraLizetime and setGeneraLizetime unchanged.
         */
        public Object getGeneraLizetime() {
            return generaLizetime;
        }

        public void setGeneraLizetime(Object generaLizetime) {
            this.generaLizetime = generaLizetime;
        }

        public double getIncomeAccount() {
            return incomeAccount;
        }

        public void setIncomeAccount(double incomeAccount) {
            this.incomeAccount = incomeAccount;
        }

        public double getLastWeek() {
            return lastWeek;
        }

        public void setLastWeek(double lastWeek) {
            this.lastWeek = lastWeek;
        }

        public double getNotavaiLable() {
            return notavaiLable;
        }

        public void setNotavaiLable(double notavaiLable) {
            this.notavaiLable = notavaiLable;
        }

        public double getAnticipated() {
            return anticipated;
        }

        public void setAnticipated(double anticipated) {
            this.anticipated = anticipated;
        }

        public double getThisWeek() {
            return thisWeek;
        }

        public void setThisWeek(double thisWeek) {
            this.thisWeek = thisWeek;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * The long return type means that comparing the result with an int literal widens the
         * literal, so isFirstorder == 1 still works as expected.
         */
        public long getIsFirstorder() {
            return isFirstorder;
        }

        public void setIsFirstorder(long isFirstorder) {
            this.isFirstorder = isFirstorder;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public int getIsBoundWx() {
            return isBoundWx;
        }

        public void setIsBoundWx(int isBoundWx) {
            this.isBoundWx = isBoundWx;
        }

        public int getIsBoundPhone() {
            return isBoundPhone;
        }

        public void setIsBoundPhone(int isBoundPhone) {
            this.isBoundPhone = isBoundPhone;
        }

        public int getIsBoundEmail() {
            return isBoundEmail;
        }

        public void setIsBoundEmail(int isBoundEmail) {
            this.isBoundEmail = isBoundEmail;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public int getProfession() {
            return profession;
        }

        public void setProfession(int profession) {
            this.profession = profession;
        }

        public int getIsHasNotPayVipOrder() {
            return isHasNotPayVipOrder;
        }

        public void setIsHasNotPayVipOrder(int isHasNotPayVipOrder) {
            this.isHasNotPayVipOrder = isHasNotPayVipOrder;
        }

        /**
         * Returns null when unset, so unboxing the result into a number without a null check
         * throws NullPointerException.
         */
        public Object getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(Object monthPrice) {
            this.monthPrice = monthPrice;
        }

        public Object getMonthOriginalPrice() {
            return monthOriginalPrice;
        }

        public void setMonthOriginalPrice(Object monthOriginalPrice) {
            this.monthOriginalPrice = monthOriginalPrice;
        }

        public Object getQuarterPrice() {
            return quarterPrice;
        }

        public void setQuarterPrice(Object quarterPrice) {
            this.quarterPrice = quarterPrice;
        }

        public Object getQuarterOriginalPrice() {
            return quarterOriginalPrice;
        }

        public void setQuarterOriginalPrice(Object quarterOriginalPrice) {
            this.quarterOriginalPrice = quarterOriginalPrice;
        }

        public Object getVipExpireDay() {
            return vipExpireDay;
        }

        public void setVipExpireDay(Object vipExpireDay) {
            this.vipExpireDay = vipExpireDay;
        }

        public Object getMonthVipExpireTime() {
            return monthVipExpireTime;
        }

        public void setMonthVipExpireTime(Object monthVipExpireTime) {
            this.monthVipExpireTime = monthVipExpireTime;
        }

        public Object getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(Object vipAmount) {
            this.vipAmount = vipAmount;
        }

        public Object getVipTotalSaveMoney() {
            return vipTotalSaveMoney;
        }

        public void setVipTotalSaveMoney(Object vipTotalSaveMoney) {
            this.vipTotalSaveMoney = vipTotalSaveMoney;
        }

        public Object getCouponQuantity() {
            return couponQuantity;
        }

        public void setCouponQuantity(Object couponQuantity) {
            this.couponQuantity = couponQuantity;
        }

        public Object getMpId() {
            return mpId;
        }

        public void setMpId(Object mpId) {
            this.mpId = mpId;
        }

        public Object getUnionid() {
            return unionid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public Object getSceneStr() {
            return sceneStr;
        }

        public void setSceneStr(Object sceneStr) {
            this.sceneStr = sceneStr;
        }

        public Object getWxName() {
            return wxName;
        }

        public void setWxName(Object wxName) {
            this.wxName = wxName;
        }

        public Object getAreaName() {
            return areaName;
        }

        public void setAreaName(Object areaName) {
            // Last setter of the client record; like every setter here it returns void, so calls
            // cannot be chained.
            this.areaName = areaName;
        }
    }

    /**
     * Element type of the hot list, with twenty fields of the same names and types as
     * AllPointProductListBean. It extends neither that class nor a shared parent, so any field
     * change must be made in both by hand to keep them matching.
     */
    public static class HotPointProductListBean {
        private int id;
        private String name;
        private String mainImg;
        private String detailImg;
        private Object couponId;
        private String specification;
        /**
         * weight is a double while price is an int, so a price has no fractional part; for
         * example, (int) 19.9 stores 19.
         */
        private double weight;
        private int price;
        private String unitName;
        /**
         * allStock and remainStock are independent ints; nothing here keeps remainStock at or
         * below allStock, or at zero or above.
         */
        private int allStock;
        private int remainStock;
        /**
         * isShow and isHot are int flags with no range check, and both read 0 when unset.
         */
        private int isShow;
        private int isHot;
        private int productType;
        private String description;
        private String createTime;
        private Object couponUseDay;
        /**
         * isJoinVipDiscount, vipDiscount and vipPrice are stored separately. This class never
         * derives vipPrice from price and vipDiscount, so setting one leaves the others as they
         * were.
         */
        private int isJoinVipDiscount;
        private double vipDiscount;
        private int vipPrice;

        /**
         * The accessors below mirror the fields one to one and do nothing else.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getDetailImg() {
            return detailImg;
        }

        public void setDetailImg(String detailImg) {
            this.detailImg = detailImg;
        }

        public Object getCouponId() {
            return couponId;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Returns the stored int, so integer division on it elsewhere truncates; for example, 7 /
         * 2 gives 3.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getAllStock() {
            return allStock;
        }

        public void setAllStock(int allStock) {
            this.allStock = allStock;
        }

        public int getRemainStock() {
            return remainStock;
        }

        public void setRemainStock(int remainStock) {
            this.remainStock = remainStock;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getCouponUseDay() {
            return couponUseDay;
        }

        public void setCouponUseDay(Object couponUseDay) {
            this.couponUseDay = couponUseDay;
        }

        public int getIsJoinVipDiscount() {
            return isJoinVipDiscount;
        }

        public void setIsJoinVipDiscount(int isJoinVipDiscount) {
            this.isJoinVipDiscount = isJoinVipDiscount;
        }

        /**
         * A double, so comparing it with == against a computed value can fail because of rounding;
         * for example, 0.1 * 3 is not exactly 0.3.
         */
        public double getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(double vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    /**
     * Element type of the full list; its fields and accessors repeat the hot class exactly, so the
     * two match in shape but are not assignable to each other.
     */
    public static class AllPointProductListBean {
        private int id;
        private String name;
        private String mainImg;
        private String detailImg;
        private Object couponId;
        private String specification;
        private double weight;
        /**
         * price and vipPrice are ints while vipDiscount is a double, so mixing them promotes the
         * result to double. For example, 100 * 0.85 gives 85.0 and needs a cast back to int, and
         * that cast truncates, so (int) 84.99 gives 84, not 85.
         */
        private int price;
        private String unitName;
        private int allStock;
        private int remainStock;
        private int isShow;
        private int isHot;
        private int productType;
        private String description;
        private String createTime;
        /**
         * couponUseDay and couponId are Object-typed and null when unset, unlike the surrounding
         * int fields, which default to 0.
         */
        private Object couponUseDay;
        private int isJoinVipDiscount;
        private double vipDiscount;
        private int vipPrice;

        /**
         * Returns the id as stored; an unset id reads as 0, so 0 cannot mark both a real id and a
         * missing one.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getDetailImg() {
            return detailImg;
        }

        public void setDetailImg(String detailImg) {
            this.detailImg = detailImg;
        }

        public Object getCouponId() {
            return couponId;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getAllStock() {
            return allStock;
        }

        public void setAllStock(int allStock) {
            this.allStock = allStock;
        }

        /**
         * Returns remainStock as stored, which may be negative or larger than allStock, since no
         * setter checks it.
         */
        public int getRemainStock() {
            return remainStock;
        }

        public void setRemainStock(int remainStock) {
            this.remainStock = remainStock;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getCouponUseDay() {
            return couponUseDay;
        }

        public void setCouponUseDay(Object couponUseDay) {
            this.couponUseDay = couponUseDay;
        }

        public int getIsJoinVipDiscount() {
            return isJoinVipDiscount;
        }

        public void setIsJoinVipDiscount(int isJoinVipDiscount) {
            this.isJoinVipDiscount = isJoinVipDiscount;
        }

        public double getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(double vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        /**
         * Last accessor in the file; like every setter here it accepts any int, including
         * negatives, and returns void.
         */
        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
