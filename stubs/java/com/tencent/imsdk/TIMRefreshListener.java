// Stand-in for the Tencent IM SDK 3.x/4.x (not served): called after login with the login user's conversations.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
