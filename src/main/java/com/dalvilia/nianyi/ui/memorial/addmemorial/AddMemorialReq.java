/*
 * Bundles the parts of a new memorial (base data, style, music and two relative entities) into the
 * single object that the presenter's addMemorial serializes as the request body. Extending
 * CommonRequest means the base class's fields are part of the same object. Every nested part is
 * stored by reference through a plain setter, so any change made to a part after it is set is
 * still present when the request is serialized.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.io.Serializable;

/**
 * Java serialization of this object succeeds only if every non-null nested entity also implements
 * Serializable.
 */
public class AddMemorialReq extends CommonRequest implements Serializable{

    @Expose
    AddMemorialBaseEntity memorialBase;
    @Expose
    AddMemorialStyleEntity memorialStyle;
    @Expose
    AddMemorialMusicEntity memorialMusic;
    @Expose
    AddMemorialRelativeEntity memorialRelative;
    /**
     * A second relative entity of the same type travels under the key memorialRelative1, so one
     * request can describe two persons.
     */
    @Expose
    AddMemorialRelativeEntity memorialRelative1;

    public AddMemorialBaseEntity getMemorialBase() {
        return memorialBase;
    }

    public void setMemorialBase(AddMemorialBaseEntity memorialBase) {
        this.memorialBase = memorialBase;
    }

    public AddMemorialStyleEntity getMemorialStyle() {
        return memorialStyle;
    }

    public void setMemorialStyle(AddMemorialStyleEntity memorialStyle) {
        this.memorialStyle = memorialStyle;
    }

    public AddMemorialMusicEntity getMemorialMusic() {
        return memorialMusic;
    }

    public void setMemorialMusic(AddMemorialMusicEntity memorialMusic) {
        this.memorialMusic = memorialMusic;
    }

    public AddMemorialRelativeEntity getMemorialRelative() {
        return memorialRelative;
    }

    public void setMemorialRelative(AddMemorialRelativeEntity memorialRelative) {
        this.memorialRelative = memorialRelative;
    }

    public AddMemorialRelativeEntity getMemorialRelative1() {
        return memorialRelative1;
    }

    public void setMemorialRelative1(AddMemorialRelativeEntity memorialRelative1) {
        this.memorialRelative1 = memorialRelative1;
    }
}
