// Stand-in for Google's banner view (AdView): a plain empty View; a load finds no fill, so nothing is shown.
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class BannerAdView extends View {
    private String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    /** No ad is ever filled, so the banner takes no height, as a real banner without an ad. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
    }

    /**
     * This only logs, unlike AdView, which sends a request for an ad.
     */
    public void loadAd(AdLoadRequest request) {
        Log.i("BannerAdView", "loadAd " + adUnitId + ": " + LoadFailure.NO_FILL);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
