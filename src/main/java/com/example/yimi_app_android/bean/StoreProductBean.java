/*
 * Models a product detail reply as a status code, a message and one product record. The record
 * holds display text, an image list, several double amounts, int stock and flags, and two
 * attribute lists. In attrs, values are grouped under a name and each value carries two boolean
 * flags; attrValues lists entries that each have their own id, suk, image, prices, stock and
 * flags. The two lists are parallel data with no link kept between them here, so any matching of
 * chosen values to an attrValues entry happens in calling code. All fields are mutable and
 * returned by reference.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/product/info/{id}, api/store/seckill/info/{id}.
 */
public class StoreProductBean {
    private int code;
    private String msg;
    /**
     * A single object, null until set, so reading product fields through getData() needs a null
     * check.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String storeName;
        private String description;
        /**
         * Holds image strings in reply order and is null until set.
         */
        private List<String> images;
        /**
         * price, otPrice, postage, sale, weight and vipDiscountCost are independent doubles, and
         * none is derived from another here.
         */
        private double price;
        private double otPrice;
        private double postage;
        private double sale;
        /**
         * Product-level stock is separate from each attrValues entry's stock, and nothing here
         * keeps them in step.
         */
        private int stock;
        private double weight;
        /**
         * type is an int whose values are not interpreted anywhere in this class.
         */
        private int type;
        /**
         * isVip, isCollect and nationAstrict are ints, not booleans, so tests compare them against
         * a number rather than reading true or false.
         */
        private int isVip;
        private double vipDiscountCost;
        private int isCollect;
        private int nationAstrict;
        private String opt;
        /**
         * Each AttrsBean is one named group, and its nested AttrBean list is where the per-value
         * flags live.
         */
        private List<AttrsBean> attrs;
        /**
         * Null until set, like attrs; the two lists may differ in length, since nothing ties them
         * together.
         */
        private List<AttrValuesBean> attrValues;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOtPrice() {
            return otPrice;
        }

        public void setOtPrice(double otPrice) {
            this.otPrice = otPrice;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public double getSale() {
            return sale;
        }

        public void setSale(double sale) {
            this.sale = sale;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public double getVipDiscountCost() {
            return vipDiscountCost;
        }

        public void setVipDiscountCost(double vipDiscountCost) {
            this.vipDiscountCost = vipDiscountCost;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getNationAstrict() {
            return nationAstrict;
        }

        public void setNationAstrict(int nationAstrict) {
            this.nationAstrict = nationAstrict;
        }

        public String getOpt() {
            return opt;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public List<AttrValuesBean> getAttrValues() {
            return attrValues;
        }

        public void setAttrValues(List<AttrValuesBean> attrValues) {
            this.attrValues = attrValues;
        }

        public static class AttrsBean {
            private String attrName;
            /**
             * Null until set, so iterating a group's values needs a null check.
             */
            private List<AttrBean> attr;

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            public void setAttr(List<AttrBean> attr) {
                this.attr = attr;
            }

            public static class AttrBean {
                private String value;
                /**
                 * Both flags are primitives that start false and change only through their
                 * setters; nothing here limits how many values in a group have them set.
                 */
                private boolean ischeck;
                private boolean select;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Named ischeck() rather than isIscheck(), matching the field name.
                 */
                public boolean ischeck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Carries its own price, vipPrice and stock, distinct from the product-level fields, so
         * the two sets of values can differ.
         */
        public static class AttrValuesBean {
            private int id;
            private String suk;
            private String image;
            private double price;
            /**
             * vipPrice sits beside price, and neither is computed here from the other or from
             * vipDiscountCost.
             */
            private double vipPrice;
            private int stock;
            private int isVip;
            /**
             * isDefault is an int, so testing for a default entry compares numbers; nothing here
             * ensures that only one entry has it set.
             */
            private int isDefault;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSuk() {
                return suk;
            }

            public void setSuk(String suk) {
                this.suk = suk;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
