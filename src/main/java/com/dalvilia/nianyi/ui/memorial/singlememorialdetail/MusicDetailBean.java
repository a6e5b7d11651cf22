/*
 * Serializable holder of a music item's id, name and URL, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MusicDetailBean implements Serializable {
    private String id, name, url;
}
