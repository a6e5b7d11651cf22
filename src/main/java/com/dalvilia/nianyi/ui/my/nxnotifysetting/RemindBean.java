package com.dalvilia.nianyi.ui.my.nxnotifysetting;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** An anniversary reminder: what and when (yyyy年MM月dd日). */
@Getter
@Setter
public class RemindBean implements Serializable {
    private String remindId, remindContent, remindTime;
}
