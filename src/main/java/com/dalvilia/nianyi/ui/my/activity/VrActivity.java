/*
 * Scanner activity from the zxing library; its one change is to set activity_vr as the content
 * view after the parent's onCreate has run.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.os.Bundle;

import com.dalvilia.nianyi.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class VrActivity extends CaptureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr);
    }
}
