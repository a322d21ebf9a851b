/*
 * Holds build-assigned integer IDs for two XML resources under res/xml.
 */
package com.az.launcherpx;

public final class R$xml {
    private R$xml() {}

    public static final int my_device_admin = 2132148225;
    public static final int provider_paths = 2132148226;
}
