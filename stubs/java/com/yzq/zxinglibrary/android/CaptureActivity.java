// Stand-in for yzq zxinglibrary's CaptureActivity (not served): the camera scanner. There is no camera
// here, so it finishes at once: with RESULT_OK and the text under "codedContent" when the starting intent
// carries an already scanned text in that extra (as a test may do), otherwise cancelled.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(CODED_CONTENT);
        if (text != null) setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        finish();
    }
}
