package com.dalvilia.nianyi.ui.news.groupsetting;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** One stored file of uploadFile: its id and the URL it can be loaded from. */
@Getter @Setter
public class UploadFileBean implements Serializable {
    private String id, url;
}
