/*
 * Receives a Single's list result, logs its size and stores it as special icons on the
 * ConfigLerActivity view model; error and subscribe notifications are ignored.
 */
package com.az.launcherpx.activities;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import app.util.Logger;

public class SpecialIconCallback implements SingleObserver {
    public final ConfigLerActivity activity;

    @Override
    public void onSuccess(Object obj) {
        handleSpecialIcons((List) obj);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSubscribe(Disposable c) {
    }

    public SpecialIconCallback(ConfigLerActivity configLerActivity) {
        this.activity = configLerActivity;
    }

    public void handleSpecialIcons(List list) {
        // The list must not be null, because size() is called while building the log text.
        String message = "Filter_SpecialIconServerModel:" + list.size();
        Logger.getInstance().logMessage(message);
        // The view model is reached through ConfigLerActivity's static accessor, since this
        // callback keeps only the activity.
        ConfigLerActivity.getViewModel(this.activity).setSpecialIcons(list);
    }
}
