/*
 * One music track: its id, display name and url, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MusicBean implements Serializable {
    private int id;
    private String name, url;
}
