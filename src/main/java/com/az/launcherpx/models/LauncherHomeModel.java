/*
 * Plain holder pairing a PageSlot value with a package-private title string.
 */
package com.az.launcherpx.models;

import launcher.settings.PageSlot;

public class LauncherHomeModel {
    public PageSlot eHomePager;
    String titlePage;
}
