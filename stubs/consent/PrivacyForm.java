// Stand-in for Google's consent form (UMP ConsentForm): there is no form; showing one is dismissed at once.
package consent;

import android.app.Activity;

public class PrivacyForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentFormError error);
    }

    PrivacyForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
