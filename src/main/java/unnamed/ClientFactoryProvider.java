/*
 * A provider that builds a new ClientFactory on each get(), from the set its builder-set provider
 * returns at that moment.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzdvv;

import java.util.Set;

final class ClientFactoryProvider implements zzdvv<ClientFactory> {
    private final zzdvv<Set<ClientBuilder<zzbms>>> builders;

    private ClientFactoryProvider(zzdvv<Set<ClientBuilder<zzbms>>> builders) {
        this.builders = builders;
    }

    static ClientFactoryProvider create(zzdvv<Set<ClientBuilder<zzbms>>> builders) {
        return new ClientFactoryProvider(builders);
    }

    @Override
    public ClientFactory get() {
        // Nothing is cached here; wrapping this in CachingProvider gives one shared instance.
        return new ClientFactory(builders.get());
    }
}
