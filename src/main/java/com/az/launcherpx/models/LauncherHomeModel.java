package com.az.launcherpx.models;

import types.HomePagerType;

/**
 * Holds which pager page the home screen shows and that page's title.
 */
public class LauncherHomeModel {
    public HomePagerType eHomePager;
    String titlePage;
}
