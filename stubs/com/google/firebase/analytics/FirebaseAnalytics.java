// Stand-in for Google's analytics (Firebase Analytics): events go to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static class Event {
        public static final String SELECT_ITEM = "select_item";
        public static final String VIEW_ITEM = "view_item";
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT = "content";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String VIRTUAL_CURRENCY_NAME = "virtual_currency_name";
        public static final String ITEM_ID = "item_id";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * Unlike Firebase, event names and parameters are not checked against its naming and length
     * limits here.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + params);
    }
}
