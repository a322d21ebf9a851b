// Stand-in for Google's consent information (UMP ConsentInformation): consent is never required here,
// no form is available, and an update succeeds at once.
package consent;

import android.app.Activity;

public class ConsentInfo {
    public static final int NOT_REQUIRED = 1;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentFormError error);
    }

    ConsentInfo() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Here the callback runs before this returns, while the real call answers later.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }
}
