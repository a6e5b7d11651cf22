/*
 * Gson-exposed search payload built around a name and an integer type, plus optional sex, page,
 * birthplace and birthDayOther values. Five constructors fill different subsets of these fields.
 * Any String field not passed stays null and, under Gson's default, is left out of the JSON, while
 * page falls back to 0.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SerachReleatReq extends CommonRequest {
	
	
	public SerachReleatReq(String name, String sex, int page, String birthplaceName, int type) {
		this.name = name;
		this.sex = sex;
		this.page = page;
		this.type = type;
		this.birthplaceName = birthplaceName;
	}

	public SerachReleatReq(String name, String sex, int page, String birthplaceName, int type, String birthDayOther) {
		this.name = name;
		this.sex = sex;
		this.page = page;
		this.type = type;
		this.birthplaceName = birthplaceName;
		this.birthDayOther = birthDayOther;
	}

	/**
	 * page is not set here, so it stays at int's default of 0 in the sent payload.
	 */
	public SerachReleatReq(String name,String sex,int type) {
		this.name = name;
		this.sex = sex;
		this.type = type;
	}

	/**
	 * Only name and type are set; sex, birthplaceName and birthDayOther stay null and page stays
	 * 0.
	 */
	public SerachReleatReq(String name,int type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * The argument order here is (name, type, page), which differs from the first two
	 * constructors, where page comes third and type comes last.
	 */
	public SerachReleatReq(String name,int type,int page) {
		this.name = name;
		this.type = type;
		this.page = page;
	}

	@Expose public String name;
	@Expose public int type;
	@Expose public int page;
	@Expose public String sex;
	@Expose public String birthplaceName;
	@Expose public String birthDayOther;

}
