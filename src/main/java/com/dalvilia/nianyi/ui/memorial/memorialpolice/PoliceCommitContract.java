/*
 * Pairs the report screen's two result callbacks with the single presenter call that sends a
 * report. The view receives either an error message or the server's string result.
 */
package com.dalvilia.nianyi.ui.memorial.memorialpolice;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class PoliceCommitContract {
    interface View extends BaseView<Present> {

        void policeCommitError(String errMsg);

        void policeCommitSuccess(String data);
    }

    public interface Present extends BasePresenter {

        void policeCommit(int id,String content);
    }
}
