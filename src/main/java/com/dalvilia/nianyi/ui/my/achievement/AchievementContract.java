/*
 * Pairs the achievement screen's view and presenter: the single fetch reports back through one of
 * two view callbacks.
 */
package com.dalvilia.nianyi.ui.my.achievement;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class AchievementContract {
    public interface View extends BaseView<Present> {

        void getAchievementError(String msg);

        void getAchievementSuccess(AchievementResultBean data);

    }

    public interface Present extends BasePresenter {

        void getAchievement();

    }
}
