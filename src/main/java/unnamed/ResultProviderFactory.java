/*
 * Builds a new ResultProvider on each get() by asking its four zzdvv sources in this order:
 * settings, adapter helper, ready callback, client. Nothing is cached, so two calls give two
 * distinct ResultProvider objects, though their parts are shared if the sources return the same
 * objects.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzack;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzdvv;

final class ResultProviderFactory implements zzdvv<ResultProvider> {
    private final zzdvv<SettingsHolder> settings;
    private final zzdvv<zzack> adapterHelper;
    private final zzdvv<Runnable> readyCallback;
    private final zzdvv<zzbms> baseClient;

    ResultProviderFactory(zzdvv<SettingsHolder> settings, zzdvv<zzack> adapterHelper,
                          zzdvv<Runnable> readyCallback, zzdvv<zzbms> baseClient) {
        this.settings = settings;
        this.adapterHelper = adapterHelper;
        this.readyCallback = readyCallback;
        this.baseClient = baseClient;
    }

    @Override
    public ResultProvider get() {
        return new ResultProvider(settings.get(), adapterHelper.get(), readyCallback.get(), baseClient.get());
    }
}
