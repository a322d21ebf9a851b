/*
 * Holds the build-assigned integer ID of the single navigation graph resource.
 */
package com.az.launcherpx;

public final class R$navigation {
    private R$navigation() {}

    public static final int main_nav_xml = 2131755008;
}
