// Stand-in for Google's consent entry point (UMP UserMessagingPlatform): the status says consent is not
// required, and there is no form: loading one fails at once.
package consent;

import android.content.Context;

public class ConsentPlatform {
    private static final ConsentInfo consentInfo = new ConsentInfo();

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(PrivacyForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(ConsentFormError error);
    }

    public static ConsentInfo getConsentInformation(Context context) {
        return consentInfo;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        onFailure.onConsentFormLoadFailure(new ConsentFormError("No consent form available"));
    }
}
