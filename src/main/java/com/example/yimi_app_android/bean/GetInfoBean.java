/*
 * Holds an info response: a message, an integer code and one DataBean payload of counts, money
 * amounts, coupon details, an invite path, icon paths and a list of task rules. TaskRuleListBean
 * rows sit inside DataBean, so reaching a task means calling getData, then getTaskRuleList, then
 * taking an index, with a null check at each step because none of these is filled by default.
 * There is no logic beyond getters and setters, so values come out exactly as they were set, and
 * nothing enforces relations between fields such as alreadyInviteNum and needInviteNum.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class GetInfoBean {
    private String msg;
    /**
     * This int code defaults to 0 when it is never set, which differs from any nonzero code a
     * caller checks for.
     */
    private int code;
    /**
     * Null until setData runs; getData then returns that same DataBean instance, so edits made
     * through it change this response.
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
     * Every int and double field reads 0 or 0.0 before its setter runs, so a getter result of 0
     * does not show whether a value was ever supplied.
     */
    public static class DataBean {
        /**
         * experienceNum and remainExperienceNum are separate ints; no code here keeps one within
         * the bounds of the other.
         */
        private int experienceNum;
        private int remainExperienceNum;
        /**
         * The ratio and earnings fields are doubles, so derived sums use binary floating point;
         * adding 0.1 to 0.2 yields 0.30000000000000004 rather than 0.3.
         */
        private double currentRatio;
        private double earningsAmount;
        private double totalEarnings;
        private double lastMonthEarnings;
        private double thisMonthPredictEarnings;
        /**
         * couponId is an int, and couponName and couponPrice are set independently of it; the
         * three are not tied together in this class.
         */
        private int couponId;
        private double couponPrice;
        /**
         * Both invite counts are independent ints; any difference between them, such as 5 - 7 =
         * -2, is left to the caller, because nothing here clamps it.
         */
        private int alreadyInviteNum;
        private int needInviteNum;
        private String invitePath;
        /**
         * Both lists stay null until set, and each is returned as the same reference rather than a
         * copy.
         */
        private List<String> iconPaths;
        private List<TaskRuleListBean> taskRuleList;
        private String couponName;

        public int getExperienceNum() {
            return experienceNum;
        }

        public void setExperienceNum(int experienceNum) {
            this.experienceNum = experienceNum;
        }

        public int getRemainExperienceNum() {
            return remainExperienceNum;
        }

        public void setRemainExperienceNum(int remainExperienceNum) {
            this.remainExperienceNum = remainExperienceNum;
        }

        public double getCurrentRatio() {
            return currentRatio;
        }

        public void setCurrentRatio(double currentRatio) {
            this.currentRatio = currentRatio;
        }

        public double getEarningsAmount() {
            return earningsAmount;
        }

        public void setEarningsAmount(double earningsAmount) {
            this.earningsAmount = earningsAmount;
        }

        public double getTotalEarnings() {
            return totalEarnings;
        }

        public void setTotalEarnings(double totalEarnings) {
            this.totalEarnings = totalEarnings;
        }

        public double getLastMonthEarnings() {
            return lastMonthEarnings;
        }

        public void setLastMonthEarnings(double lastMonthEarnings) {
            this.lastMonthEarnings = lastMonthEarnings;
        }

        public double getThisMonthPredictEarnings() {
            return thisMonthPredictEarnings;
        }

        public void setThisMonthPredictEarnings(double thisMonthPredictEarnings) {
            this.thisMonthPredictEarnings = thisMonthPredictEarnings;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getAlreadyInviteNum() {
            return alreadyInviteNum;
        }

        public void setAlreadyInviteNum(int alreadyInviteNum) {
            this.alreadyInviteNum = alreadyInviteNum;
        }

        public int getNeedInviteNum() {
            return needInviteNum;
        }

        public void setNeedInviteNum(int needInviteNum) {
            this.needInviteNum = needInviteNum;
        }

        public String getInvitePath() {
            return invitePath;
        }

        public void setInvitePath(String invitePath) {
            this.invitePath = invitePath;
        }

        /**
         * Returns the stored list directly, so adding a path through this reference changes the
         * bean.
         */
        public List<String> getIconPaths() {
            return iconPaths;
        }

        public void setIconPaths(List<String> iconPaths) {
            this.iconPaths = iconPaths;
        }

        public List<TaskRuleListBean> getTaskRuleList() {
            return taskRuleList;
        }

        /**
         * Stores the given list without copying or null-checking it, so later changes by the
         * caller are visible through getTaskRuleList.
         */
        public void setTaskRuleList(List<TaskRuleListBean> taskRuleList) {
            this.taskRuleList = taskRuleList;
        }

        /**
         * One task rule row; it mixes typed ints and Strings with Object fields for the first and
         * next invite counts, coupon ids, coupon names and money, and for endDateTime.
         */
        public static class TaskRuleListBean {
            /**
             * taskId, taskType, taskStage and taskState are ints that default to 0, so a row that
             * was never filled reports 0 for each of them.
             */
            private int taskId;
            private String taskName;
            private int taskType;
            private int taskStage;
            private int taskState;
            private String taskIcon;
            private int taskInviteNum;
            /**
             * These Object fields take any value, so before doing arithmetic, check for Number and
             * call intValue or doubleValue; a cast such as (Integer) throws ClassCastException
             * when a Double 2.0 or a String was stored.
             */
            private Object taskFirstInviteNum;
            private Object taskFirstCouponId;
            private Object taskNextInviteNum;
            private Object taskNextCouponId;
            /**
             * isOpenWindows is an int, not a boolean, so Java will not accept it directly in an if
             * condition, and callers must compare it to a number.
             */
            private int isOpenWindows;
            /**
             * taskAlreadyInviteNum and taskInviteNum are separate ints with no check between them;
             * nothing stops taskAlreadyInviteNum from being 6 while taskInviteNum is 5.
             */
            private int taskAlreadyInviteNum;
            private int taskGetExperienceNum;
            /**
             * endDateTime is untyped, so no date parsing or time zone handling happens here.
             */
            private Object endDateTime;
            private Object firstCouponName;
            private Object firstCouponMoney;
            private Object nextCouponName;
            private Object nextCouponMoney;
            /**
             * taskRemark is declared last but is read and written like taskName, as a plain String
             * that stays null until set.
             */
            private String taskRemark;

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public int getTaskStage() {
                return taskStage;
            }

            public void setTaskStage(int taskStage) {
                this.taskStage = taskStage;
            }

            public int getTaskState() {
                return taskState;
            }

            public void setTaskState(int taskState) {
                this.taskState = taskState;
            }

            public String getTaskIcon() {
                return taskIcon;
            }

            public void setTaskIcon(String taskIcon) {
                this.taskIcon = taskIcon;
            }

            public String getTaskRemark() {
                return taskRemark;
            }

            public void setTaskRemark(String taskRemark) {
                this.taskRemark = taskRemark;
            }

            public int getTaskInviteNum() {
                return taskInviteNum;
            }

            public void setTaskInviteNum(int taskInviteNum) {
                this.taskInviteNum = taskInviteNum;
            }

            public int getTaskGetExperienceNum() {
                return taskGetExperienceNum;
            }

            public void setTaskGetExperienceNum(int taskGetExperienceNum) {
                this.taskGetExperienceNum = taskGetExperienceNum;
            }

            /**
             * Returns the untyped value unchanged; for example, a stored Integer 2 comes back as
             * an Object holding Integer 2.
             */
            public Object getTaskFirstInviteNum() {
                return taskFirstInviteNum;
            }

            public void setTaskFirstInviteNum(Object taskFirstInviteNum) {
                this.taskFirstInviteNum = taskFirstInviteNum;
            }

            public Object getTaskFirstCouponId() {
                return taskFirstCouponId;
            }

            public void setTaskFirstCouponId(Object taskFirstCouponId) {
                this.taskFirstCouponId = taskFirstCouponId;
            }

            public Object getTaskNextInviteNum() {
                return taskNextInviteNum;
            }

            public void setTaskNextInviteNum(Object taskNextInviteNum) {
                this.taskNextInviteNum = taskNextInviteNum;
            }

            public Object getTaskNextCouponId() {
                return taskNextCouponId;
            }

            public void setTaskNextCouponId(Object taskNextCouponId) {
                this.taskNextCouponId = taskNextCouponId;
            }

            public int getIsOpenWindows() {
                return isOpenWindows;
            }

            public void setIsOpenWindows(int isOpenWindows) {
                this.isOpenWindows = isOpenWindows;
            }

            public int getTaskAlreadyInviteNum() {
                return taskAlreadyInviteNum;
            }

            public void setTaskAlreadyInviteNum(int taskAlreadyInviteNum) {
                this.taskAlreadyInviteNum = taskAlreadyInviteNum;
            }

            public Object getEndDateTime() {
                return endDateTime;
            }

            public void setEndDateTime(Object endDateTime) {
                this.endDateTime = endDateTime;
            }

            public Object getFirstCouponName() {
                return firstCouponName;
            }

            public void setFirstCouponName(Object firstCouponName) {
                this.firstCouponName = firstCouponName;
            }

            public Object getFirstCouponMoney() {
                return firstCouponMoney;
            }

            public void setFirstCouponMoney(Object firstCouponMoney) {
                this.firstCouponMoney = firstCouponMoney;
            }

            public Object getNextCouponName() {
                return nextCouponName;
            }

            public void setNextCouponName(Object nextCouponName) {
                this.nextCouponName = nextCouponName;
            }

            /**
             * The last of the untyped getters; like the others it does no conversion, so the money
             * value comes back as whatever Number or String was set.
             */
            public Object getNextCouponMoney() {
                return nextCouponMoney;
            }

            public void setNextCouponMoney(Object nextCouponMoney) {
                this.nextCouponMoney = nextCouponMoney;
            }
        }
    }
}
