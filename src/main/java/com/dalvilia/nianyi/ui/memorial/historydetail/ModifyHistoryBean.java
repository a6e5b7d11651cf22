/*
 * Serializable record of title, type and content strings, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.historydetail;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ModifyHistoryBean implements Serializable {
    private String title, type, content;
}
