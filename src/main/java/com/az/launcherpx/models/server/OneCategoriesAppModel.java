package com.az.launcherpx.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category and the packages of the apps in it.
 */
public class OneCategoriesAppModel {
    @SerializedName("ct")
    public String ct;
    /**
     * Package names of the apps in this category, read from the JSON key lt_pkg.
     */
    @SerializedName("lt_pkg")
    public List<String> listPackageApps;

    public OneCategoriesAppModel(String ct, List<String> listPackageApps) {
        this.ct = ct;
        this.listPackageApps = listPackageApps;
    }
}
