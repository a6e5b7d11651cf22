package com.dalvilia.nianyi.ui.my.personaldata;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** Answer of ucenter/personal/1020: the user's own profile. */
@Getter
@Setter
public class PersonalDataBean implements Serializable {
    private String relativeName, nxNum, sex, url, livingPlace, birthdayOther, chineseLunarBirthday;
}
