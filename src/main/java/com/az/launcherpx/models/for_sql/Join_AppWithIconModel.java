/*
 * Three strings, each starting empty, that together define equality and hash.
 */
package com.az.launcherpx.models.for_sql;

import java.util.Objects;

public class Join_AppWithIconModel {
    public String nameApp = "", packageApp = "", linkIco = "";

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Join_AppWithIconModel that = (Join_AppWithIconModel) obj;
        // All three fields are dereferenced directly, so linkIco, nameApp and packageApp must stay
        // non-null whenever equals runs.
        return linkIco.equals(that.linkIco) && nameApp.equals(that.nameApp) && packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, nameApp, packageApp);
    }
}
