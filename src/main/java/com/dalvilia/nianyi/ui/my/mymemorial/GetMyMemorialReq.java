/*
 * Paged request holding a relative id and an audit type, both as Strings, plus a page number. All
 * three fields carry @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetMyMemorialReq extends CommonRequest {
	@Expose
	String relativeId;
	@Expose
	String auditingType;
	@Expose
	int page;

	public GetMyMemorialReq(String relativeId, String auditingType, int page) {
		this.relativeId = relativeId;
		this.auditingType = auditingType;
		this.page = page;
	}
}
