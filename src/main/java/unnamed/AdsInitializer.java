/*
 * Thin static entry point that passes the context and app id to MobileAds.initialize.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }
}
