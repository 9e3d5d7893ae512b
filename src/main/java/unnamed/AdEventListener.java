package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Base of the app's ad listeners.
 */
public class AdEventListener extends AdListener {
}
