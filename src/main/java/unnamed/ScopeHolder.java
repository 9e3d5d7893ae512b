package unnamed;

import com.google.android.gms.internal.ads.zzack;

/**
 * What one scope gives its service graph: the adapter helper and the callback run when ready.
 */
final class ScopeHolder {
    final zzack adapterHelper;
    final Runnable readyCallback;

    ScopeHolder(zzack adapterHelper, Runnable readyCallback) {
        this.adapterHelper = adapterHelper;
        this.readyCallback = readyCallback;
    }
}
