package com.dalvilia.nianyi.dialog;

import com.dalvilia.nianyi.R;

/**
 * Shows a sample of the ID card back photo to upload.
 */
public class LeadersFmDialog extends SimpleSupportDialog {
    @Override
    protected String title() {
        return "身份证反面示例";
    }

    @Override
    protected int picture() {
        return R.mipmap.nianxiang_fuwushang_sfzfm;
    }
}
