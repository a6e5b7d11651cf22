/*
 * Wraps a message whose first element is a picture. The path constructor builds a new outgoing
 * message from a local file, and the other wraps an existing one. showMessage puts a size-capped
 * ImageView in the chat bubble and opens the full-screen previewer on tap. save downloads the
 * first listed size into app storage and toasts the result.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.activity.PreviewBigImageActivity;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;

import java.io.File;
import java.util.ArrayList;

/** A picture message; a tap shows it full screen. */
public class ImageMessage extends Message {

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /** isOri: send the original picture rather than a compressed one. */
    public ImageMessage(String path, boolean isOri) {
        message = new TIMMessage();
        TIMImageElem e = new TIMImageElem();
        e.setPath(path);
        // isOri true maps to level 0 and false to level 1.
        e.setLevel(isOri ? 0 : 1);
        message.addElement(e);
    }

    /** The picture's location: its local path, else the first size the SDK lists. */
    private String url() {
        // Element 0 is cast directly, so a message whose first element is not a picture fails
        // here.
        TIMImageElem e = (TIMImageElem) message.getElement(0);
        // A picture that still exists as a local file, such as one sent from this device, is shown
        // without downloading. Otherwise the first listed size's URL is used, and null when the
        // list is empty.
        if (e.getPath() != null && new File(e.getPath()).exists()) return e.getPath();
        return e.getImageList().isEmpty() ? null : e.getImageList().get(0).getUrl();
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, final Context context) {
        // The bubble is cleared before the new view is added because holders are reused and may
        // still hold an earlier message's views.
        clearView(viewHolder);
        ImageView iv = new ImageView(context);
        iv.setAdjustViewBounds(true);
        // Together with adjustViewBounds this keeps the aspect ratio inside 150dp; a 600x300
        // picture shows at 150dp by 75dp.
        iv.setMaxWidth(PixelUtil.dip2px(context, 150));
        iv.setMaxHeight(PixelUtil.dip2px(context, 150));
        Glide.with(context).load(url()).into(iv);
        // The background is removed so the picture is not drawn inside a bubble shape.
        getBubbleView(viewHolder).setBackground(null);
        getBubbleView(viewHolder).addView(iv);
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<FileListBean> list = new ArrayList<>();
                FileListBean bean = new FileListBean();
                // url() is evaluated again at tap time, so a local file that exists by then is
                // preferred over the remote URL.
                bean.setUrl(url());
                list.add(bean);
                Bundle args = new Bundle();
                // The previewer gets a one-item list under "IMAGES" and index 0, both wrapped in
                // the "BUNDLE" extra.
                args.putSerializable("IMAGES", list);
                args.putInt("INDEX", 0);
                context.startActivity(new Intent(context, PreviewBigImageActivity.class).putExtra("BUNDLE", args));
            }
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return "[图片]";
    }

    @Override
    public void save() {
        TIMImageElem e = (TIMImageElem) message.getElement(0);
        // With no listed sizes it returns without a toast.
        if (e.getImageList().isEmpty()) return;
        TIMImage img = e.getImageList().get(0);
        // The file is named by the image's uuid plus ".jpg", so saving the same picture twice
        // writes to the same path.
        img.getImage(FileUtil.getFilePath(FileUtil.TYPE_FILE, img.getUuid() + ".jpg"), saved());
    }

    /** Toasts whether a save worked. */
    static TIMCallBack saved() {
        // A new callback is made on each call; it is package-visible so other message types here
        // can reuse the same toasts.
        return new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.show(R.string.save_fail);
            }

            @Override
            public void onSuccess() {
                ToastUtils.show(R.string.save_succ);
            }
        };
    }
}
