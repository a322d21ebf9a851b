/*
 * Value holder of three strings that start empty, an isSelect flag and an AppPosition. Every field
 * takes part in equals and hashCode.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

import launcher.settings.AppPosition;

public class AdapterIconAppsChange_V3Model {
    public boolean isSelect;
    public String linkIco = "";
    public String nameApp = "";
    public String packageApp = "";
    public AppPosition ePositionApp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterIconAppsChange_V3Model that = (AdapterIconAppsChange_V3Model) obj;
        // Because isSelect is compared, a selected item is unequal to its unselected copy, so
        // hashed lookups must use the current flag value.
        return isSelect == that.isSelect && Objects.equals(linkIco, that.linkIco) && Objects.equals(nameApp, that.nameApp) && Objects.equals(packageApp, that.packageApp) && ePositionApp == that.ePositionApp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSelect, linkIco, nameApp, packageApp, ePositionApp);
    }
}
