package com.dalvilia.nianyi.ui.my.helpcenter;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A question of the help centre with its answer. */
@Getter
@Setter
public class HelpBean implements Serializable {
    private String title, content;
}
