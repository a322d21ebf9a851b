/*
 * Receives a Single's list result and stores it as the item list on the ConfigLerActivity view
 * model; error and subscription notifications are ignored.
 */
package com.az.launcherpx.activities;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ListCallback implements SingleObserver {
    public final ConfigLerActivity activity;

    @Override
    public void onSuccess(Object obj) {
        handleList((List) obj);
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onSubscribe(Disposable c) {
    }

    public ListCallback(ConfigLerActivity configLerActivity) {
        this.activity = configLerActivity;
    }

    public void handleList(List list) {
        // Unlike the category and special-icon callbacks, this one does not call size(), so the
        // list goes to the view model without being logged.
        ConfigLerActivity.getViewModel(this.activity).setItems(list);
    }
}
