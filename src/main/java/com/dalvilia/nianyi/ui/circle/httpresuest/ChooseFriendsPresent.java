/*
 * Loads the address book for the view. getAddressBook serializes an empty ChooseFriendsReq with
 * JsonUtils and posts it through the shared RetrofitManager. A DialogSubscriber then forwards the
 * decoded AddressBookListBean or the error message to mView.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ChooseFriendsPresent implements ChooseFriendsContract.Present {


    public Context mContext;
    public ChooseFriendsContract.View mView;

    public ChooseFriendsPresent(Context context, ChooseFriendsContract.View view) {
        mContext = context;
        mView = view;
    }


    @Override
    public void getAddressBook() {
        RequestBody body = JsonUtils.toJson(new ChooseFriendsReq());
        RetrofitManager.getInstance()
                .circleAddressBook(body)
                .subscribe(new DialogSubscriber<AddressBookListBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The numeric code is dropped; the view gets only the message.
                        mView.getAddressBookError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(AddressBookListBean datas) {
                        mView.getAddressBookSuccess(datas);
                    }
                });

    }



}
