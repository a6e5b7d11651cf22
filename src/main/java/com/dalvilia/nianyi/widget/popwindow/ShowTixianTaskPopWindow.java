/*
 * Shows a full-width popup listing up to four unfinished tasks from a TixianTaskBean, each with a
 * progress count and a button that opens the screen where that task is done. The constructor
 * inflates pop_show_tixian_task, binds the views in initView and then fills them in initData,
 * which must run after initView because it writes to the bound views. A row is hidden once its
 * real count reaches its system target. Every task button starts an activity through the
 * constructor's context and then dismisses the popup, while the close icon only dismisses.
 */
package com.dalvilia.nianyi.widget.popwindow;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.activity.PersonCircleActicity;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.my.myinvitecode.MyInviteCodeActivity;
import com.dalvilia.nianyi.ui.my.tixian.TixianTaskBean;
import com.dalvilia.nianyi.utils.CacheUtils;

public class ShowTixianTaskPopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View mMenuView;
    private LinearLayout ll_add_family;
    private TextView tv_add_family_num;
    private TextView tv_add_family;
    private LinearLayout ll_invite;
    private TextView tv_invite_num;
    private TextView tv_invite;
    private LinearLayout ll_zhufu;
    private TextView tv_zhufu_num;
    private TextView tv_zhufu;
    private LinearLayout ll_share;
    private TextView tv_share_num;
    private TextView tv_share;
    private ImageView ivClose;
    /**
     * Task counts read by initData; may be null, in which case every row keeps the visibility
     * given by the layout and no count text is set.
     */
    private TixianTaskBean mData;

    public ShowTixianTaskPopWindow(Context context, TixianTaskBean data) {
        super(context);
        this.context = context;
        mData = data;
        Init();
    }

    private void Init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_show_tixian_task, null);

        initView();
        initData();

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
    }

    private void initData() {
        if (mData != null) {
            // All four rows follow the same rule: with realpersonnum 3 and syspersonnum 5 the row
            // shows 完成人数 3/5, while 5/5 or 6/5 hides the row because the target is met.
            if (mData.getRealpersonnum() >= mData.getSyspersonnum()) {
                ll_add_family.setVisibility(View.GONE);
            } else {
                ll_add_family.setVisibility(View.VISIBLE);
                tv_add_family_num.setText("完成人数 " + mData.getRealpersonnum() + "/" + mData.getSyspersonnum());
            }
            if (mData.getRealregisternum() >= mData.getSysregisternum()) {
                ll_invite.setVisibility(View.GONE);
            } else {
                ll_invite.setVisibility(View.VISIBLE);
                tv_invite_num.setText("完成人数 " + mData.getRealregisternum() + "/" + mData.getSysregisternum());
            }
            // The counts are concatenated straight into the label, giving a prefix, the real
            // count, a slash and the target, such as 完成条数 1/3.
            if (mData.getRealblessnum() >= mData.getSysblessnum()) {
                ll_zhufu.setVisibility(View.GONE);
            } else {
                ll_zhufu.setVisibility(View.VISIBLE);
                tv_zhufu_num.setText("完成条数 " + mData.getRealblessnum() + "/" + mData.getSysblessnum());
            }
            if (mData.getRealsharenum() >= mData.getSyssharenum()) {
                ll_share.setVisibility(View.GONE);
            } else {
                ll_share.setVisibility(View.VISIBLE);
                tv_share_num.setText("分享次数 " + mData.getRealsharenum() + "/" + mData.getSyssharenum());
            }
        }
    }

    /**
     * Only the close icon and the four text buttons get click listeners; the row containers and
     * count labels are kept just so initData can toggle visibility and set text.
     */
    private void initView() {
        ivClose = (ImageView) mMenuView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        ll_add_family = (LinearLayout) mMenuView.findViewById(R.id.ll_add_family);
        tv_add_family_num = (TextView) mMenuView.findViewById(R.id.tv_add_family_num);
        tv_add_family = (TextView) mMenuView.findViewById(R.id.tv_add_family);
        tv_add_family.setOnClickListener(this);
        ll_invite = (LinearLayout) mMenuView.findViewById(R.id.ll_invite);
        tv_invite_num = (TextView) mMenuView.findViewById(R.id.tv_invite_num);
        tv_invite = (TextView) mMenuView.findViewById(R.id.tv_invite);
        tv_invite.setOnClickListener(this);
        ll_zhufu = (LinearLayout) mMenuView.findViewById(R.id.ll_zhufu);
        tv_zhufu_num = (TextView) mMenuView.findViewById(R.id.tv_zhufu_num);
        tv_zhufu = (TextView) mMenuView.findViewById(R.id.tv_zhufu);
        tv_zhufu.setOnClickListener(this);
        ll_share = (LinearLayout) mMenuView.findViewById(R.id.ll_share);
        tv_share_num = (TextView) mMenuView.findViewById(R.id.tv_share_num);
        tv_share = (TextView) mMenuView.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add_family: {
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                // This case and the tv_zhufu case both reopen MainActivity and differ only in the
                // toFragment extra, 0 here and 2 there.
                intent.putExtra("toFragment", 0);
                context.startActivity(intent);
                dismiss();
                break;
            }
            case R.id.tv_invite: {
                Intent intent = new Intent();
                intent.setClass(context, MyInviteCodeActivity.class);
                // Passes the cached releate_id as a String, defaulting to an empty string, whereas
                // the share case parses the same key into a Long.
                intent.putExtra("relativeId", CacheUtils.getString("releate_id", ""));
                context.startActivity(intent);
                dismiss();
                break;
            }
            case R.id.tv_zhufu: {
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                intent.putExtra("toFragment", 2);
                context.startActivity(intent);
                dismiss();
                break;
            }
            case R.id.tv_share: {
                Intent intent = new Intent();
                intent.setClass(context, PersonCircleActicity.class);
                // Long.valueOf parses the cached id, and the "0" default becomes 0L when nothing
                // is cached; a non-numeric cached value throws NumberFormatException here before
                // the activity starts.
                intent.putExtra("relativeId", Long.valueOf(CacheUtils.getString("releate_id", "0")));
                context.startActivity(intent);
                dismiss();
                break;
            }
        }

    }
}
