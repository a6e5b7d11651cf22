/*
 * Screen that offers four ways to find a friend: typing a search term, opening the contact list,
 * opening possible acquaintances, or scanning a QR code. The search field hands its text to the
 * search result screen when the keyboard's search action fires. Scanning runs check, which asks
 * for the camera permission when needed, and then startScan. The scan result returns to
 * onActivityResult, which parses the decoded text into a user id or a memorial id and opens the
 * matching detail screen.
 */
package com.dalvilia.nianyi.ui.news.addfriend;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleKnowActivity;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;
import com.dalvilia.nianyi.ui.news.addcontactlist.AddContactListActivity;
import com.dalvilia.nianyi.ui.news.addfriendsearch.AddFriendSearchResultActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class AddFriendChooseWayActivity extends BaseActivity {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.rl_possible_know)
    RelativeLayout rlPossibleKnow;
    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;

    /**
     * start AddFriendChooseWayActivity
     *
     * @param context 上下文
     */
    public static void startActivity(Context context) {
        // No extras are put on the intent, and loadData reads none.
        Intent intent = new Intent(context, AddFriendChooseWayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_friend_choose_way;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.add_friend_way_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false
                // so the field keeps its default handling. Empty text shows a hint toast instead
                // of opening the search screen.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etInput.getText().toString())) {
                        ToastUtils.show(R.string.add_friend_way_et_hint);
                    } else {
                        Bundle bundle = new Bundle();
                        // The text travels under the key "search", which
                        // AddFriendSearchResultActivity reads back in its loadData.
                        bundle.putString("search", etInput.getText().toString());
                        readyGo(AddFriendSearchResultActivity.class, bundle);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * et_input is bound here but has no case in the switch, so a tap on it does nothing in this
     * method.
     */
    @OnClick({R.id.et_input, R.id.rl_contact, R.id.rl_scan, R.id.rl_possible_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_contact:
                readyGo(AddContactListActivity.class);
                break;
            case R.id.rl_scan:
                check();
                break;
            case R.id.rl_possible_know:
                // Passes the cached user_id, releate_id and releate_name. When nothing is cached,
                // the defaults are empty strings for the ids and "我" for the name.
                PossibleKnowActivity.startActivity(mContext, CacheUtils.getString("user_id", ""), CacheUtils.getString("releate_id", ""), CacheUtils.getString("releate_name", "我"));
                break;
        }
    }

    /**
     * Opens the ZXing capture screen with beep, vibration, bottom bar, flashlight and album all
     * turned off. The config travels under "zxingConfig", and the result comes back under request
     * code 1001.
     */
    public void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(false);//是否播放扫描声音
        config.setShake(false);//是否震动
        config.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
        config.setShowFlashLight(false);//是否有闪光灯
        config.setShowAlbum(false);//是否有相册
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1001);
    }

    /**
     * Request code 201 ties the permission prompt to onRequestPermissionsResult. When the camera
     * is already granted, the scan starts at once.
     */
    private void check() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 201);
        } else {
            startScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 201) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denied and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                ToastUtils.show("需要相机权限才能扫描二维码");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan from request 1001 that returns data is handled; a cancelled scan
        // is ignored without any message.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            String content = data.getStringExtra("codedContent");
            Log.e("content", content);
            if (!TextUtils.isEmpty(content)) {
                // The text after the last "nxId=" (5 characters) is the user id, so
                // "...relativesDetail?nxId=123" gives "123". The first argument to
                // UserDetailActivity is passed as an empty string.
                if (content.contains("relativesDetail?nxId=")) {
                    String nxId = content.substring(content.lastIndexOf("nxId=") + 5);

                    UserDetailActivity.startActivity(mActivity, "", nxId);
                    Log.e("content", "nxId=" + nxId);
                } else if (content.contains("jn.html?memorialId=")) {
                    // Reads the id up to "&type=", or to the end when it is absent. The 11 is the length of "memorialId=", so
                    // "jn.html?memorialId=42&type=1" gives memorialId "42" and type "1".
                    int typeIndex = content.lastIndexOf("&type=");
                    String memorialId = content.substring(content.lastIndexOf("memorialId=") + 11, typeIndex >= 0 ? typeIndex : content.length());
                    String type = content.substring(content.lastIndexOf("type=") + 5);
                    Log.e("content", "memorialId=" + memorialId + "  type=" + type);
                    // Only memorialId goes into the intent; the parsed type is just logged.
                    Intent intent = new Intent();
                    intent.putExtra("memorialId", memorialId);
                    intent.setClass(mContext, MemorialDetailActivity.class);
                    startActivity(intent);
                } else {
                    // Decoded text that matches neither pattern is rejected with a toast.
                    ToastUtils.show("无效的二维码");
                }

            } else {
                ToastUtils.show("无效的二维码");
            }
        }
    }
}
