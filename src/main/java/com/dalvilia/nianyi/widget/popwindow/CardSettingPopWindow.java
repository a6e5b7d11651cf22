package com.dalvilia.nianyi.widget.popwindow;

import android.content.Context;

/**
 * The bank card menu: add a card or delete the shown one.
 */
public class CardSettingPopWindow extends BottomPop {
    public interface onClickListener {
        void onAdd();

        void onDelete();
    }

    public CardSettingPopWindow(Context context, final onClickListener listener) {
        super(context);
        addRow("添加银行卡", listener::onAdd);
        addRow("删除银行卡", listener::onDelete);
    }
}
