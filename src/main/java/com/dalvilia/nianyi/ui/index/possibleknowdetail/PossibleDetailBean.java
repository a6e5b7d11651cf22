/*
 * Serializable holder for one possible-relative comparison: the current and possible relatives, an
 * appellative, a matching degree and two string lists. PossibleKnowDetailActivity reads it to fill
 * its screen.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import com.dalvilia.nianyi.ui.index.userdetail.KnowPersonBean;

import java.io.Serializable;
import java.util.List;

public class PossibleDetailBean implements Serializable {

    private String appellative;
    private KnowPersonBean currentRelative;
    /**
     * Expected as digits followed by one trailing character. The activity strips the last
     * character and parses the rest, so "85%" gives 85.
     */
    private String matchingDegree;
    private KnowPersonBean possibleRelative;
    /**
     * The activity shows at most the first three entries.
     */
    private List<String> fates;
    /**
     * Passed unchanged into the activity's tag adapter when not null.
     */
    private List<String> sameGene;

    public String getAppellative() {
        return appellative;
    }

    public void setAppellative(String appellative) {
        this.appellative = appellative;
    }

    public KnowPersonBean getCurrentRelative() {
        return currentRelative;
    }

    public void setCurrentRelative(KnowPersonBean currentRelative) {
        this.currentRelative = currentRelative;
    }

    public List<String> getFates() {
        return fates;
    }

    public void setFates(List<String> fates) {
        this.fates = fates;
    }

    public String getMatchingDegree() {
        return matchingDegree;
    }

    public void setMatchingDegree(String matchingDegree) {
        this.matchingDegree = matchingDegree;
    }

    public KnowPersonBean getPossibleRelative() {
        return possibleRelative;
    }

    public void setPossibleRelative(KnowPersonBean possibleRelative) {
        this.possibleRelative = possibleRelative;
    }

    public List<String> getSameGene() {
        return sameGene;
    }

    public void setSameGene(List<String> sameGene) {
        this.sameGene = sameGene;
    }
}
