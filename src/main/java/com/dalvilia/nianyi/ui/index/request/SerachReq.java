/*
 * Gson-exposed payload holding a single search key string.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SerachReq extends CommonRequest {
	
	
	public SerachReq(String key) {
		this.key = key;
	}
	
	@Expose public String key;

}
