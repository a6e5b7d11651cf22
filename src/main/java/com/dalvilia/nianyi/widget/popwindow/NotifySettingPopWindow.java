package com.dalvilia.nianyi.widget.popwindow;

import android.content.Context;

/**
 * The kinds of reminder to pick from (days of remembrance for the dead, isDead 1; family days for the
 * living), or "自定义" for one's own text.
 */
public class NotifySettingPopWindow extends BottomPop {
    public interface onClickListener {
        void onSelect(String type);

        void onSelf();
    }

    public NotifySettingPopWindow(Context context, final onClickListener listener, int isDead) {
        super(context);
        String[] types = isDead == 1 ? new String[]{"忌日", "诞辰", "清明节", "中元节", "寒衣节", "冬至"}
                : new String[]{"生日", "结婚纪念日", "春节", "中秋节", "重阳节"};
        for (final String t : types) addRow(t, () -> listener.onSelect(t));
        addRow("自定义", listener::onSelf);
    }
}
