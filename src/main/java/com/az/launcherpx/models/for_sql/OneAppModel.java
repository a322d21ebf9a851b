/*
 * Holder of two strings, both starting empty, with no equality override.
 */
package com.az.launcherpx.models.for_sql;

public class OneAppModel {
    public String nameApp = "", packageApp = "";
}
