/*
 * Holds one martyr entry from the martyr-list response, with id, name and synopsis as plain
 * get/set properties; being Serializable, instances can be put into a Bundle or Intent.
 */
package com.dalvilia.nianyi.ui.memorial.allmartyr;

import java.io.Serializable;

public class MartyrBean implements Serializable {

    private String id;
    private String martyrName;
    private String synopsis;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMartyrName() {
        return martyrName;
    }

    public void setMartyrName(String martyrName) {
        this.martyrName = martyrName;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
