/*
 * Request body for a page of the item list: it holds the memorial id, the page number and the
 * commodity type exactly as the caller passes them.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetJiPinListReq extends CommonRequest {

    @Expose
    String  memorialId;//String	是	-		纪念馆id
    @Expose
    int  page;//int	是	-		页数
    @Expose
    int  commodityType;//商品类别

    public GetJiPinListReq(String  memorialId, int  page, int commodityType) {
        this. memorialId= memorialId;
        this. page= page;
        this. commodityType= commodityType;
    }
}
