/*
 * Pairs the presenter and view interfaces for the like-person lookup: the presenter takes a name,
 * and the view gets either a list of beans or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.looklikeperson;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class LookLikePersonContract {

    public interface Present extends BasePresenter {
         void getLikePerson(String name);

    }

    interface View extends BaseView<Present> {


        void getLikePersonError(String errMsg);

        void getLikePersonSuccess(List<LikePersonBean> data);
    }
}
