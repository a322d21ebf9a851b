// Stand-in for Google's consent error (UMP FormError): carries a message.
package consent;

public class ConsentFormError {
    private final String message;

    public ConsentFormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
