/*
 * Process-wide singleton that keeps a launch counter under "dm_ads" in the app-private
 * "com.az.launcherpx" SharedPreferences file.
 */
package com.az.launcherpx.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    public static volatile AdPreferences instance;
    public final SharedPreferences prefs;

    public AdPreferences(Context context) {
        // A null context leaves prefs null, so later reads return 0 and increments are silently
        // dropped.
        prefs = context == null ? null : context.getSharedPreferences("com.az.launcherpx", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context decides which preferences are used; contexts passed later are
     * ignored.
     */
    public static synchronized AdPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPreferences.class) {
                if (instance == null) {
                    instance = new AdPreferences(context);
                }
            }
        }
        return instance;
    }

    public int getAdCount() {
        if (prefs == null) {
            return 0;
        }
        try {
            return prefs.getInt("dm_ads", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public void incrementAdCount() {
        if (prefs == null) {
            return;
        }
        // Read-modify-write: a stored 4 becomes 5, and apply() writes it asynchronously.
        int count = getAdCount() + 1;
        prefs.edit().putInt("dm_ads", count).apply();
    }
}
