package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A banner of the providers page. */
@Getter
@Setter
public class BannerBean implements Serializable {
    private String imgpath;
}
