package com.dalvilia.nianyi.ui.my.personalautobiography;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** One entry of the autobiography: a time and what happened. */
@Getter
@Setter
public class ContentBean implements Serializable {
    private String time, content;
}
