package com.dalvilia.nianyi.ui.index.useredithistory;

import java.io.Serializable;
import java.util.List;

/**
 * One edit of a relative (relative/1105): who made it and when, and the fields it changed.
 * expand is the list's own open/closed state.
 */
public class UserEditHistoryBean implements Serializable {
    private String name;
    private String sex;
    private String avatarUri;
    private String updateTime;
    private List<ContentBean> content;
    private boolean expand;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * A changed field: its title and new content; type "0" text (sex as MAN/WOMAN), "1" long
     * text, "3" a picture address.
     */
    public static class ContentBean implements Serializable {
        private String title;
        private String type;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
