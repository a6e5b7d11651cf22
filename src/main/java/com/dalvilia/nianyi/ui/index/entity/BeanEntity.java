/*
 * An empty Serializable type with no fields or methods.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;

public class BeanEntity implements Serializable {
}
