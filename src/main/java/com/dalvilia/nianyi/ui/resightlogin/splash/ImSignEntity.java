/*
 * Empty class in the splash package, with no fields or methods.
 */
package com.dalvilia.nianyi.ui.resightlogin.splash;

public class ImSignEntity {

}
