/*
 * Carries the address book that ChooseFriendsPresent passes to its view: a count plus a list of
 * RelativeInforListBean entries. Both classes implement Serializable, so serializing the outer
 * bean also writes each entry. That works only if the list implementation held in
 * relativeInforList is itself serializable.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;
import java.util.List;

public class AddressBookListBean implements Serializable {


    /**
     * number : 0
     * relativeInforList : [{"relativeName":"1","avatarUrl":"1","relativeId":"1","appellation":"1","isFriend":1,"type":1,
     * "userId":"1"}]
     */

    private int number;
    /**
     * The getter hands out this same list object, so a caller that adds or removes entries changes
     * the bean. It is null until set.
     */
    private List<RelativeInforListBean> relativeInforList;


    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<RelativeInforListBean> getRelativeInforList() {
        return relativeInforList;
    }

    public void setRelativeInforList(List<RelativeInforListBean> relativeInforList) {
        this.relativeInforList = relativeInforList;
    }

    @Override
    public String toString() {
        // The list's own toString calls each entry's toString, so one call prints every relative;
        // a null list prints as null.
        return "AddressBookListBean{" +
                "number=" + number +
                ", relativeInforList=" + relativeInforList +
                '}';
    }

    /**
     * Static, so it holds no reference to an outer bean and can be serialized on its own.
     */
    public static class RelativeInforListBean implements Serializable {
        /**
         * relativeName : 1
         * avatarUrl : 1
         * relativeId : 1
         * appellation : 1
         * isFriend : 1
         * type : 1
         * userId : 1
         */

        private String relativeName;
        private String avatarUrl;
        private String relativeId;
        private String appellation;
        /**
         * Read through isFriend() and written through setFriend(), not through an isIsFriend pair.
         */
        private boolean isFriend;
        private int type;
        private String userId;


        public boolean isFriend() {
            return isFriend;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public String getRelativeName() {
            return relativeName;
        }

        public void setRelativeName(String relativeName) {
            this.relativeName = relativeName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and null ones print as 'null', while
            // isFriend and type print bare.
            return "RelativeInforListBean{" +
                    "relativeName='" + relativeName + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    ", relativeId='" + relativeId + '\'' +
                    ", appellation='" + appellation + '\'' +
                    ", isFriend=" + isFriend +
                    ", type=" + type +
                    ", userId='" + userId + '\'' +
                    '}';
        }
    }
}
