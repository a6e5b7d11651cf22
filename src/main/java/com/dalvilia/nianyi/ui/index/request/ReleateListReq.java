/*
 * Gson-exposed payload carrying a single relative identifier held as a string.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ReleateListReq extends CommonRequest {
	
	public ReleateListReq(String relativeId) {
		this.relativeId = relativeId;
	}
	
	@Expose public String relativeId;

}
