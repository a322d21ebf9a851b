/*
 * Singleton reader and writer for launcher display settings stored in the app-private
 * "com.az.launcherpx" SharedPreferences file, which is the same file AdPreferences uses. Each
 * getter falls back to a default when there is no context or the read throws: an empty string for
 * text, true for flags.
 */
package com.az.launcherpx.data;

import android.content.Context;
import android.content.SharedPreferences;

public class LauncherPreferences {

    public static volatile LauncherPreferences instance;
    public final SharedPreferences prefs;


    public LauncherPreferences(Context context) {
        // With a null context, prefs stays null for the life of the singleton, so every getter
        // returns its default and every setter does nothing.
        prefs = context == null ? null : context.getSharedPreferences("com.az.launcherpx", Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used; later calls return the same instance whatever
     * context they pass.
     */
    public static synchronized LauncherPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (LauncherPreferences.class) {
                if (instance == null) {
                    instance = new LauncherPreferences(context);
                }
            }
        }
        return instance;
    }

    /**
     * The catch covers a value stored under "bg_icon" with a non-String type, in which case an
     * empty string is returned.
     */
    public String getBgIcon() {
        if (prefs == null) {
            return "";
        }
        try {
            return prefs.getString("bg_icon", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A missing key counts as transparent, so fresh installs read true.
     */
    public boolean isBgColorTransparent() {
        if (prefs == null) {
            return true;
        }
        try {
            return prefs.getBoolean("is_BgColor_Transparent", true);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Defaults to true until setDefaultWallpaper stores a value.
     */
    public boolean isDefaultWallpaper() {
        if (prefs == null) {
            return true;
        }
        try {
            return prefs.getBoolean("is_default_wallpaper", true);
        } catch (Exception e) {
            return true;
        }

    }

    /**
     * apply() writes asynchronously, but the value can be read back through this same prefs object
     * right away.
     */
    public void setDefaultWallpaper(boolean isDefaultWallpaper) {
        if (prefs == null) return;
        prefs.edit().putBoolean("is_default_wallpaper", isDefaultWallpaper).apply();
    }

    /**
     * A missing key counts as using the special white icon set.
     */
    public boolean isSpecialWhiteIcon() {
        if (prefs == null) {
            return true;
        }
        try {
            return prefs.getBoolean("is_icon_special_white", true);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Returns an empty string both when nothing has been stored and when the read fails.
     */
    public String getBrandName() {
        if (prefs == null) {
            return "";
        }
        try {
            return prefs.getString("brandName", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Storing null removes the key in SharedPreferences, so getBrandName then returns an empty
     * string.
     */
    public void setBrandName(String brandName) {
        if (prefs == null) return;
        prefs.edit().putString("brandName", brandName).apply();
    }
}
