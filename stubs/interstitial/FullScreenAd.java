// Stand-in for Google's full-screen ad (InterstitialAd): ads cannot be had here, so every load reports
// "no fill" through the load callback (posted to the main thread, as the real one answers later).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadRequest;
import ads.FullScreenCallback;
import ads.LoadFailure;

public abstract class FullScreenAd {

    public static void load(Context context, String adUnitId, AdLoadRequest request, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadFailure(LoadFailure.NO_FILL)));
    }

    public abstract void setFullScreenCallback(FullScreenCallback callback);

    public abstract void show(Activity activity);
}
