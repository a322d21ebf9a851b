package com.az.launcherpx.activities;

import fb.ResultObserver;

import gb.Subscription;

import java.util.List;

import w3.AppLogger;

/**
 * Routes a special icon list result into the view model of its activity; errors and subscriptions
 * are ignored.
 */
public class SpecialIconCallback implements ResultObserver {
    public final ConfigLerActivity activity;

    @Override // fb.ResultObserver
    public void onSuccess(Object obj) {
        handleSpecialIcons((List) obj);
    }

    @Override // fb.ResultObserver
    public void onError(Throwable th) {
    }

    @Override // fb.ResultObserver
    public void onSubscribe(Subscription c) {
    }

    public SpecialIconCallback(ConfigLerActivity configLerActivity) {
        this.activity = configLerActivity;
    }

    public void handleSpecialIcons(List list) {
        // Reading the size here means a null result throws before the view model is touched.
        String message = "Filter_SpecialIconServerModel:" + list.size();
        AppLogger.getInstance().log(message);
        ConfigLerActivity.getViewModel(this.activity).setSpecialIcons(list);
    }
}
