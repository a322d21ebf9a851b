package com.az.launcherpx.activities;

import fb.ResultObserver;

import gb.Subscription;

import java.util.List;

import w3.AppLogger;

/**
 * Forwards a category list result into the view model of the activity it was built with; errors
 * and subscription events are dropped.
 */
public class CategoriesCallback implements ResultObserver {
    public final ConfigLerActivity activity;

    @Override // fb.ResultObserver
    public void onSuccess(Object obj) {
        handleCategories((List) obj);
    }

    @Override // fb.ResultObserver
    public void onError(Throwable th) {
    }

    @Override // fb.ResultObserver
    public void onSubscribe(Subscription c) {
    }

    public CategoriesCallback(ConfigLerActivity configLerActivity) {
        this.activity = configLerActivity;
    }

    public void handleCategories(List list) {
        // Logs the list size before storing, so a null result fails here with a
        // NullPointerException.
        AppLogger.getInstance().log("Filter_Categories_App_Model:" + list.size());
        ConfigLerActivity.getViewModel(this.activity).setCategories(list);
    }
}
