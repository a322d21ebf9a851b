// Stand-in for Google's consent error (UMP FormError): carries a message, as the ad error does.
package consent;

public class ConsentFormError extends ads.AdFailure {

    public ConsentFormError(String message) {
        super(message);
    }
}
