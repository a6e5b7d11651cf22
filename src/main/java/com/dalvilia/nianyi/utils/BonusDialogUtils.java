/*
 * Shows one of four bonus dialog layouts through a single LDialog builder. Both abstract methods
 * are handed to the builder as method references, so the subclass binds the inflated view in
 * onBuildView and reacts to closing in onDismissLitenner. The public methods differ only in the
 * layout resource they pass.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.view.View;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.dialog.dialogbonus.IDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.LDialog;

/**
 * The bonus dialogs (share/publish bonus, register bonus, golden egg and its result): the subclass fills
 * the view and hears the dismissal.
 */
public abstract class BonusDialogUtils {
    protected abstract void onDismissLitenner(IDialog dialog);

    public abstract void onBuildView(IDialog dialog, View view, int layoutRes);

    /**
     * Every public entry comes here, so the builder settings, including the 0.5f passed to
     * setWindowBackgroundP, are kept in one place.
     */
    private void show(Context context, int layout) {
        new LDialog.Builder(context).setDialogView(layout).setWindowBackgroundP(0.5f)
                .setBuildChildListener(this::onBuildView)
                .setOnDismissListener(this::onDismissLitenner).show();
    }

    public void shareAndPublishBonus(Context context) {
        show(context, R.layout.layout_bonus_dialog);
    }

    public void registerBonus(Context context) {
        show(context, R.layout.layout_register_bonus_dialog);
    }

    public void hitGoldenEggsBonus(Context context) {
        show(context, R.layout.layout_golden_egg_dialog);
    }

    public void hitGoldenEggsResult(Context context) {
        show(context, R.layout.layout_golden_egg_result_dialog);
    }
}
