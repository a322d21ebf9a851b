// Stand-in for Google's interstitial load callback (InterstitialAdLoadCallback).
package interstitial;

import ads.LoadFailure;

public abstract class FullScreenAdLoadCallback {

    public void onLoadSuccess(FullScreenAd ad) {
    }

    public void onLoadFailed(LoadFailure adError) {
    }
}
