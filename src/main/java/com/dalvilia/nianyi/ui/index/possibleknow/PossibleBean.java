/*
 * Serializable data holder for one suggested contact. The adapter reads every field to draw a row,
 * and the fragment reads the nxId to open the detail screen.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import com.dalvilia.nianyi.ui.index.userdetail.KnowPersonBean;

import java.io.Serializable;
import java.util.List;

/**
 * description: 可能认识的人
 */
public class PossibleBean implements Serializable {

    private String avatarUri;
    /**
     * Count shown through the possible_know_point string under the name.
     */
    private int matchItem;
    private String name;
    private String nxId;
    /**
     * Only the exact value "WOMAN" picks the female placeholder avatar; any other value, including
     * null, gets the male one.
     */
    private String sex;
    private String userId;
    /**
     * May be null or empty, which hides the shared-contacts strip; the adapter shows at most four
     * of them.
     */
    private List<KnowPersonBean> commonPersons;

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public int getMatchItem() {
        return matchItem;
    }

    public void setMatchItem(int matchItem) {
        this.matchItem = matchItem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<KnowPersonBean> getCommonPersons() {
        return commonPersons;
    }

    public void setCommonPersons(List<KnowPersonBean> commonPersons) {
        this.commonPersons = commonPersons;
    }
}
