/*
 * Builds a graph of providers from an AppComponent, a ModuleSpec and a ScopeHolder, and hands out
 * a Service through zzadb. The constructor assigns each provider field in dependency order,
 * passing earlier providers into later ones. It ends with resultProvider, which combines settings,
 * the scope-derived helper and callback, and the parent's base client provider. Each zzadb call
 * asks resultProvider for its value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzack;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzdvv;

import java.util.Set;

final class ServiceGraph implements zzbjg {
    private final AppComponent component;
    private final ScopeHolder scope;
    private zzdvv<ContextHolder> contextProvider;
    private zzdvv<ExecutorHolder> executorProvider;
    private zzdvv<Set<ClientBuilder<zzbms>>> clientBuilders;
    private zzdvv<ClientFactory> clientFactory;
    private zzdvv<Set<ClientBuilder<zzbnm>>> listenerBuilders;
    private zzdvv<ListenerFactory> listenerFactory;
    private zzdvv<String> appId;
    private zzdvv<SettingsHolder> settings;
    private zzdvv<zzack> adapterHelper;
    private zzdvv<Runnable> readyCallback;
    private zzdvv<ResultProvider> resultProvider;

    private ServiceGraph(AppComponent component, ModuleSpec moduleSpec, ScopeHolder scopeHolder) {
        this.component = component;
        scope = scopeHolder;
        contextProvider = ModuleContextFactory.create(moduleSpec);
        executorProvider = ModuleExecutorFactory.create(moduleSpec);
        // The builder arguments match the calls that follow: zero single providers and two
        // collection providers.
        clientBuilders = ProviderSetFactory.<ClientBuilder<zzbms>>builder(0, 2)
                .addCollectionProvider(component.firstClientBuilderSet)
                .addCollectionProvider(component.secondClientBuilderSet)
                .build();
        clientFactory = CachingProvider.wrap(ClientFactoryProvider.create(clientBuilders));
        // The sizes 4 and 3 match the four addProvider and three addCollectionProvider calls
        // below.
        listenerBuilders = ProviderSetFactory.<ClientBuilder<zzbnm>>builder(4, 3)
                .addProvider(component.firstListenerBuilder)
                .addProvider(component.secondListenerBuilder)
                .addProvider(component.thirdListenerBuilder)
                .addCollectionProvider(component.firstListenerBuilderSet)
                .addCollectionProvider(component.secondListenerBuilderSet)
                .addCollectionProvider(component.thirdListenerBuilderSet)
                .addProvider(component.fourthListenerBuilder)
                .build();
        listenerFactory = CachingProvider.wrap(ListenerFactoryProvider.create(listenerBuilders));
        appId = ModuleAppIdFactory.create(moduleSpec);
        // Settings reads five provider fields, so it must come after all of them are assigned;
        // moving this line earlier would pass null for the missing ones.
        settings = SettingsHolderProvider.create(contextProvider,
                executorProvider,
                clientFactory,
                listenerFactory,
                appId);
        adapterHelper = new ScopeAdapterHelperProvider(scopeHolder);
        readyCallback = new ScopeCallbackProvider(scopeHolder);
        // Built last because it takes settings, adapterHelper and readyCallback from the fields
        // assigned above.
        resultProvider = CachingProvider.wrap(new ResultProviderFactory(settings, adapterHelper, readyCallback, component.parent.baseClientProvider));
    }

    @Override
    public final Service zzadb() {
        // Passes the value from resultProvider through a null check with this message before
        // returning it.
        return NullChecks.checkNotNull(resultProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Package-visible entry point for the owning component; the byte argument only sets this signature apart.
    ServiceGraph(AppComponent component, ModuleSpec moduleSpec, ScopeHolder scopeHolder, byte marker) {
        // Delegates to the private constructor, so all the wiring stays in one place.
        this(component, moduleSpec, scopeHolder);
    }
}
