package com.az.launcherpx.data;

import java.util.List;

import ta.TypeHolder;

/**
 * Carries the List of String type to TypeHolder; the null passed up is its only argument.
 */
class WidgetStorageClosure extends TypeHolder<List<String>> {
    protected WidgetStorageClosure() {
        super(null);
    }
}
