/*
 * Holds, as a Service, the settings, the zzack helper, the ready callback and the zzbms client it
 * was given, as final fields. ResultProviderFactory creates it from its four sources.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzack;
import com.google.android.gms.internal.ads.zzbms;

final class ResultProvider implements Service {
    final SettingsHolder settings;
    final zzack adapterHelper;
    final Runnable readyCallback;
    final zzbms baseClient;

    ResultProvider(SettingsHolder settings, zzack adapterHelper, Runnable readyCallback, zzbms baseClient) {
        this.settings = settings;
        this.adapterHelper = adapterHelper;
        this.readyCallback = readyCallback;
        this.baseClient = baseClient;
    }
}
