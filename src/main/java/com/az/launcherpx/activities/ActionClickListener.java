/*
 * Forwards every click on the attached view to DeviceSettingsHelper's
 * openNotificationListenerIfDisabled, passing the stored activity so the helper has a context to
 * act from.
 */
package com.az.launcherpx.activities;

import android.view.View;

import app.util.DeviceSettingsHelper;

import helpers.ViewClickListener;

public class ActionClickListener extends ViewClickListener {
    public final MainV3Activity activity;

    public ActionClickListener(MainV3Activity mainV3Activity) {
        this.activity = mainV3Activity;
    }

    @Override
    public void onViewClick(View view) {
        DeviceSettingsHelper.getInstance().openNotificationListenerIfDisabled(this.activity);
    }
}
