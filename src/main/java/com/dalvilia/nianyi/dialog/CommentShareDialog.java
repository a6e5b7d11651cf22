/*
 * A bottom dialog of share targets. The layout is inflated in the constructor, and onCreate looks
 * up its views, wires them all to this dialog's onClick and sizes the window. A tap on a platform
 * asks the registered OnShareClickListenner to share to the matching SHARE_MEDIA value or to
 * download. Every tap, cancel included, then dismisses the dialog.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalvilia.nianyi.R;

public class CommentShareDialog extends Dialog implements View.OnClickListener {
    private View view;
    private TextView cancleTv;
    private TextView weichatTv;
    private TextView weichatCircleTv;
    private TextView qqTv;
    private TextView signTv;
    private TextView downloadTv;
    private LinearLayout sharePlatformGroup;
    /**
     * Decides whether the download entry is shown; it is fixed at construction.
     */
    private boolean isShowDownload;
    private Context context;

    public CommentShareDialog(Context context, boolean isShowDownload) {
        super(context, R.style.MyDialog);
        this.isShowDownload = isShowDownload;
        this.context = context;
        // Inflated with no parent, so the view exists before onCreate runs and gets its layout
        // parameters only through setContentView.
        view = LayoutInflater.from(context).inflate(R.layout.comment_share_dialog_layout, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weichatTv = (TextView) view.findViewById(R.id.share_platform_weichat);
        weichatCircleTv = (TextView) view.findViewById(R.id.share_platform_weichat_circle);
        qqTv = (TextView) view.findViewById(R.id.share_platform_qq);
        signTv = (TextView) view.findViewById(R.id.share_platform_sign);
        downloadTv = (TextView) view.findViewById(R.id.share_platform_download);
        cancleTv = (TextView) view.findViewById(R.id.share_cancle);
        // GONE rather than INVISIBLE, so the hidden entry takes up no space in the layout.
        if (isShowDownload) {
            downloadTv.setVisibility(View.VISIBLE);
        } else {
            downloadTv.setVisibility(View.GONE);
        }
        weichatTv.setOnClickListener(this);
        weichatCircleTv.setOnClickListener(this);
        qqTv.setOnClickListener(this);
        signTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
        cancleTv.setOnClickListener(this);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Window sizing comes after setContentView, so the sheet spans the full width at the
        // bottom with its height fitted to the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Cancel falls to default and only dismisses; with no listener registered, a platform tap
        // also just dismisses.
        switch (v.getId()) {
            case R.id.share_platform_download:
                if (listenner != null) listenner.download();
                break;
            case R.id.share_platform_qq:
                if (listenner != null) listenner.share(SHARE_MEDIA.QQ);
                break;
            case R.id.share_platform_sign:
                if (listenner != null) listenner.share(SHARE_MEDIA.SINA);
                break;
            case R.id.share_platform_weichat:
                if (listenner != null) listenner.share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_platform_weichat_circle:
                if (listenner != null) listenner.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            default:
                break;
        }
        dismiss();
    }

    private OnShareClickListenner listenner;

    public void setOnShareClickListenner(OnShareClickListenner listenner) {
        this.listenner = listenner;
    }

    /**
     * The host implements this to carry out the share or the download; the dialog passes only the
     * chosen platform.
     */
    public interface OnShareClickListenner {
        void share(SHARE_MEDIA sharePlatform);

        void download();
    }
}
