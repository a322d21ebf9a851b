/*
 * Holds a package string, set through nullToEmpty, and a long currentTime that the constructor
 * leaves at zero.
 */
package com.az.launcherpx.models.for_sql;

import app.util.AppSettingsHelper;

public class RecentAppsModel {
    public String packageApp;
    public long currentTime;

    /**
     * The package is stored after nullToEmpty.
     */
    public RecentAppsModel(String packageApp) {
        this.packageApp = AppSettingsHelper.getInstance().nullToEmpty(packageApp);
    }
}
