/*
 * One selectable person in a relation list, with a display name, a numeric nxId and a select flag.
 * The constructor sets the name and nxId, while select starts false.
 */
package com.dalvilia.nianyi.ui.index.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ReleatesListBean implements Serializable {

	@Override
	public String toString() {
		return "ReleatesListBean{" +
			"name='" + name + '\'' +
			", nxId=" + nxId +
			", select=" + select +
			'}';
	}

	public ReleatesListBean(String name, long nxId) {
		this.name = name;
		this.nxId = nxId;
	}

	@Expose
	private String name;
	@Expose
	private long nxId;
	@Expose
	private boolean select;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getNxId() {
		return nxId;
	}

	public void setNxId(long nxId) {
		this.nxId = nxId;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
