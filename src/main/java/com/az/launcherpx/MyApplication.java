package com.az.launcherpx;

import android.app.Activity;
import android.app.Application;

import com.az.launcherpx.activities.FirstScreenActivity;

import ads.AdFailure;
import ads.AdLoadRequest;
import ads.FullScreenCallback;
import ads.LoadFailure;
import app.util.Logger;
import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

/**
 * Holds the app-open ad that FirstScreenActivity waits for. adState tells the splash where the ad
 * stands; a failed show or a dismissal is also reported to the listener given with loadAd.
 */
public class MyApplication extends Application {

    public FirstScreenActivity.AdState adState = FirstScreenActivity.AdState.NONE;

    private FullScreenAd appOpenAd;
    private boolean isLoadingAd;
    private Activity adActivity;
    private FirstScreenActivity.AdStateListener adStateListener;

    /**
     * Requests an ad for the next show, unless one is loaded or loading. A failed load leaves the
     * state at ADS_NOT_AVAILABLE; the listener is not told, as nothing was shown.
     */
    public void loadAd(Activity activity, FirstScreenActivity.AdStateListener listener) {
        // The activity and listener are replaced even when no new load starts. The next show and
        // report use the latest ones.
        adActivity = activity;
        adStateListener = listener;
        // At most one ad is loaded or in flight at a time.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        FullScreenAd.load(this, getString(R.string.str_ads_open_app), new AdLoadRequest.Builder().build(), new FullScreenAdLoadCallback() {
            @Override
            public void onLoadSuccess(FullScreenAd ad) {
                isLoadingAd = false;
                // A successful load leaves adState unchanged. Only a show moves it on.
                appOpenAd = ad;
            }

            @Override
            public void onLoadFailed(LoadFailure adError) {
                isLoadingAd = false;
                adState = FirstScreenActivity.AdState.ADS_NOT_AVAILABLE;
                Logger.getInstance().logMessage("app open ad: " + adError.getMessage());
            }
        });
    }

    /**
     * Shows the loaded ad on the activity given with loadAd; with no ad the state becomes
     * ADS_NOT_AVAILABLE.
     */
    public void showAdIfAvailable() {
        if (appOpenAd == null || adActivity == null) {
            adState = FirstScreenActivity.AdState.ADS_NOT_AVAILABLE;
            return;
        }
        // An ad shows once, so it is dropped here and the next loadAd fetches a fresh one.
        FullScreenAd ad = appOpenAd;
        appOpenAd = null;
        // The callback is set before show, so a failure during show still reaches report.
        ad.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onShowFailed(AdFailure adError) {
                report(FirstScreenActivity.AdState.ADS_FAILED_TO_SHOW_FULL);
            }

            @Override
            public void onDismissed() {
                report(FirstScreenActivity.AdState.ADS_DISMISSED_STAR_N);
            }
        });
        // This is set before show, so a failure or dismissal reported afterwards overwrites it.
        adState = FirstScreenActivity.AdState.ADS_SHOWED_FULL_SCREEN;
        ad.show(adActivity);
    }

    private void report(FirstScreenActivity.AdState state) {
        adState = state;
        if (adStateListener != null) {
            adStateListener.onResult(state);
        }
    }
}
