/*
 * Value holder of three strings, each starting empty, plus a CasioPosition. Equals and hashCode
 * use all four fields, so matching instances collapse into one in hashed collections.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

import launcher.settings.CasioPosition;

public class AdapterBottomIcoAppsModel {
    public String nameApp = "", linkIco = "", pkgApp = "";
    public CasioPosition ePositionCasio;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checking getClass rather than using instanceof means a subclass instance never equals
        // this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterBottomIcoAppsModel that = (AdapterBottomIcoAppsModel) obj;
        return ePositionCasio == that.ePositionCasio && Objects.equals(linkIco, that.linkIco) && Objects.equals(nameApp, that.nameApp) && Objects.equals(pkgApp, that.pkgApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ePositionCasio, linkIco, nameApp, pkgApp);
    }
}
