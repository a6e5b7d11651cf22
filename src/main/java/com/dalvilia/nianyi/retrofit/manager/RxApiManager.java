/*
 * Keeps Reactive Streams subscriptions grouped by tag in one process-wide map, so they can be
 * cancelled one at a time or all together. add appends to the tag's list, creating a synchronized
 * LinkedList on first use. cancel cancels one subscription and drops it from the list. cancelAll
 * cancels every subscription under the tag and removes the entry.
 */
package com.dalvilia.nianyi.retrofit.manager;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import com.dalvilia.nianyi.utils.StrUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.reactivestreams.Subscription;

/**
 * Function:RxApi管理者
 */
public class RxApiManager implements RxAction<Object> {

    private static volatile RxApiManager mInstance = null;
    private ArrayMap<Object, List<Subscription>> maps;

    /**
     * Double-checked locking; the volatile field keeps a thread from seeing a partly built
     * instance.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static RxApiManager getInstance() {
        if (mInstance == null) {
            synchronized (RxApiManager.class) {
                if (mInstance == null) {
                    mInstance = new RxApiManager();
                }
            }
        }
        return mInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxApiManager() {
        maps = new ArrayMap<>();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, Subscription subscription) {
        List<Subscription> requestList = maps.get(tag);
        synchronized (maps) {
            if (requestList == null) {
                //创建保证同步的集合对象(线程安全)
                requestList = Collections.synchronizedList(new LinkedList<>());
            }
            requestList.add(subscription);
            // Putting the list back stores it on first use for the tag and changes nothing when it
            // was already mapped.
            maps.put(tag, requestList);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancel(Object tag, Subscription subscription) {
        List<Subscription> requestList = maps.get(tag);
        synchronized (maps) {
            if (requestList == null || subscription == null) {
                //不做处理
            } else {
                // The subscription is cancelled before removal, even if it was never added under
                // this tag.
                subscription.cancel();
                requestList.remove(subscription);
                maps.put(tag, requestList);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancelAll(Object tag) {
        if (!maps.isEmpty()) {
            //key就是 调用activity 或 fragment 的class
            List<Subscription> requestList = maps.get(tag);
            synchronized (maps) {
                if (!StrUtils.isEmpty(requestList)) {
                    int size = requestList.size();
                    // size is read once before the loop, every subscription is cancelled, and then
                    // the whole tag entry goes, so later add calls start a fresh list.
                    for (int i = 0; i < size; i++) {
                        requestList.get(i).cancel();
                    }
                    maps.remove(tag);
                } else {
                    maps.remove(tag);
                }
            }
        }

    }


    @Override
    public void remove() {
    }

    @Override
    public void removeAll(Object o) {

    }
}
