/*
 * Lazily created singleton of small string, UI and diagnostics helpers. Its blank test and
 * null-to-empty conversion are used by the other helper classes. It also does URL encoding, accent
 * stripping, toasts, Firebase Analytics item events and a device-details signature block. Every
 * method taking a Context returns early when it is null. The string builders catch failures and
 * return "" or their input instead of throwing.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.az.launcherpx.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Normalizer;

import com.google.android.gms.tasks.Task;

public class AppSettingsHelper {


    /**
     * Single shared instance; volatile so any thread reading it sees a fully built object.
     */
    public static volatile AppSettingsHelper instance;

    /**
     * Creates the instance on first call. The method is synchronized, so at most one instance is
     * built and the inner null check also runs under the class lock.
     */
    public static synchronized AppSettingsHelper getInstance() {
        if (instance == null) {
            synchronized (AppSettingsHelper.class) {
                if (instance == null) {
                    instance = new AppSettingsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a text block in this order: eight lines each holding one space, a dashed separator,
     * then appName. The device model, maker, OS release and the localized version label plus
     * getAppVersion follow; appName "Px" gives "Px Android Device: ...". A null context or any
     * exception gives "".
     */
    public String buildSignature(Context context, String appName) {
        if (context == null) {
            return "";
        }
        try {
            String message = " \n \n \n \n \n \n \n \n";

            message += "\n -------------------- \n";
            message += appName;

            message += " Android Device: " + android.os.Build.MODEL + " (" + android.os.Build.MANUFACTURER + ")\n";
            message += " Android Version: " + android.os.Build.VERSION.RELEASE + "\n";
            message += context.getString(R.string.settings_send_version_code) + getAppVersion();

            return message;
        } catch (Exception e) {
            Logger.getInstance().logMessage("generateSignature " + e.getMessage());
            return "";
        }
    }

    /**
     * Form-encodes as UTF-8, e.g. "a b&c" becomes "a+b%26c". Null or whitespace-only input gives
     * "". If UTF-8 is reported unsupported, the unencoded input is returned.
     */
    public String urlEncode(String str) {
        String encode = str;
        if (!isNotBlank(str)) {
            return "";
        }
        try {
            encode = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return encode;
    }

    /**
     * Shows the generic network_report toast, not the error text, and sends the message to
     * Logger.logException. Nothing happens when the error is null or its message is blank.
     */
    public void showFetchError(Context context, Exception error) {
        if (context == null) {
            return;
        }
        if (error != null && isNotBlank(error.getMessage())) {
            showToast(context, context.getResources().getString(R.string.network_report));
            Logger.getInstance().logException("Fetch failed:" + error.getMessage());
        }
    }

    public void showTaskError(Context context, Task task) {
        if (context == null) {
            return;
        }
        // getException() is used as the failure exception; a null result shows nothing.
        if (task != null && task.getException() != null) {
            showFetchError(context, task.getException());
        }
    }

    /**
     * Turns null and whitespace-only text into "". Other text comes back untrimmed, so " a " stays
     * " a ".
     */
    public String nullToEmpty(String text) {
        if (!isNotBlank(text)) {
            text = "";
        }
        return text;
    }

    /**
     * True only for non-null text that keeps at least one character after trim, which removes
     * every character up to U+0020.
     */
    public boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * Decomposes to NFD and drops the combining marks. Đ and đ are mapped by hand because that
     * letter has no decomposition, so "Đồng" gives "Dong". Null text makes normalize throw, which
     * lands in the catch and yields "".
     */
    public String stripAccents(String text) {
        try {
            text = Normalizer.normalize(text, Normalizer.Form.NFD);
            text = text.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
            text = text.replace("Đ", "D").replace("đ", "d");
            return text;
        } catch (Exception e) {
            Logger.getInstance().logMessage(" stripAccents" + e.getMessage());
        }
        return "";
    }

    /**
     * Short toast, skipped when the text is blank so no empty toast appears.
     */
    public void showToast(Context context, String text) {
        if (context == null) {
            return;
        }
        if (isNotBlank(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts category under five parameter keys of one Bundle. That same Bundle is then logged as
     * three events: select item, view item and screen view.
     */
    public void logSelectItem(Context context, String category) {
        if (context == null) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, category);
        bundle.putString(FirebaseAnalytics.Param.CONTENT, category);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, category);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, category);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Fixed literal, not read from the installed package info, so it only changes when this
     * literal is edited.
     */
    public String getAppVersion() {
        return "1.0.4(4)";
    }
}
