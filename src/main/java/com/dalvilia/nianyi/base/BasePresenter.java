package com.dalvilia.nianyi.base;

/**
 * Marker of the presenters of the screens' contracts.
 */
public interface BasePresenter {
}
