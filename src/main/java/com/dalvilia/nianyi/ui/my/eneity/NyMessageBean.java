/*
 * Serializable holder of a message's type name, content and creation time, with Lombok accessors.
 */
package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A system message. */
@Getter
@Setter
public class NyMessageBean implements Serializable {
    private String typeName, content, createTime;
}
