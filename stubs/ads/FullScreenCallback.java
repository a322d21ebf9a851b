// Stand-in for Google's full-screen ad callback (FullScreenContentCallback): nothing is ever shown here.
package ads;

public abstract class FullScreenCallback {

    public void onShowFailed(AdFailure adError) {
    }

    public void onDismissed() {
    }
}
