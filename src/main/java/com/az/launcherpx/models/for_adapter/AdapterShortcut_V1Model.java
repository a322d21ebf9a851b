/*
 * Value holder of an isSelect flag, three strings that start null and an F7Index. Equals and
 * hashCode both use all five fields.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

import launcher.settings.F7Index;

public class AdapterShortcut_V1Model {
    public boolean isSelect;
    public String linkIco, nameApp, packageApp;
    public F7Index ePositionShortcut;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterShortcut_V1Model that = (AdapterShortcut_V1Model) obj;
        // The enum is compared with == and the strings with Objects.equals, so null strings are
        // allowed on either side.
        return isSelect == that.isSelect && ePositionShortcut == that.ePositionShortcut && Objects.equals(linkIco, that.linkIco) && Objects.equals(nameApp, that.nameApp) && Objects.equals(packageApp, that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ePositionShortcut, isSelect, linkIco, nameApp, packageApp);
    }
}
