/*
 * Pairs a pkgShortcut string with an int indexShortcut and stores both as given, with no null
 * handling.
 */
package com.az.launcherpx.models.for_sql;

public class SqlShortcut_V1Model {

    public String pkgShortcut;

    public int indexShortcut;

    public SqlShortcut_V1Model(String pkgShortcut, int indexShortcut) {
        this.pkgShortcut = pkgShortcut;
        this.indexShortcut = indexShortcut;
    }
}
