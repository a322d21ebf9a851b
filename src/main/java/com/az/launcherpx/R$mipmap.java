/*
 * Holds build-assigned integer IDs for the three launcher-icon mipmap resources.
 */
package com.az.launcherpx;

public final class R$mipmap {
    private R$mipmap() {}

    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_foreground = 2131689473;
    public static final int ic_launcher_round = 2131689474;
}
