/*
 * Holds a ConfigItemType together with a title, a description and an isActivateLocksScreen flag.
 * The constructor fills the first three, and equality and hash use only those three.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

import launcher.settings.ConfigItemType;

import app.util.AppSettingsHelper;

public class AdapterConfigLauncherModel {
    public ConfigItemType eConfigLer;
    public String description;
    public String title;
    /**
     * The constructor leaves this false, and equals and hashCode ignore it, so toggling it never
     * changes how two instances compare or hash.
     */
    public boolean isActivateLocksScreen;

    /**
     * The first argument is the title and the second is the description. Both pass through
     * nullToEmpty before they are stored.
     */
    public AdapterConfigLauncherModel(String title, String description, ConfigItemType configItemType) {
        this.description = AppSettingsHelper.getInstance().nullToEmpty(description);
        this.eConfigLer = configItemType;
        this.title = AppSettingsHelper.getInstance().nullToEmpty(title);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterConfigLauncherModel that = (AdapterConfigLauncherModel) obj;
        // eConfigLer is an enum, so == compares its constants directly and gives the right result
        // when either side is null.
        return Objects.equals(description, that.description) && eConfigLer == that.eConfigLer && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, eConfigLer, title);
    }
}
