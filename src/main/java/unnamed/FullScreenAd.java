/*
 * Wraps one InterstitialAd made from the given context, and forwards the unit id, the load request
 * and the listener to it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Wraps one interstitial ad; callers check and show it through {@link #delegate}.
 */
public class FullScreenAd {
    public InterstitialAd delegate;

    public FullScreenAd(Context context) {
        delegate = new InterstitialAd(context);
    }

    public void setAdUnitId(String adUnitId) {
        delegate.setAdUnitId(adUnitId);
    }

    public void loadAd(AdRequest request) {
        delegate.loadAd(request);
    }

    /**
     * Accepts only AdEventListener, the app's AdListener subclass, so any listener set here must
     * extend it.
     */
    public void setAdListener(AdEventListener listener) {
        delegate.setAdListener(listener);
    }
}
