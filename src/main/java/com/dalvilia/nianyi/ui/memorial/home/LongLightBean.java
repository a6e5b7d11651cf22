/*
 * Serializable pair of a message string and a URL, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class LongLightBean implements Serializable {
    private String msg, url;
}
