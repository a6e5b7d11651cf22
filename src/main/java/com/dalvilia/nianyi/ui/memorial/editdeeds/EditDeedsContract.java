/*
 * Pairs the editor screen's callbacks with the presenter's two requests: editDeeds creates an
 * entry for a memorial, editStroy replaces the text of an existing entry by its id, and each
 * request reports through its own success and error callback.
 */
package com.dalvilia.nianyi.ui.memorial.editdeeds;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class EditDeedsContract {
    interface View extends BaseView<Present> {
        void editDeedsSuccess(String id);

        void editDeedsError(String error);

        void editStroySuccess(String data);

        void editStroyError(String error);
    }

    public interface Present extends BasePresenter {
        void editDeeds(String id, String userId, String content);

        void editStroy(String id, String content);
    }
}
