/*
 * Holds one memorial record with its counts, its type and a list of RelativeListBean entries, each
 * describing one relative linked to that memorial. Every field is private and reachable only
 * through a getter/setter pair with no checks. Any field, including relativeList, therefore stays
 * null until it is set. Identifiers and counts are stored as strings; only memorialType is an int.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import java.util.List;

public class MyMemorialBean {


    /**
     * memorialId : 88
     * guestbookNumber : 0
     * orderNumber : 0
     * memorialType : 1
     */

    private String memorialId;
    /**
     * Counts are kept as strings, so callers must parse them before doing any arithmetic.
     */
    private String guestbookNumber;
    private String orderNumber;
    /**
     * Defaults to 0 when never set, so an unset type cannot be told apart from a type of 0.
     */
    private int memorialType;
    /**
     * Null until setRelativeList is called. The getter returns the same list reference the setter
     * received.
     */
    private List<RelativeListBean> relativeList;

    public String getMemorialId() {
        return memorialId;
    }

    public void setMemorialId(String memorialId) {
        this.memorialId = memorialId;
    }

    public String getGuestbookNumber() {
        return guestbookNumber;
    }

    public void setGuestbookNumber(String guestbookNumber) {
        this.guestbookNumber = guestbookNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getMemorialType() {
        return memorialType;
    }

    public void setMemorialType(int memorialType) {
        this.memorialType = memorialType;
    }

    public List<RelativeListBean> getRelativeList() {
        return relativeList;
    }

    public void setRelativeList(List<RelativeListBean> relativeList) {
        this.relativeList = relativeList;
    }

    /**
     * A static nested class, so it can be created without an enclosing MyMemorialBean. In the
     * sample values its memorialId matches the parent's, which ties each relative to its memorial.
     */
    public static class RelativeListBean {
        /**
         * memorialId : 88
         * relativeId : 449
         * url : /data/home/nianyi/head_photo/avatar_9.jpg
         * deathCause :
         * sex :
         */

        private String memorialId;
        private String relativeName;
        private String relativeId;
        private String appellation;
        /**
         * The sample shows url as a server file path rather than a full web address, and
         * deathCause and sex as empty strings, so callers should expect empty values.
         */
        private String url;
        private String deathCause;
        private String sex;

        public String getMemorialId() {
            return memorialId;
        }

        public void setMemorialId(String memorialId) {
            this.memorialId = memorialId;
        }

        public String getRelativeName() {
            return relativeName;
        }

        public void setRelativeName(String relativeName) {
            this.relativeName = relativeName;
        }

        public String getRelativeId() {
            return relativeId;
        }

        public void setRelativeId(String relativeId) {
            this.relativeId = relativeId;
        }

        public String getAppellation() {
            return appellation;
        }

        public void setAppellation(String appellation) {
            this.appellation = appellation;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDeathCause() {
            return deathCause;
        }

        public void setDeathCause(String deathCause) {
            this.deathCause = deathCause;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
