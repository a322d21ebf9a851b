// Stand-in for Google's consent request parameters (UMP ConsentRequestParameters): carries nothing.
package consent;

public class ConsentRequestParams {

    ConsentRequestParams() {
    }

    public static class Builder {
        public ConsentRequestParams build() {
            return new ConsentRequestParams();
        }
    }
}
