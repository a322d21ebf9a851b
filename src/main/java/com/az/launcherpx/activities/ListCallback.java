package com.az.launcherpx.activities;

import fb.ResultObserver;

import gb.Subscription;

import java.util.List;

/**
 * Passes a list result straight to the activity's view model; errors and subscription events do
 * nothing.
 */
public class ListCallback implements ResultObserver {
    public final ConfigLerActivity activity;

    @Override // fb.ResultObserver
    public void onSuccess(Object obj) {
        handleList((List) obj);
    }

    @Override // fb.ResultObserver
    public void onError(Throwable t) {
    }

    @Override // fb.ResultObserver
    public void onSubscribe(Subscription c) {
    }

    public ListCallback(ConfigLerActivity configLerActivity) {
        this.activity = configLerActivity;
    }

    public void handleList(List list) {
        // A null result is handed on unchecked, since nothing here reads the list.
        ConfigLerActivity.getViewModel(this.activity).setItems(list);
    }
}
