package com.az.launcherpx.models.for_sql;

import utils.AppSettingsHelper;

/**
 * A recent-app record. currentTime stays 0 until it is assigned.
 */
public class RecentAppsModel {
    public String packageApp;
    public long currentTime;

    /**
     * The package is stored after processText.
     */
    public RecentAppsModel(String str) {
        this.packageApp = AppSettingsHelper.getInstance().processText(str);
    }
}
