package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;

/**
 * One dictionary entry (relative/dict/1001): its id and the text shown for it.
 */
public class DictBean implements Serializable {
    private int id;
    private String value;

    public DictBean() {
    }

    public DictBean(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
