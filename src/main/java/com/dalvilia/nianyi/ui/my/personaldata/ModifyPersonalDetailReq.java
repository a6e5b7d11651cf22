/*
 * Holds the fields of one personal-detail update, which PersonalDataPresent serializes with
 * JsonUtils.toJson into the request body. Callers fill only the field they change and pass null
 * for the others.
 */
package com.dalvilia.nianyi.ui.my.personaldata;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ModifyPersonalDetailReq extends CommonRequest {
   @Expose
    String url;
    @Expose
    String birthdayOther;// 可有可为空      阳历生日
    @Expose
    String name;//可有可无        名称

    @Expose
    String livingPlace;//可有可无    居住地点
    @Expose
    String chineseLunarBirthday;//农历生日


    /**
     * The presenter's birthday argument lands in birthdayOther. The birthday picker fills it with
     * the solar date and fills chineseLunarBirthday with the lunar one.
     */
    public ModifyPersonalDetailReq(String url, String birthdayOther, String name, String livingPlace, String chineseLunarBirthday) {
        this.url = url;
        this.birthdayOther = birthdayOther;
        this.name = name;
        this.livingPlace = livingPlace;
        this.chineseLunarBirthday = chineseLunarBirthday;
    }
}
