/*
 * Holds one memorial row as the list screen receives it: its id, its recommend, top and collection
 * flags, counts kept as strings, a type that picks the detail screen, and the people related to
 * it. Both this class and RelationBean implement Serializable, so instances can be placed in an
 * Intent or Bundle. Apart from toString, the members are plain getters and setters with no checks.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import java.io.Serializable;
import java.util.List;

public class MemorialListBean implements Serializable {

    private String memorialId;
    private int isRecommend;
    /**
     * 1 means pinned; MemorialArearFragment sends 2 to unpin such a row and 1 to pin a row with
     * any other value.
     */
    private int memorialTop;
    /**
     * buyCount and guestbookCount are kept as strings and are never parsed here.
     */
    private String buyCount;
    /**
     * Chooses the detail screen opened when a row is tapped; a value outside 0 to 4 opens nothing.
     */
    private int memorialType;
    private String guestbookCount;
    private String memorialName;
    /**
     * 1 means collected; the fragment treats every other value as not collected and writes 1 or 2
     * after a successful toggle.
     */
    private int isCollection;
    /**
     * Has no default value, so it stays null unless it is set.
     */
    private List<RelationBean> relationMap;

    @Override
    public String toString() {
        // relationMap is printed through List.toString, and RelationBean has no toString of its
        // own, so its entries appear in the default Object form.
        return "MemorialListBean{" +
                "memorialId='" + memorialId + '\'' +
                ", isRecommend=" + isRecommend +
                ", memorialTop=" + memorialTop +
                ", buyCount='" + buyCount + '\'' +
                ", memorialType=" + memorialType +
                ", guestbookCount='" + guestbookCount + '\'' +
                ", memorialName='" + memorialName + '\'' +
                ", isCollection=" + isCollection +
                ", relationMap=" + relationMap +
                '}';
    }

    public String getMemorialId() {
        return memorialId;
    }

    public void setMemorialId(String memorialId) {
        this.memorialId = memorialId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getMemorialTop() {
        return memorialTop;
    }

    public void setMemorialTop(int memorialTop) {
        this.memorialTop = memorialTop;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public int getMemorialType() {
        return memorialType;
    }

    public void setMemorialType(int memorialType) {
        this.memorialType = memorialType;
    }

    public String getGuestbookCount() {
        return guestbookCount;
    }

    public void setGuestbookCount(String guestbookCount) {
        this.guestbookCount = guestbookCount;
    }

    public String getMemorialName() {
        return memorialName;
    }

    public void setMemorialName(String memorialName) {
        this.memorialName = memorialName;
    }

    public int getIsCollection() {
        return isCollection;
    }

    /**
     * The fragment calls this after a successful collect reply; it changes only this local row
     * object.
     */
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public List<RelationBean> getRelationMap() {
        return relationMap;
    }

    public void setRelationMap(List<RelationBean> relationMap) {
        this.relationMap = relationMap;
    }

    /**
     * One person linked to a memorial. Every field is a String, including sex, and no value is
     * checked or converted.
     */
    public static class RelationBean implements Serializable {

        private String nickName;
        private String avatarUri;
        private String nxId;
        private String sex;
        private String appellation;
        private String deathCause;
        private String name;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUri() {
            return avatarUri;
        }

        public void setAvatarUri(String avatarUri) {
            this.avatarUri = avatarUri;
        }

        public String getNxId() {
            return nxId;
        }

        public void setNxId(String nxId) {
            this.nxId = nxId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAppellation() {
            return appellation;
        }

        public void setAppellation(String appellation) {
            this.appellation = appellation;
        }

        public String getDeathCause() {
            return deathCause;
        }

        public void setDeathCause(String deathCause) {
            this.deathCause = deathCause;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
