package com.dalvilia.nianyi.ui.my.personalautobiography;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** Answer of ucenter/personal/1050: cover, the user's number and the life entries. */
@Getter
@Setter
public class PersonalAutobiographyBean implements Serializable {
    private String backgroundUrl, relativeNumber;
    private List<ContentBean> list;
}
