/*
 * Request body carrying a single memorial id as a long, which Gson writes through @Expose.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class DelMemorialReq extends CommonRequest {

	@Expose
	long memorialId;

	public DelMemorialReq(long memorialId) {
		this.memorialId = memorialId;
	}
}
