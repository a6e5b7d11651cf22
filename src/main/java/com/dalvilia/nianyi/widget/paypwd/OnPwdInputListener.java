package com.dalvilia.nianyi.widget.paypwd;

/**
 * Hears a pay-password entry: the six digits once complete, or the "forgot password" link.
 */
public interface OnPwdInputListener {
    void onPwdInput(String password);

    void onForget();
}
