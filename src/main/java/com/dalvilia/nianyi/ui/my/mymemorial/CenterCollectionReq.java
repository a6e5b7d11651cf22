/*
 * Request body carrying only a page number, which Gson writes through its @Expose field.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CenterCollectionReq extends CommonRequest {
	@Expose
	int page;

	public CenterCollectionReq(int page) {
		this.page = page;
	}
}
