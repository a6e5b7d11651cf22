package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A purchase of an invited person. */
@Getter
@Setter
public class NyRecordBean implements Serializable {
    private String name;
}
