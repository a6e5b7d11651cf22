/*
 * Pairs a music list's view callbacks with its presenter. getMusic asks for one page of music in a
 * type, and the result arrives as success or error.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class MusicContract {
    /**
     * The View interface is package-private, so only classes in this package can implement it,
     * while Present is public.
     */
    interface View extends BaseView<Present> {
        void getMusicSuccess(List<MusicBean> info);

        void getMusicError(String errorMsg);
    }

    public interface Present extends BasePresenter {
        void getMusic(String typeId, int page);
    }
}
