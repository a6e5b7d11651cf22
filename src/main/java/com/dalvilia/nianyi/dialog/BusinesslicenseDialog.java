package com.dalvilia.nianyi.dialog;

import com.dalvilia.nianyi.R;

/**
 * Shows a sample of the business licence photo to upload.
 */
public class BusinesslicenseDialog extends SimpleSupportDialog {
    @Override
    protected String title() {
        return "营业执照示例";
    }

    @Override
    protected int picture() {
        return R.mipmap.nianxiang_fuwushang_yyzzsl;
    }
}
