package com.dalvilia.nianyi.ui.memorial.addmemorial;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Setter;

/** Part of AddMemorialReq; Gson sends the fields under their own names. */
@Setter
public class AddMemorialMusicEntity implements Serializable {
    @Expose
    String musicId, name, url;
}
