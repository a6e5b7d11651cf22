/*
 * Gson-exposed payload with one relative id held as a primitive long, so it can never be null.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SerachPeopleReq extends CommonRequest {
	
	
	public SerachPeopleReq(long relativeId) {
		this.relativeId = relativeId;
	}
	
	@Expose public long relativeId;

}
