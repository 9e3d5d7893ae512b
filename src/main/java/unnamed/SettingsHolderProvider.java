/*
 * Builds a new SettingsHolder on every get() from five zzdvv sources, asking them in parameter
 * order: context, executor, client factory, listener factory, then app id. Instances are created
 * only through create(), which passes its arguments unchanged to the private constructor. No
 * result is cached, so two get() calls give two holders even when the sources return the same
 * parts.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvv;

final class SettingsHolderProvider implements zzdvv<SettingsHolder> {
    private final zzdvv<ContextHolder> context;
    private final zzdvv<ExecutorHolder> executor;
    private final zzdvv<ClientFactory> clientFactory;
    private final zzdvv<ListenerFactory> listenerFactory;
    private final zzdvv<String> appId;

    private SettingsHolderProvider(zzdvv<ContextHolder> context, zzdvv<ExecutorHolder> executor,
                                   zzdvv<ClientFactory> clientFactory, zzdvv<ListenerFactory> listenerFactory,
                                   zzdvv<String> appId) {
        this.context = context;
        this.executor = executor;
        this.clientFactory = clientFactory;
        this.listenerFactory = listenerFactory;
        this.appId = appId;
    }

    static SettingsHolderProvider create(zzdvv<ContextHolder> context, zzdvv<ExecutorHolder> executor,
                                         zzdvv<ClientFactory> clientFactory, zzdvv<ListenerFactory> listenerFactory,
                                         zzdvv<String> appId) {
        return new SettingsHolderProvider(context, executor, clientFactory, listenerFactory, appId);
    }

    @Override
    public SettingsHolder get() {
        return new SettingsHolder(context.get(), executor.get(), clientFactory.get(), listenerFactory.get(), appId.get());
    }
}
