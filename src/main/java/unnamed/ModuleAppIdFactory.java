/*
 * Provider whose get() returns its ModuleSpec's app id; the field is final, so each call gives the
 * same string.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvv;

final class ModuleAppIdFactory implements zzdvv<String> {
    private final ModuleSpec spec;

    private ModuleAppIdFactory(ModuleSpec spec) {
        this.spec = spec;
    }

    static ModuleAppIdFactory create(ModuleSpec spec) {
        return new ModuleAppIdFactory(spec);
    }

    @Override
    public String get() {
        return spec.appId;
    }
}
