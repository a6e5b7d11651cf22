/*
 * Activity that supplies only its layout resource to BaseActivity. Its variable, view and data
 * hooks are empty, so it adds no behavior of its own.
 */
package com.dalvilia.nianyi.ui.index.qinshu;

import android.os.Bundle;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

/**
 * 家世记录
 */

public class FamilyHistoryActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_family_history;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initView() {

    }

    /**
     * The incoming bundle is ignored.
     */
    @Override
    protected void loadData(Bundle bundle) {

    }
}
