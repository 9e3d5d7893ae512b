/*
 * Bundles, in final fields, the context, executor, client factory, listener factory and app id
 * that SettingsHolderProvider assembles and ResultProvider carries as its settings.
 */
package unnamed;

final class SettingsHolder {
    final ContextHolder context;
    final ExecutorHolder executor;
    final ClientFactory clientFactory;
    final ListenerFactory listenerFactory;
    final String appId;

    SettingsHolder(ContextHolder context, ExecutorHolder executor, ClientFactory clientFactory,
                   ListenerFactory listenerFactory, String appId) {
        this.context = context;
        this.executor = executor;
        this.clientFactory = clientFactory;
        this.listenerFactory = listenerFactory;
        this.appId = appId;
    }
}
