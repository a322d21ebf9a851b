// Stand-in for Google's banner size (AdSize): there is no ad to size, so it holds nothing.
package ads;

import android.content.Context;

public class BannerSize {

    BannerSize() {
    }

    public static BannerSize getAdaptiveSize(Context context, int width) {
        return new BannerSize();
    }
}
