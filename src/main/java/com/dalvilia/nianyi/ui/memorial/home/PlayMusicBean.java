/*
 * Serializable music URL with a play flag. The class has only one constructor, which sets both
 * values together; Lombok adds the getters and setters.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PlayMusicBean implements Serializable {
    private String musicUrl;
    private boolean play;

    public PlayMusicBean(String musicUrl, boolean play) {
        this.musicUrl = musicUrl;
        this.play = play;
    }
}
