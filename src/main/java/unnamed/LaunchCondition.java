package unnamed;

import android.content.Context;

/**
 * Met when ads can be shown and the shared exit banner has not been made yet.
 */
public final class LaunchCondition {
    private final Context context;

    private LaunchCondition(Context context) {
        this.context = context;
    }

    public static LaunchCondition from(Context context) {
        return new LaunchCondition(context);
    }

    public boolean isMet() {
        return AdsAvailability.from(context).canShowAds() && AppUtils.adView == null;
    }
}
