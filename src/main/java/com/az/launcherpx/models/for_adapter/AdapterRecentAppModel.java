/*
 * Value holder of three strings and a long currentTime. All four fields decide equality and hash.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

public class AdapterRecentAppModel {
    public String packageApp, nameApp, linkIco;
    public long currentTime;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterRecentAppModel that = (AdapterRecentAppModel) obj;
        // The long is compared first, so entries for the same package with different times stay
        // distinct.
        return currentTime == that.currentTime && Objects.equals(linkIco, that.linkIco) && Objects.equals(nameApp, that.nameApp) && Objects.equals(packageApp, that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentTime, linkIco, nameApp, packageApp);
    }
}
