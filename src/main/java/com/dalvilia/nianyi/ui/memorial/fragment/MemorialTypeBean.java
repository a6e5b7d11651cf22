/*
 * Serializable id/value type entry; MusicMoreActivity shows each entry's value as a grid label.
 */
package com.dalvilia.nianyi.ui.memorial.fragment;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MemorialTypeBean implements Serializable {
    private String id, value;
    private int typeId;
}
