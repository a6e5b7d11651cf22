/*
 * Gson-exposed payload pairing an account string with an integer type, both set only through the
 * constructor.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SendCodeReq extends CommonRequest {
	
	
	public SendCodeReq(String sendAccount,int type) {
		this.sendAccount = sendAccount;
		this.type = type;
	}
	
	@Expose public String sendAccount;
	@Expose public int type;
	

}
