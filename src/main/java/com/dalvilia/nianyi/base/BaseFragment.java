/*
 * Base of the fragments, giving each the same creation steps and running loadData at most once per
 * created view. viewCreated and loaded are shared between onActivityCreated, setUserVisibleHint
 * and onDestroyView: the data loads once the view exists and, for lazy fragments, once the page is
 * also visible, and both flags reset when the view goes. The IM helpers forward to the host
 * BaseActivity.
 */
package com.dalvilia.nianyi.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvilia.nianyi.config.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The fragments' base: initVariables, the layout of setLayoutId bound by ButterKnife, initView,
 * then loadData at once or, when isNeedLazy, the first time the fragment is shown.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initVariables();
        View view = inflater.inflate(setLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // onCreateView can run again when the view is rebuilt, while unregistering waits for
        // onDestroy, so the check avoids a second registration.
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        initImmersionBar();
        // Non-lazy fragments load now; lazy ones load now only if the pager has already marked
        // them visible.
        if (!isNeedLazy() || getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, so loading waits for viewCreated;
        // onActivityCreated catches that case.
        if (isVisibleToUser && viewCreated) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Example: a lazy page shown, swiped away and shown again loads once, since loaded stays
        // true until the view is destroyed.
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    protected abstract void initVariables();

    protected abstract int setLayoutId();

    public abstract void initView(View view);

    public abstract void loadData();

    protected boolean isNeedLazy() {
        return false;
    }

    public void initImmersionBar() {
    }

    protected boolean isBindEventBus() {
        return false;
    }

    protected void eventBusArrived(EventCenter eventCenter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventCenter eventCenter) {
        if (eventCenter != null) {
            eventBusArrived(eventCenter);
        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Called when the fragment is shown, and when it is hidden. */
    protected void isVisibility() {
    }

    protected void isInvisible() {
    }

    /**
     * Reports show and hide transactions, not pager visibility.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isInvisible();
        } else {
            isVisibility();
        }
    }

    /**
     * The host activity must extend BaseActivity, or the cast fails with a ClassCastException.
     */
    public void loginIm(String sign) {
        ((BaseActivity) getActivity()).loginIm(sign);
    }

    /**
     * Always asks for a sign of type 0.
     */
    public void getImSign() {
        ((BaseActivity) getActivity()).getImSign(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Reset so that a rebuilt view loads its data again.
        loaded = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulled because a binding throws if it is unbound twice.
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
