package com.az.launcherpx.data;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the List of String type to TypeToken.
 */
class WidgetStorageClosure extends TypeToken<List<String>> {
    protected WidgetStorageClosure() {
        super();
    }
}
