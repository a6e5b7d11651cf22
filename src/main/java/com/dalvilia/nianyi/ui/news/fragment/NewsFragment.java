/*
 * Fragment for the messages tab that inflates fragment_news, does no view setup or data loading of
 * its own, and only applies the shared immersive status-bar style.
 */
package com.dalvilia.nianyi.ui.news.fragment;

import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;

/**
 * 消息tab
 */

public class NewsFragment extends BaseFragment {
    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {

    }


    /**
     * keyboardEnable(true) lets the layout make room for the soft keyboard while the immersive bar
     * is active.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .keyboardEnable(true).init();
    }
}
