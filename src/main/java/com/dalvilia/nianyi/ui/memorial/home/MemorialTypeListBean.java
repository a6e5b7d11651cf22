/*
 * Serializable entry of id, value, sort and remark strings, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MemorialTypeListBean implements Serializable {
    private String id, value, sort, remark;
}
