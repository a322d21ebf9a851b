/*
 * Three strings and an int indexShortcut, all four deciding equality and hash.
 */
package com.az.launcherpx.models.for_sql;

import java.util.Objects;

public class Join_Shortcut_V1AndIcoModel {
    public String nameApp, packageApp, linkIco;
    public int indexShortcut;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Join_Shortcut_V1AndIcoModel that = (Join_Shortcut_V1AndIcoModel) obj;
        // The strings start null and are dereferenced directly, so they must be set before
        // comparing. A differing indexShortcut returns false before any string is read.
        return indexShortcut == that.indexShortcut && linkIco.equals(that.linkIco) && nameApp.equals(that.nameApp) && packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(indexShortcut, linkIco, nameApp, packageApp);
    }

}
