/*
 * Holds the providers a service graph reads, each one a zzdvv typed to what it supplies, along
 * with a parent component.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzdvv;

import java.util.Set;

/**
 * Component whose providers the service graphs read; the parent gives the base client.
 */
final class AppComponent {
    AppComponent parent;
    zzdvv<zzbms> baseClientProvider;
    zzdvv<Set<ClientBuilder<zzbms>>> firstClientBuilderSet;
    zzdvv<Set<ClientBuilder<zzbms>>> secondClientBuilderSet;
    zzdvv<ClientBuilder<zzbnm>> firstListenerBuilder;
    zzdvv<ClientBuilder<zzbnm>> secondListenerBuilder;
    zzdvv<ClientBuilder<zzbnm>> thirdListenerBuilder;
    zzdvv<ClientBuilder<zzbnm>> fourthListenerBuilder;
    zzdvv<Set<ClientBuilder<zzbnm>>> firstListenerBuilderSet;
    zzdvv<Set<ClientBuilder<zzbnm>>> secondListenerBuilderSet;
    zzdvv<Set<ClientBuilder<zzbnm>>> thirdListenerBuilderSet;

    /**
     * Each call returns a new ServiceGraph that is given this same component, so every graph made
     * here is handed the same provider fields.
     */
    zzbjg createServiceGraph(ModuleSpec spec, ScopeHolder scope) {
        return new ServiceGraph(this, spec, scope, (byte) 0);
    }
}
