// Stand-in for Google's ad request (AdRequest): ads cannot be had here, so the request carries nothing.
package ads;

public class AdLoadRequest {

    AdLoadRequest() {
    }

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
