package com.dalvilia.nianyi.ui.news.chat;

import lombok.Getter;

/** A picture emoticon: its file name (a mipmap once the extension is dropped) and its description. */
@Getter
public class FuwaBean {
    private final String name, desc;

    public FuwaBean(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
