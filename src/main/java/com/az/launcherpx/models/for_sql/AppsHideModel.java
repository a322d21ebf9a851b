package com.az.launcherpx.models.for_sql;

import utils.AppSettingsHelper;

/**
 * A hidden-app record keyed by its package name alone.
 */
public class AppsHideModel {
    public String packageApp;
    /**
     * The package name is stored after processText.
     */
    public AppsHideModel(String str) {
        this.packageApp = AppSettingsHelper.getInstance().processText(str);
    }
}
