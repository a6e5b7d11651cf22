/*
 * Holds the martyrs of one hall as a list, with getters and setters generated by Lombok.
 */
package com.dalvilia.nianyi.ui.memorial.allmartyr;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class AllMartyrBean implements Serializable {
    private List<MartyrBean> martyrList;
}
