package com.dalvilia.nianyi.ui.memorial.choosemusic;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;

import java.util.List;

/**
 * Pairs the music screen's view callbacks with its presenter: getStyleType starts a category
 * fetch, and its outcome arrives through getStyleTypeSuccess or getStyleTypeError.
 */
public class ChooseMusicContract {
    public interface View extends BaseView<Present> {
        void getStyleTypeSuccess(List<MemorialTypeBean> info);

        void getStyleTypeError(String errorMsg);
    }

    public interface Present extends BasePresenter {
        void getStyleType(int type);
    }
}
