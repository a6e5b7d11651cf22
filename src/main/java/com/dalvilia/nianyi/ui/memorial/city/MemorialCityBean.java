/*
 * A city entry: name, code and pinyin, with Lombok-generated getters and setters.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MemorialCityBean implements Serializable {
    private String city, cityCode, pinyin;
}
