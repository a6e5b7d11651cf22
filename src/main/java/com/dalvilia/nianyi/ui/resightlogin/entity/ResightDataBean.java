/*
 * Serializable type that declares no fields or methods, so it carries no data.
 */
package com.dalvilia.nianyi.ui.resightlogin.entity;

import java.io.Serializable;

public class ResightDataBean implements Serializable {
}
