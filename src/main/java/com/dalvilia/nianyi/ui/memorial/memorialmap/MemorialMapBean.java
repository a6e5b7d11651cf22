/*
 * Serializable lat, lng and address, all held as strings, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmap;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MemorialMapBean implements Serializable {
    private String lat, lng, address;
}
