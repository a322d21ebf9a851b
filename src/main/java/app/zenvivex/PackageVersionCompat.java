/*
 * Reads an installed package's version code as a long on every API level. Also wraps the
 * signing-certificate calls that exist only from API 28 onward.
 */
package app.zenvivex;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public abstract class PackageVersionCompat {

    /**
     * On API 28 and later, returns the full long version code, whose upper 32 bits hold
     * versionCodeMajor. Earlier levels have only the int versionCode, which is widened to long.
     */
    @SuppressWarnings("deprecation")
    public static long getVersionCode(@NonNull final PackageInfo info) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? SigningCompat.getLongVersionCode(info) : info.versionCode;
    }


    /**
     * Keeping the API-28 calls in this nested class means they are reached only behind an SDK_INT
     * check like getVersionCode's. The annotation makes lint flag callers that lack one.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static abstract class SigningCompat {

        public static long getLongVersionCode(final PackageInfo info) {
            return info.getLongVersionCode();
        }

        public static boolean hasSigningCertificate(final PackageManager pm, final String packageName, final byte[] certificate, final int type) {
            return pm.hasSigningCertificate(packageName, certificate, type);
        }

        public static boolean hasMultipleSigners(final SigningInfo info) {
            return info.hasMultipleSigners();
        }

        @Nullable
        public static Signature[] getSigningCertificateHistory(final SigningInfo info) {
            return info.getSigningCertificateHistory();
        }

        @Nullable
        public static Signature[] getApkContentsSigners(final SigningInfo info) {
            return info.getApkContentsSigners();
        }
    }
}
