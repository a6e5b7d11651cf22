// Stand-in for the Tencent IM SDK 3.x/4.x (not served): new messages for the login user (return true to stop passing them on).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
