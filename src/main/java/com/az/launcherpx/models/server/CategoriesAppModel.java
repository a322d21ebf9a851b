/*
 * Gson fills the two fields from each object's "type" and "lt_ct" keys; the constructor stores
 * both lists as given.
 */
package com.az.launcherpx.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category type of categories_type.json: its name and its categories.
 */
public class CategoriesAppModel {
    @SerializedName("type")
    public String type;
    /**
     * Each element is one category with its package names.
     */
    @SerializedName("lt_ct")
    public List<OneCategoriesAppModel> oneCategoriesAppModels;

    public CategoriesAppModel(String type, List<OneCategoriesAppModel> oneCategoriesAppModels) {
        this.type = type;
        this.oneCategoriesAppModels = oneCategoriesAppModels;
    }
}
