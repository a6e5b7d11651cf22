/*
 * Holds one achievement tile: its id, whether it is complete, and two drawable resource ids, one
 * for each state.
 */
package com.dalvilia.nianyi.ui.my.achievement;

public class AchievementBean {

    /**
     * The completed-state resource comes first; AchievementActivity passes the "_01" image in that
     * slot and the "_02" image as the incomplete one.
     */
    public AchievementBean(int id, boolean isComplete, int completeResId, int unCompleteResId) {
        this.id = id;
        this.isComplete = isComplete;
        this.completeResId = completeResId;
        this.unCompleteResId = unCompleteResId;
    }


    private int id;
    private boolean isComplete;
    private int completeResId;
    private int unCompleteResId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * The only field AchievementActivity changes after creating the bean, when a result arrives.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public int getCompleteResId() {
        return completeResId;
    }

    public void setCompleteResId(int completeResId) {
        this.completeResId = completeResId;
    }

    public int getUnCompleteResId() {
        return unCompleteResId;
    }

    public void setUnCompleteResId(int unCompleteResId) {
        this.unCompleteResId = unCompleteResId;
    }
}
