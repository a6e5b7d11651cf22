/*
 * One life story entry: ids, author name, sex, avatar, text and creation time, all as strings.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class LifeStoryBean implements Serializable {
    private String id, userId, name, sex, avatarUri, content, gmtCreate;
}
