/*
 * Holds an LDialog.Builder so it can be passed around and swapped later through its setter.
 */
package com.dalvilia.nianyi.dialog.dialogbonus;

public class DialogWrapper {

    private LDialog.Builder dialog;

    public DialogWrapper(LDialog.Builder dialog) {
        this.dialog = dialog;
    }

    public LDialog.Builder getDialog() {
        return dialog;
    }

    public void setDialog(LDialog.Builder dialog) {
        this.dialog = dialog;
    }
}
