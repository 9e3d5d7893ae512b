/*
 * Provider whose get() returns its ModuleSpec's ContextHolder. It creates no new holder, so every
 * call returns the same instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvv;

final class ModuleContextFactory implements zzdvv<ContextHolder> {
    private final ModuleSpec spec;

    private ModuleContextFactory(ModuleSpec spec) {
        this.spec = spec;
    }

    static ModuleContextFactory create(ModuleSpec spec) {
        return new ModuleContextFactory(spec);
    }

    @Override
    public ContextHolder get() {
        return spec.context;
    }
}
