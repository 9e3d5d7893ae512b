/*
 * Exposes the zzack stored in a ScopeHolder as a zzdvv source, reading the field again on each
 * get().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzack;
import com.google.android.gms.internal.ads.zzdvv;

final class ScopeAdapterHelperProvider implements zzdvv<zzack> {
    private final ScopeHolder scope;

    ScopeAdapterHelperProvider(ScopeHolder scope) {
        this.scope = scope;
    }

    @Override
    public zzack get() {
        return scope.adapterHelper;
    }
}
