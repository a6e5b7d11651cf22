/*
 * Serializable entry of id, typeName, url and albumCount strings plus a choose flag, with Lombok
 * accessors.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PhotoBean implements Serializable {
    private String id, typeName, url, albumCount;
    private boolean choose;
}
