package com.dalvilia.nianyi.ui.my.mymemorial;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A person a memorial is for: dates, dynasty, resting place and how long ago they died. */
@Getter
@Setter
public class MemorialInfoBean implements Serializable {
    private String name, sex, avatarUrl, birthday, deathday, dynastyName, deathDynastyName, graveaplaceName, duration;
}
