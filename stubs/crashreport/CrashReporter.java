// Stand-in for Google's crash reporting (Firebase Crashlytics): recorded exceptions go to the log.
package crashreport;

import android.util.Log;

public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w("CrashReporter", "recordException", throwable);
    }
}
