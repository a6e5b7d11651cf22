/*
 * Gson-exposed payload describing one relative link: associate, father, mother, spouse and
 * relative ids, a blood string, relationship text and two flags. Every field is boxed, so any
 * argument passed as null stays null. Both constructors fill the same nine fields, and the second
 * also takes a list of selected ids.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class SendNoteReq extends CommonRequest {
	@Expose public Long associateRelativeId;
	@Expose public String blood;
	@Expose public Boolean concubine;
	@Expose public Long fatherId;
	@Expose public Long motherId;
	@Expose public Boolean predecessor;
	@Expose public String relationship;
	@Expose public Long relativeId;
	@Expose public Long spouseId;
	/**
	 * The first constructor leaves this list null, and with Gson's default of skipping nulls the
	 * key is then left out of the JSON entirely.
	 */
	@Expose public List<Long> selectRelativeId;
	public SendNoteReq(Long associateRelativeId, String blood, Boolean concubine, Long fatherId, Long motherId, Boolean predecessor, String relationship, Long relativeId, Long spouseId) {

		this.associateRelativeId = associateRelativeId;
		this.blood = blood;
		this.concubine = concubine;
		this.fatherId = fatherId;
		this.motherId = motherId;
		this.predecessor = predecessor;
		this.relationship = relationship;
		this.relativeId = relativeId;
		this.spouseId = spouseId;
	}

	/**
	 * Stores the given list by reference, so changes made to it before serialization are sent as
	 * well.
	 */
	public SendNoteReq(List<Long>selectRelativeId,Long associateRelativeId, String blood, Boolean concubine, Long fatherId, Long motherId, Boolean predecessor, String relationship, Long relativeId, Long spouseId) {

		this.associateRelativeId = associateRelativeId;
		this.blood = blood;
		this.concubine = concubine;
		this.fatherId = fatherId;
		this.motherId = motherId;
		this.predecessor = predecessor;
		this.relationship = relationship;
		this.relativeId = relativeId;
		this.spouseId = spouseId;
		this.selectRelativeId=selectRelativeId;
	}
}
