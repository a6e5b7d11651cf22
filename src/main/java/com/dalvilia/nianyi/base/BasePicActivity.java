package com.dalvilia.nianyi.base;

/**
 * The base of the screens that ask for permissions before picking pictures or logging in.
 */
public abstract class BasePicActivity extends BaseActivity {
    protected static final int REQUEST_PERMISSION = 100;
}
