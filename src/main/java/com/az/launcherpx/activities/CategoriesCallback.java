/*
 * Receives the result of an RxJava Single, logs the list size and stores the list as categories on
 * the ConfigLerActivity view model; error and subscribe notifications are ignored, so a failed
 * load leaves the view model unchanged.
 */
package com.az.launcherpx.activities;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import app.util.Logger;

public class CategoriesCallback implements SingleObserver {
    public final ConfigLerActivity activity;

    @Override
    public void onSuccess(Object obj) {
        handleCategories((List) obj);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSubscribe(Disposable c) {
    }

    public CategoriesCallback(ConfigLerActivity configLerActivity) {
        this.activity = configLerActivity;
    }

    /**
     * The list must be non-null because size() is called for the log message before it reaches the
     * view model.
     */
    public void handleCategories(List list) {
        Logger.getInstance().logMessage("Filter_Categories_App_Model:" + list.size());
        // The view model is reached through ConfigLerActivity's static accessor, since this
        // callback holds only the activity.
        ConfigLerActivity.getViewModel(this.activity).setCategories(list);
    }
}
