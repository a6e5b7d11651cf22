/*
 * Groups a person's relations into separate lists of ReleatesListBean entries, one list for each
 * kind of link: same father, same mother, adoptive, nurturing, parents, children, predecessors and
 * spouses. It carries data only. Each getter hands back the very list its setter stored, so
 * changes a caller makes to a returned list show up in the bean. No list has an initialiser, so a
 * kind that was never set reads as null rather than empty, and callers must check for null before
 * iterating.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;
import java.util.List;

public class ReleatesDataEneity implements Serializable {

    /**
     *
     * 同父母
     */
    private List<ReleatesListBean> sameFathers; //同父

    public List<ReleatesListBean> getSameFathers() {
        return sameFathers;
    }

    public void setSameFathers(List<ReleatesListBean> sameFathers) {
        this.sameFathers = sameFathers;
    }

    public List<ReleatesListBean> getSameMothers() {
        return sameMothers;
    }

    public void setSameMothers(List<ReleatesListBean> sameMothers) {
        this.sameMothers = sameMothers;
    }

    public List<ReleatesListBean> getAdoptionFathers() {
        return adoptionFathers;
    }

    public void setAdoptionFathers(List<ReleatesListBean> adoptionFathers) {
        this.adoptionFathers = adoptionFathers;
    }

    public List<ReleatesListBean> getAdoptionMothers() {
        return adoptionMothers;
    }

    public void setAdoptionMothers(List<ReleatesListBean> adoptionMothers) {
        this.adoptionMothers = adoptionMothers;
    }

    /**
     * Declaring this below the accessors that use it changes nothing in Java, and the field still
     * starts as null.
     */
    private List<ReleatesListBean> sameMothers; //同母

    private List<ReleatesListBean> adoptionFathers; //收养父

    private List<ReleatesListBean> adoptionMothers; //收养母

    /**
     * Like the fields above, none of these lists is filled by this class. Only the setters below
     * assign them, and a kind that is absent stays null.
     */
    private List<ReleatesListBean> childs;

    private List<ReleatesListBean> fathers;

    private List<ReleatesListBean> mothers;

    private List<ReleatesListBean> nurtureFathers;

    private List<ReleatesListBean> nurtureMothers;

    private List<ReleatesListBean> predecessors;

    private List<ReleatesListBean> spouses;

    public List<ReleatesListBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ReleatesListBean> childs) {
        this.childs = childs;
    }

    public List<ReleatesListBean> getFathers() {
        return fathers;
    }

    public void setFathers(List<ReleatesListBean> fathers) {
        this.fathers = fathers;
    }

    public List<ReleatesListBean> getMothers() {
        return mothers;
    }

    public void setMothers(List<ReleatesListBean> mothers) {
        this.mothers = mothers;
    }

    public List<ReleatesListBean> getNurtureFathers() {
        return nurtureFathers;
    }

    public void setNurtureFathers(List<ReleatesListBean> nurtureFathers) {
        this.nurtureFathers = nurtureFathers;
    }

    public List<ReleatesListBean> getNurtureMothers() {
        return nurtureMothers;
    }

    public void setNurtureMothers(List<ReleatesListBean> nurtureMothers) {
        this.nurtureMothers = nurtureMothers;
    }

    public List<ReleatesListBean> getPredecessors() {
        return predecessors;
    }

    public void setPredecessors(List<ReleatesListBean> predecessors) {
        this.predecessors = predecessors;
    }

    public List<ReleatesListBean> getSpouses() {
        return spouses;
    }

    public void setSpouses(List<ReleatesListBean> spouses) {
        this.spouses = spouses;
    }
}
