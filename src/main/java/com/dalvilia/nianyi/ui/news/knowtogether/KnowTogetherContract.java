/*
 * Pairs the one presenter request with the two view callbacks that report its result: success with
 * a list, or failure with a message and code.
 */
package com.dalvilia.nianyi.ui.news.knowtogether;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class KnowTogetherContract {
    public interface Present extends BasePresenter {
        void commonKnow(String relativeId, String possibleId);
    }

    interface View extends BaseView<Present> {
        void commonKnowError(String errMsg, int code);

        void commonKnowSuccess(List<KnowTogetherBean> data);
    }
}
