/*
 * Exposes a ScopeHolder's ready callback as a zzdvv source, reading the field on every get().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvv;

final class ScopeCallbackProvider implements zzdvv<Runnable> {
    private final ScopeHolder scope;

    ScopeCallbackProvider(ScopeHolder scope) {
        this.scope = scope;
    }

    @Override
    public Runnable get() {
        return scope.readyCallback;
    }
}
