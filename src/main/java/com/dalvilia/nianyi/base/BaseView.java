package com.dalvilia.nianyi.base;

/**
 * The screen side of a contract: the presenter is handed to it.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
