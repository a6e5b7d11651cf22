/*
 * Serializable holder of a style's id, title and URL, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class StyleDetailBean implements Serializable {
    private String id, title, url;
}
