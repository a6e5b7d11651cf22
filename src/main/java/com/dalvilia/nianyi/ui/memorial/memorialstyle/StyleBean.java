/*
 * Serializable style entry with id, title, url and thumbnailUrl strings plus int systemType and
 * usageCount, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class StyleBean implements Serializable {
    private String id, title, url, thumbnailUrl;
    private int systemType, usageCount;
}
