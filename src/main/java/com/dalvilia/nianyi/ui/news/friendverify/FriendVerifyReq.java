/*
 * Request body for a friend request. It carries the sender and target ids, the message and the
 * remark, each marked @Expose so it is included when Gson writes only exposed fields.
 */
package com.dalvilia.nianyi.ui.news.friendverify;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class FriendVerifyReq extends CommonRequest {

	@Expose
	public String sourceUserId;
	@Expose
	public String targetUserId;
	@Expose
	public String word;
	@Expose
	public String remark;

	public FriendVerifyReq(String sourceUserId, String targetUserId, String word, String remark) {
		super();
		this.sourceUserId = sourceUserId;
		this.targetUserId = targetUserId;
		this.word = word;
		this.remark = remark;
	}

}
