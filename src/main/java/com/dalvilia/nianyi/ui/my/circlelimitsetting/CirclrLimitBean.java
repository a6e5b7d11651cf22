package com.dalvilia.nianyi.ui.my.circlelimitsetting;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A relative on a tree or circle visibility list. */
@Getter
@Setter
public class CirclrLimitBean implements Serializable {
    private String relativeId, relativeName, sex, url;
}
