/*
 * One comment as listed: author name, sex, avatar, text, creation time and reply count.
 */
package com.dalvilia.nianyi.ui.memorial.comment;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CommentListBean implements Serializable {
    private String id, name, sex, avatarUri, content, gmtCreate, replyCount;
}
