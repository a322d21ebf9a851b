/*
 * Groups a title with a list of AdapterCategoriesIconServerAndAppsLocalModel entries, and compares
 * and hashes by both fields.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.List;
import java.util.Objects;

public class AdapterCategoriesAppsModel {
    public String title;
    public List<AdapterCategoriesIconServerAndAppsLocalModel> models;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterCategoriesAppsModel that = (AdapterCategoriesAppsModel) obj;
        // List equality goes element by element in order, so the same entries in another order
        // make the models unequal.
        return Objects.equals(models, that.models) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(models, title);
    }
}
