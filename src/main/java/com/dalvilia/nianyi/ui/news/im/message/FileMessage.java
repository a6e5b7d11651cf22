/*
 * Wraps an IM file element as a chat message: one constructor adopts a received TIMMessage, the
 * other builds a new one from a local path. showMessage fills the message's bubble with a name
 * label, an icon picked from the file extension, a thin divider and a size label. These views are
 * placed by RelativeLayout rules that refer to each other's fixed ids. save downloads the file to
 * a path obtained from FileUtil and reports success or failure with a toast. showMessage also
 * stores the context it receives in a field, which save's success callback reads.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class FileMessage extends Message {

    /**
     * Set on each showMessage call, so it stays null until the message has been displayed once.
     */
    private Context context;

    public FileMessage(TIMMessage message){
        this.message = message;
    }

    public FileMessage(String filePath){
        message = new TIMMessage();
        TIMFileElem e = new TIMFileElem();
        e.setPath(filePath);
        // Only the last path segment becomes the file name, e.g. "/sdcard/docs/a.pdf" gives
        // "a.pdf"; a path without "/" is used whole, since lastIndexOf returns -1 and the
        // substring then starts at 0.
        e.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
        message.addElement(e);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        this.context = context;
        clearView(viewHolder);
        // Assumes element 0 is a file element; any other element type would fail the cast.
        TIMFileElem e = (TIMFileElem) message.getElement(0);
        TextView tv = new TextView(context);
        // Fixed ids let the divider's BELOW, ALIGN_LEFT and ALIGN_RIGHT rules refer to the name
        // label and the icon, so the three ids must differ within the bubble.
        tv.setId(Integer.MAX_VALUE - 1000);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(context.getResources().getColor(R.color.black_33));

        String fileName = e.getFileName();
        // A received name may still carry a path, so it is trimmed to the last segment, as the
        // path constructor does.
        if (!TextUtils.isEmpty(fileName) && fileName.contains("/")) {
            fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
        }

        try {
            // Percent escapes are turned back into characters, e.g. "a%20b.doc" shows as "a
            // b.doc"; URLDecoder also turns "+" into a space.
            tv.setText(URLDecoder.decode(fileName, "UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (IllegalArgumentException e1) {
            // A name that is not validly percent-encoded is shown as it is.
            tv.setText(fileName);
        }
        // Limits the label to 9 ems wide so a long name wraps onto more lines instead of widening
        // the bubble.
        tv.setMaxEms(9);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        getBubbleView(viewHolder).addView(tv, params);

        ImageView iv = new ImageView(context);
        iv.setId(Integer.MAX_VALUE - 2000);

        // The extension comes from the untrimmed name. With no "." lastIndexOf gives -1, so the
        // whole name is compared and usually gets the unknown-type icon. The comparisons are exact
        // and case-sensitive, so "PDF" also gets the unknown-type icon.
        String extension = e.getFileName().substring(e.getFileName().lastIndexOf(".") + 1);
        // An empty extension, e.g. from a name ending in ".", goes straight to the unknown-type
        // icon.
        if (!TextUtils.isEmpty(extension)) {
            if (extension.equals("txt") || extension.equals("pages")) {
                iv.setImageResource(R.mipmap.nx_lt_pages);
            } else if (extension.equals("xls")) {
                iv.setImageResource(R.mipmap.nx_lt_excel);
            } else if (extension.equals("ppt")) {
                iv.setImageResource(R.mipmap.nx_lt_powerpoint);
            } else if (extension.equals("pdf")) {
                iv.setImageResource(R.mipmap.nx_lt_pdf);
            } else if (extension.equals("doc")) {
                iv.setImageResource(R.mipmap.nx_lt_word);
            } else if (extension.equals("rar") || extension.equals("zip")) {
                iv.setImageResource(R.mipmap.nx_lt_yasuo);
            } else if (extension.equals("key")) {
                iv.setImageResource(R.mipmap.nx_lt_keynote);
            } else if (extension.equals("numbers")) {
                iv.setImageResource(R.mipmap.nx_lt_numbers);
            } else {
                iv.setImageResource(R.mipmap.nx_lt_weizhi);
            }
        } else {
            iv.setImageResource(R.mipmap.nx_lt_weizhi);
        }
        RelativeLayout.LayoutParams paramStatus = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramStatus.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramStatus.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        getBubbleView(viewHolder).addView(iv, paramStatus);

        TextView line = new TextView(context);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, PixelUtil.dip2px(context, .5f));
        line.setBackgroundColor(context.getResources().getColor(R.color.div_white));
        line.setId(Integer.MAX_VALUE - 3000);
        // The divider is half a dip tall and sits below the icon with 5 dip of margin above and
        // below. It spans from the name label's left edge to the icon's right edge.
        params2.addRule(RelativeLayout.BELOW, iv.getId());
        params2.setMargins(0, PixelUtil.dip2px(context, 5f), 0, PixelUtil.dip2px(context, 5f));
        params2.addRule(RelativeLayout.ALIGN_LEFT, tv.getId());
        params2.addRule(RelativeLayout.ALIGN_RIGHT, iv.getId());
        getBubbleView(viewHolder).addView(line, params2);

        TextView tvSize = new TextView(context);
        tvSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvSize.setTextColor(context.getResources().getColor(R.color.color_99));
        // Formatter renders the byte count as a short size text with a unit such as kB or MB.
        tvSize.setText(Formatter.formatFileSize(context, e.getFileSize()));

        RelativeLayout.LayoutParams paramsSize = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The size label goes under the divider, which already sits under the icon.
        paramsSize.addRule(RelativeLayout.BELOW, line.getId());
        getBubbleView(viewHolder).addView(tvSize, paramsSize);

        getBubbleView(viewHolder).setBackgroundResource(isSelf()?R.mipmap.nianxiang_xiaoxi_liaotiao_bg_right_white:R.mipmap.nianxiang_xiaoxi_liaotiao_bg_left);
        // The wider 25 dip padding goes on the side of the chosen background: right for own
        // messages, left for others. There is 15 dip on the other side and 10 dip at top and
        // bottom.
        if (isSelf()){
            getBubbleView(viewHolder).setPadding(PixelUtil.dip2px(context,15f),PixelUtil.dip2px(context,10f),PixelUtil.dip2px(context,25f),PixelUtil.dip2px(context,10f));
        } else {
            getBubbleView(viewHolder).setPadding(PixelUtil.dip2px(context,25f),PixelUtil.dip2px(context,10f),PixelUtil.dip2px(context,15f),PixelUtil.dip2px(context,10f));
        }
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return MyApplication.getInstance().getString(R.string.summary_file);
    }

    @Override
    public void save() {
        // Nothing is downloaded when the message is null.
        if (message == null) return;
        TIMFileElem e = (TIMFileElem) message.getElement(0);
        // The saved file is named after the last path segment of the stored name, as in
        // showMessage.
        String tempFileName = e.getFileName().substring(e.getFileName().lastIndexOf("/") + 1);
        String path = FileUtil.getFilePath(FileUtil.TYPE_FILE, tempFileName);
        // The result arrives in the SDK callback: onError logs the code and error text, and both
        // outcomes show a toast through the application context.
        e.getToFile(path, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("Message", "getFile failed. code: " + i + " errmsg: " + s);
                Toast.makeText(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Toast.makeText(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.save_succ), Toast.LENGTH_SHORT).show();
                if (context == null) return;
            }
        });
    }
}
