/*
 * Contract for registering subscriptions under a tag and cancelling or removing them by tag.
 */
package com.dalvilia.nianyi.retrofit.manager;

import org.reactivestreams.Subscription;

/**
 * Function:管理者接口
 */

public interface RxAction<T> {

    void add(T tag, Subscription subscription);

    void cancel(T o, Subscription subscription);

    void cancelAll(T tag);

    void remove();

    void removeAll(T tag);
}
