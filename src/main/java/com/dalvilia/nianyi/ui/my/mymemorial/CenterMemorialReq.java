/*
 * Paged request that also carries an audit-type filter as an int. Gson writes both fields through
 * @Expose.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CenterMemorialReq extends CommonRequest {
	@Expose
	int page;
	@Expose
	int auditingType;

	public CenterMemorialReq(int page,int auditingType) {
		this.page = page;
		this.auditingType = auditingType;
	}
}
