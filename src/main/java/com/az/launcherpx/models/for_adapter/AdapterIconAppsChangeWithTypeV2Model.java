/*
 * Wraps an IconStyle chosen at construction with a bgColorIco string and a nested
 * AdapterIconAppsChange_V3Model. Both extra fields start null and are assigned directly.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

import launcher.settings.IconStyle;

public class AdapterIconAppsChangeWithTypeV2Model {
    public IconStyle eIcoList;
    public String bgColorIco;
    public AdapterIconAppsChange_V3Model iconAppsChangeModel;

    public AdapterIconAppsChangeWithTypeV2Model(IconStyle icoListType) {
        this.eIcoList = icoListType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterIconAppsChangeWithTypeV2Model that = (AdapterIconAppsChangeWithTypeV2Model) obj;
        // Equality delegates to the nested model's own equals, so two wrappers match only when its
        // five fields match too, or when both nested models are null.
        return eIcoList == that.eIcoList && Objects.equals(bgColorIco, that.bgColorIco) && Objects.equals(iconAppsChangeModel, that.iconAppsChangeModel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eIcoList, bgColorIco, iconAppsChangeModel);
    }
}
