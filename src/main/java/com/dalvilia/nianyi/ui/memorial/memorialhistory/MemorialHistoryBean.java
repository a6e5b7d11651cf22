package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MemorialHistoryBean implements Serializable {
    private String id, userName, sex, avatarUri, gmtCreate;
    private List<DataBean> mapList;
    private boolean expand;

    /** One changed item of an edit; type says what it is (the adapters switch on "0".."9"). */
    @Getter @Setter
    public static class DataBean implements Serializable {
        private String type, content;
        private boolean play;
    }
}
