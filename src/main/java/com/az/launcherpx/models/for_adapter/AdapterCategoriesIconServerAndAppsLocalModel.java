/*
 * Value holder of four strings with no initial values, so each starts null. Equality and hash both
 * cover all four fields through the null-tolerant Objects helpers.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

public class AdapterCategoriesIconServerAndAppsLocalModel {
    public String packageApp, nameApp, linkIco, idCtPent;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterCategoriesIconServerAndAppsLocalModel that = (AdapterCategoriesIconServerAndAppsLocalModel) obj;
        // Two instances that both leave a field null still match on that field, because
        // Objects.equals treats two nulls as equal.
        return Objects.equals(idCtPent, that.idCtPent) && Objects.equals(linkIco, that.linkIco) && Objects.equals(nameApp, that.nameApp) && Objects.equals(packageApp, that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idCtPent, linkIco, nameApp, packageApp);
    }
}
