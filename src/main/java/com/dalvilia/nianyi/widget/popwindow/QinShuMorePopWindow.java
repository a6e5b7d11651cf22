/*
 * Builds a dropdown menu popup from the popwindow_qinshu_more layout, routes its six rows through
 * one click handler, and shows it near the top right of a parent view. Add friend and online rows
 * start activities directly; scan, match friends, share and similar people are forwarded to a
 * listener the host sets through setClickListener, which must be set before those rows are tapped.
 * On dismiss the host window's alpha is reset to fully opaque, so the constructor's context must
 * be an Activity.
 */
package com.dalvilia.nianyi.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.my.activity.CustomerServiceActivity;
import com.dalvilia.nianyi.ui.news.addfriend.AddFriendChooseWayActivity;
import com.dalvilia.nianyi.utils.CommonUtil;

public class QinShuMorePopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;

    private LinearLayout llScan;
    private LinearLayout llSimilar;
    private LinearLayout llAddFriend;
    private LinearLayout llMatchFriends;
    private LinearLayout llShare;
    private LinearLayout llOnline;
    /**
     * Host callback; nothing assigns a default, so it stays null until setClickListener is called.
     */
    private QinShuMorePopWindow.onClickListener clickListener;

    public QinShuMorePopWindow(Context context) {
        super(context);
        mContext = context;
        initalize();
    }


    private void initalize() {
        View mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_qinshu_more, null);
        llScan = (LinearLayout) mMenuView.findViewById(R.id.ll_scan);
        llScan.setOnClickListener(this);
        llSimilar = (LinearLayout) mMenuView.findViewById(R.id.ll_similar_people);
        llSimilar.setOnClickListener(this);
        llAddFriend = (LinearLayout) mMenuView.findViewById(R.id.ll_add_friend);
        llAddFriend.setOnClickListener(this);
        llMatchFriends = (LinearLayout) mMenuView.findViewById(R.id.ll_match_friends);
        llMatchFriends.setOnClickListener(this);
        llShare = (LinearLayout) mMenuView.findViewById(R.id.ll_share);
        llShare.setOnClickListener(this);
        llOnline = (LinearLayout) mMenuView.findViewById(R.id.ll_online);
        llOnline.setOnClickListener(this);
        setContentView(mMenuView);
        initWindow();


    }


    private void initWindow() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //设置点击menu以外其他地方以及返回键退出
        setOutsideTouchable(true);
        // 刷新状态
        update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00);


        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_cornor_white);
        setBackgroundDrawable(drawable);

        // Restores full opacity when the popup closes, undoing any dimming applied through
        // backgroundAlpha before showing; the cast requires the constructor's context to be an
        // Activity.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) mContext, 1f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Alpha applies to the whole host window: 1f is opaque and 0.5f half transparent;
        // FLAG_DIM_BEHIND is added on every call, and setAttributes pushes the changed params back
        // so they take effect.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View parent) {
        // Places the popup at the top right of the parent's window; with RIGHT gravity the x
        // offset of getPx(20f) is measured inward from the right edge, and getPx(80f) down from
        // the top.
        this.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP, CommonUtil.getPx(20f), CommonUtil.getPx(80f));
    }

    @Override
    public void onClick(View v) {
        // Listener-bound rows map to codes here: match friends passes 1, share 2 and similar
        // people 3, while scan calls onScan instead.
        switch (v.getId()) {
            case R.id.ll_add_friend:
                dismiss();
                AddFriendChooseWayActivity.startActivity(mContext);
                break;
            case R.id.ll_match_friends:
                dismiss();
                clickListener.onMatchFriends(1);
                break;
            // Opens the customer service screen directly; unlike add friend, this case leaves the
            // popup open.
            case R.id.ll_online:
                Intent intent=new Intent();
                intent.setClass(mContext, CustomerServiceActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_scan:
                // Scan notifies the listener before dismissing, whereas match friends dismisses
                // first; share and similar people do not dismiss at all.
                clickListener.onScan();
                dismiss();
                break;
            case R.id.ll_share:
                clickListener.onMatchFriends(2);
                break;
            case R.id.ll_similar_people:
                clickListener.onMatchFriends(3);
                break;
            default:
                break;
        }

    }

    public QinShuMorePopWindow.onClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(QinShuMorePopWindow.onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the host: onScan for the scan row, onMatchFriends with the 1, 2 or 3 code
     * chosen in onClick.
     */
    public interface onClickListener {
        void onScan();

        void onMatchFriends(int i);
    }

}
