package com.dalvilia.nianyi.dialog;

import com.dalvilia.nianyi.R;

/**
 * Shows a sample of the ID card front photo to upload.
 */
public class LeadersZmDialog extends SimpleSupportDialog {
    @Override
    protected String title() {
        return "身份证正面示例";
    }

    @Override
    protected int picture() {
        return R.mipmap.nianxiang_fuwushang_sfzzm;
    }
}
