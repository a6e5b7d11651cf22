/*
 * Holds the one flag returned by isSaveGroup; it stays false until setSave or deserialization sets
 * it.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import java.io.Serializable;

public class SaveGroupBean implements Serializable {

    private boolean isSave;

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }
}
