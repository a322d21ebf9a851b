/*
 * Holds a package string and a linkIco string that Gson maps to the JSON keys pkg and lic. The
 * constructor passes both through nullToEmpty, and equals and hashCode cover both.
 */
package com.az.launcherpx.models.for_sql;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.util.AppSettingsHelper;

public class Filter_SpecialIconServerModel {
    @SerializedName("pkg")
    public String packageApp;
    @SerializedName("lic")
    public String linkIco;

    /**
     * linkIco comes first in the argument list, so swapping the two strings at a call site still
     * compiles and stores each one in the other's field.
     */
    public Filter_SpecialIconServerModel(String linkIco, String packageApp) {
        this.linkIco = AppSettingsHelper.getInstance().nullToEmpty(linkIco);
        this.packageApp = AppSettingsHelper.getInstance().nullToEmpty(packageApp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Filter_SpecialIconServerModel that = (Filter_SpecialIconServerModel) obj;
        return linkIco.equals(that.linkIco) && packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, packageApp);
    }
}
