/*
 * Pairs a package string with a linkIco string for Gson, which reads and writes them under the
 * JSON keys pkg and lic. The constructor runs both through nullToEmpty, and equality compares both
 * values.
 */
package com.az.launcherpx.models.for_sql;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.util.AppSettingsHelper;

public class Filter_IcoSeverModel {
    @SerializedName("pkg")
    public String packageApp;
    @SerializedName("lic")
    public String linkIco;

    /**
     * The arguments take linkIco first and the package second, the reverse of the field order
     * above.
     */
    public Filter_IcoSeverModel(String linkIco, String packageApp) {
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
        Filter_IcoSeverModel that = (Filter_IcoSeverModel) obj;
        return linkIco.equals(that.linkIco) && packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, packageApp);
    }
}
