/*
 * Bare activity that only shows the ceshi_fc layout; all its setup hooks are empty, so it loads
 * nothing and binds no views.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.os.Bundle;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

public class TextActivity extends BaseActivity {
    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.ceshi_fc;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle bindle) {
    }
}
