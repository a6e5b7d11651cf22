/*
 * Pairs the life-story screen's view callbacks with the presenter requests that trigger them.
 * lifeStory answers through lifeStorySuccess or lifeStoryError, and deleteStory answers through
 * deleteStorySuccess or deleteStoryError.
 */
package com.dalvilia.nianyi.ui.memorial.lifestory;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryBean;

import java.util.List;

public class LifeStoryContract {
    interface View extends BaseView<Present> {
        void lifeStoryError(String errMsg);
        void lifeStorySuccess(List<LifeStoryBean> data);

        void deleteStoryError(String errMsg);
        void deleteStorySuccess(String data);
    }

    public interface Present extends BasePresenter {
        void lifeStory(String memorialId, int page);
        void deleteStory(String storyId);
    }
}
