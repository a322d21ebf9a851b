package com.az.launcherpx.models.for_sql;

import app.util.AppSettingsHelper;

/**
 * A hidden-app record keyed by its package name alone.
 */
public class AppsHideModel {
    public String packageApp;
    /**
     * The package name is stored after nullToEmpty.
     */
    public AppsHideModel(String packageApp) {
        this.packageApp = AppSettingsHelper.getInstance().nullToEmpty(packageApp);
    }
}
