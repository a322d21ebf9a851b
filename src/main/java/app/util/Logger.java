/*
 * Singleton that forwards error messages to the crash reporter; plain messages are accepted and
 * dropped.
 */
package app.util;

import android.os.Build;

import crashreport.CrashReporter;

public class Logger {

    public static volatile Logger instance;

    public static synchronized Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    /**
     * Ignores blank messages. Others get a fixed debug-flag marker and the device model appended,
     * then are wrapped in a new Exception so CrashReporter.recordException receives them as a
     * Throwable.
     */
    public void logException(String message) {
        if (AppSettingsHelper.getInstance().isNotBlank(message)) {
            message += "--BuildConfig.DEBUG:false--";
            message += Build.MODEL;

            CrashReporter.getInstance().recordException(new Exception(message));
        }
    }

    public void logMessage(String message) {
        // intentionally does nothing
    }
}
