/*
 * Provider whose get() returns its ModuleSpec's ExecutorHolder. It creates no new holder, so every
 * call returns that same instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvv;

final class ModuleExecutorFactory implements zzdvv<ExecutorHolder> {
    private final ModuleSpec spec;

    private ModuleExecutorFactory(ModuleSpec spec) {
        this.spec = spec;
    }

    static ModuleExecutorFactory create(ModuleSpec spec) {
        return new ModuleExecutorFactory(spec);
    }

    @Override
    public ExecutorHolder get() {
        return spec.executor;
    }
}
