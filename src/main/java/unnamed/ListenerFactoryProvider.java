/*
 * A provider that builds a new ListenerFactory on each get(), from the set its builder-set
 * provider returns at that moment.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzdvv;

import java.util.Set;

final class ListenerFactoryProvider implements zzdvv<ListenerFactory> {
    private final zzdvv<Set<ClientBuilder<zzbnm>>> builders;

    private ListenerFactoryProvider(zzdvv<Set<ClientBuilder<zzbnm>>> builders) {
        this.builders = builders;
    }

    static ListenerFactoryProvider create(zzdvv<Set<ClientBuilder<zzbnm>>> builders) {
        return new ListenerFactoryProvider(builders);
    }

    @Override
    public ListenerFactory get() {
        // Nothing is cached here; wrapping this in CachingProvider gives one shared instance.
        return new ListenerFactory(builders.get());
    }
}
