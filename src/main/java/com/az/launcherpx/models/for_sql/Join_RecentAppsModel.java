/*
 * Three strings and a long currentTime, all part of equality and hash.
 */
package com.az.launcherpx.models.for_sql;

import java.util.Objects;

public class Join_RecentAppsModel {
    public String nameApp, packageApp, linkIco;
    public long currentTime;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Join_RecentAppsModel that = (Join_RecentAppsModel) obj;
        // The strings start null and are dereferenced here, so they must be set before equals
        // runs. currentTime is checked first, so a time mismatch returns false before any string
        // is read.
        return currentTime == that.currentTime && linkIco.equals(that.linkIco) && nameApp.equals(that.nameApp) && packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentTime, linkIco, nameApp, packageApp);
    }
}
