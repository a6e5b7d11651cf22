/*
 * Carries a person's full set of relation lists for one edit. These are the birth, adoptive and
 * nurturing fathers and mothers, the predecessors and the spouses, each a list of
 * ReleatesListBean, plus the person's own id as a primitive long. Every field is public and set
 * through the single constructor.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.ui.index.entity.ReleatesListBean;

import java.util.List;

public class EditReleateReq extends CommonRequest {

    //编辑族谱关系信息提交
    //亲生父亲
    @Expose
    public List<ReleatesListBean> fathers;
    //亲生母亲
    @Expose
    public List<ReleatesListBean>  mothers ;
    //过继父亲
    @Expose
    public List<ReleatesListBean>  adoptionFathers ;
    //过继母亲
    @Expose
    public List<ReleatesListBean>  adoptionMothers ;
    //养育父亲
    @Expose
    public List<ReleatesListBean>  nurtureFathers ;
    //养育母亲
    @Expose
    public List<ReleatesListBean>  nurtureMothers ;
    //承继父亲
    @Expose
    public List<ReleatesListBean>  predecessors ;
    //配偶
    @Expose
    public List<ReleatesListBean>  spouses ;
    //当前用户
    @Expose
    public long  relativeId ;

    /**
     * Stores each list by reference, with no copy and no null check, so a null list stays null and
     * later changes by the caller end up in the body. The arguments are positional: swapping two
     * lists compiles, but sends them under each other's keys.
     */
    public EditReleateReq( List<ReleatesListBean> fathers, List<ReleatesListBean> mothers,
                          List<ReleatesListBean> adoptionFathers,
                          List<ReleatesListBean> adoptionMothers,
                          List<ReleatesListBean> nurtureFathers,
                          List<ReleatesListBean> nurtureMothers,
                          List<ReleatesListBean> predecessors,
                          List<ReleatesListBean> spouses,
                          long relativeId) {

        this.fathers = fathers;
        this.mothers = mothers;
        this.adoptionFathers = adoptionFathers;
        this.adoptionMothers = adoptionMothers;
        this.nurtureFathers = nurtureFathers;
        this.nurtureMothers = nurtureMothers;
        this.predecessors = predecessors;
        this.spouses = spouses;
        this.relativeId = relativeId;
    }
}
