/*
 * Four strings with no initial values, compared and hashed together. Objects.equals lets fields
 * left null match each other.
 */
package com.az.launcherpx.models.for_sql;

import java.util.Objects;

public class Join_Categories_Apps_Icon_Model {
    /**
     * The fields mirror AdapterCategoriesIconServerAndAppsLocalModel, whose equals uses the same
     * four, so copying field by field keeps equality consistent between the two.
     */
    public String packageApp, nameApp, linkIco, idCtPent;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Join_Categories_Apps_Icon_Model that = (Join_Categories_Apps_Icon_Model) obj;
        return Objects.equals(idCtPent, that.idCtPent) && Objects.equals(linkIco, that.linkIco) && Objects.equals(nameApp, that.nameApp) && Objects.equals(packageApp, that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idCtPent, linkIco, nameApp, packageApp);
    }
}
