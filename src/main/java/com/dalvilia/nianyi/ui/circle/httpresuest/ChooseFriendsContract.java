/*
 * Links the friend-choosing view to its presenter: ChooseFriendsPresent.getAddressBook reports
 * back through getAddressBookSuccess with an AddressBookListBean or through getAddressBookError
 * with a message.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ChooseFriendsContract {
    public interface View extends BaseView<Present> {

        void getAddressBookSuccess(AddressBookListBean datas);

        void getAddressBookError(String msg);

    }

    public interface Present extends BasePresenter {
        void getAddressBook();

    }
}
