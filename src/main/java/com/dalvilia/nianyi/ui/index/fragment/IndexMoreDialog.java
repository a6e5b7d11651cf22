package com.dalvilia.nianyi.ui.index.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dalvilia.nianyi.widget.popwindow.QinShuMorePopWindow;

/**
 * The "more" menu of the family page as a dialog: scan, match relatives, share the tree, people
 * you may know. A pick goes to the parent fragment when it is a QinShuMorePopWindow.onClickListener.
 */
public class IndexMoreDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"扫一扫", "查找亲人", "分享家谱", "可能认识的人"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getParentFragment() instanceof QinShuMorePopWindow.onClickListener) {
                            QinShuMorePopWindow.onClickListener l = (QinShuMorePopWindow.onClickListener) getParentFragment();
                            if (which == 0) {
                                l.onScan();
                            } else {
                                l.onMatchFriends(which);
                            }
                        }
                    }
                }).create();
    }
}
