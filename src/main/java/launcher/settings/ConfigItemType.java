/*
 * Gives each settings entry a fixed integer code and converts codes back to entries. The codes
 * skip 4, 6 and 11.
 */
package launcher.settings;

public enum ConfigItemType {
    PREVIEW_LAUNCHER(1),
    BRAND_NAME(2),
    WALLPAPER(3),
    HIDE_APPS(5),
    VIDEO_TUTORIAL(7),
    ABOUT_US(8),
    LOCK_THE_SCREEN(9),
    NOTIFICATIONS(10),
    HOME_APPS(12),
    NONE(0)

    ;

    public final int value;

    ConfigItemType(int value) {
        this.value = value;
    }

    public static ConfigItemType[] all() {
        return new ConfigItemType[]{
                PREVIEW_LAUNCHER, BRAND_NAME, WALLPAPER, HIDE_APPS,
                VIDEO_TUTORIAL, ABOUT_US, LOCK_THE_SCREEN, NOTIFICATIONS,
                HOME_APPS,
                NONE,
        };
    }

    public static ConfigItemType fromValue(int v) {
        for (ConfigItemType it : values()) {
            if (v == it.getValue()) {
                return it;
            }
        }

        // Unknown codes, including the skipped 4, 6 and 11, resolve to NONE, which itself carries
        // code 0, so fromValue(0) and fromValue(6) give the same entry.
        return NONE;
    }

    public int getValue() {
        return value;
    }
}
