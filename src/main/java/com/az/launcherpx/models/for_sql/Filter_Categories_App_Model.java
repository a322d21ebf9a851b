/*
 * Pairs a package string with an idCtPent string. The constructor passes both through nullToEmpty,
 * and instances are compared by those two values.
 */
package com.az.launcherpx.models.for_sql;

import java.util.Objects;

import app.util.AppSettingsHelper;

public class Filter_Categories_App_Model {
    /**
     * Both fields are public and can be reassigned, so a value set later skips the constructor's
     * nullToEmpty step.
     */
    public String packageApp, idCtPent;

    /**
     * The first argument is the package and the second is the category id. Both are passed through
     * nullToEmpty.
     */
    public Filter_Categories_App_Model(String packageApp, String idCtPent) {
        this.packageApp = AppSettingsHelper.getInstance().nullToEmpty(packageApp);
        this.idCtPent = AppSettingsHelper.getInstance().nullToEmpty(idCtPent);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Filter_Categories_App_Model that = (Filter_Categories_App_Model) obj;
        // This line dereferences idCtPent and packageApp directly, so both must be non-null
        // whenever equals is called. The Objects.hash call below accepts nulls.
        return idCtPent.equals(that.idCtPent) && packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idCtPent, packageApp);
    }
}
