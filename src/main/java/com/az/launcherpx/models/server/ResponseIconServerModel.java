package com.az.launcherpx.models.server;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an icon list: the icon link and the package it is for.
 */
public class ResponseIconServerModel {
    /**
     * Gson fills both fields from the short JSON keys lic and pkg, not from the field names.
     */
    @SerializedName("lic")
    public String linkIco;
    @SerializedName("pkg")
    public String packageApp;

    public ResponseIconServerModel(String linkIco, String packageApp) {
        this.linkIco = linkIco;
        this.packageApp = packageApp;
    }
}
