/*
 * Carries the JSON body for adding a relation to a relative. It holds parent, spouse and relative
 * ids, a blood string, a relationship string, two flags, optional lists of current and earlier
 * bound ids, and a nested ReleateBean with basic info. Every field is public and marked @Expose
 * for Gson.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class AddReleateReq extends CommonRequest {
    //血缘关系
    @Expose
    public String blood;
    //0 正室 1侧室
    @Expose
    public Boolean concubine;
    //父id
    @Expose
    public Long fatherId;
    //母id
    @Expose
    public Long motherId;
    /**
     * A boxed Boolean like concubine, so the first constructor can leave it null.
     */
    @Expose
    public Boolean predecessor;
    @Expose
    public String relationship;
    //添加关系id
    @Expose
    public Long relativeId;
    //夫妻关系 对应 id
    @Expose
    public Long spouseId;
    //当前绑定列表
    @Expose
    public List<Long> now;
    //原先绑定id
    @Expose
    public List<Long> old;
    //基本信息
    @Expose
    public ReleateBean relative;

    /**
     * Fills every field, including the now and old id lists and the nested ReleateBean. The lists
     * and the bean are stored by reference, so any change the caller makes before serialization
     * shows up in the body.
     */
    public AddReleateReq(String blood, Boolean concubine, Long fatherId,
                         Long motherId, Boolean predecessor,
                         String relationship, Long relativeId, Long spouseId,
                         List<Long> now, List<Long> old, ReleateBean relative) {
        this.blood = blood;
        this.concubine = concubine;
        this.fatherId = fatherId;
        this.motherId = motherId;
        this.predecessor = predecessor;
        this.relationship = relationship;
        this.relativeId = relativeId;
        this.spouseId = spouseId;
        this.now = now;
        this.old = old;
        this.relative = relative;
    }

    /**
     * Takes the two flags as primitive booleans, which autobox into the Boolean fields, so here
     * they are never null. The now, old and relative fields stay null.
     */
    public AddReleateReq(String blood, boolean concubine, Long fatherId,
                         Long motherId, boolean predecessor,
                         String relationship, Long relativeId, Long spouseId) {
        this.blood = blood;
        this.concubine = concubine;
        this.fatherId = fatherId;
        this.motherId = motherId;
        this.predecessor = predecessor;
        this.relationship = relationship;
        this.relativeId = relativeId;
        this.spouseId = spouseId;
    }
}
