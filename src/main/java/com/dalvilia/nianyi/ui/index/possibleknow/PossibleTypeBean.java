package com.dalvilia.nianyi.ui.index.possibleknow;

import java.io.Serializable;

/**
 * A kind of "people you may know" list (relative/dict/1002): the type sent back when paging it
 * and the tab title.
 */
public class PossibleTypeBean implements Serializable {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
