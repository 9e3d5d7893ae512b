/*
 * Reports whether the device has a connected active network, using ConnectivityManager; a missing
 * manager or no active network counts as offline.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ads can be shown only while a network is connected.
 */
public final class AdsAvailability {
    private final Context context;

    private AdsAvailability(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new instance holding the given context, which canShowAds queries for the
     * connectivity service.
     */
    public static AdsAvailability from(Context context) {
        return new AdsAvailability(context);
    }

    public boolean canShowAds() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
