package com.dalvilia.nianyi.ui.my.achievement;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** Answer of ucenter/personal/1054: how many badges are earned and whether the highest one is (1). */
@Getter
@Setter
public class AchievementResultBean implements Serializable {
    private int size, highestAchievement;
}
