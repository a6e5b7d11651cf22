/*
 * Request body for changing a memorial's background, naming the memorial, the chosen style and an
 * image url, all set once by the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyledetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class EditMemorialBackgroundReq extends CommonRequest {

    @Expose
    String memorialId;
    @Expose
    String styleId;
    @Expose
    String url;

    public EditMemorialBackgroundReq(String memorialId, String styleId, String url) {
        this.memorialId = memorialId;
        this.styleId = styleId;
        this.url = url;
    }
}
