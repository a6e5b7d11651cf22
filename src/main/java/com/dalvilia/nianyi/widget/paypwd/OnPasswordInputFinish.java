package com.dalvilia.nianyi.widget.paypwd;

/**
 * Hears a code entry: inputFinish when all digits are in, outfo when the entry is left unfinished,
 * forgetPwd when the "no code?" line is tapped.
 */
public interface OnPasswordInputFinish {
    void inputFinish();

    void outfo();

    void forgetPwd();
}
