package com.az.launcherpx.activities;

import android.view.View;

import w3.DeviceSettingsHelper;
import w3.SafeClickListener;

/**
 * Opens the device settings screen from the given activity on click.
 */
public class ActionClickListener extends SafeClickListener {
    public final MainV3Activity activity;

    public ActionClickListener(MainV3Activity mainV3Activity) {
        this.activity = mainV3Activity;
    }

    @Override // w3.SafeClickListener
    public void onClick(View view) {
        DeviceSettingsHelper.getInstance().openSettings(this.activity);
    }
}
