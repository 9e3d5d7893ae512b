/*
 * Holds the set of zzbnm listener builders that was collected for one factory.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbnm;

import java.util.Set;

final class ListenerFactory {
    final Set<ClientBuilder<zzbnm>> builders;

    ListenerFactory(Set<ClientBuilder<zzbnm>> builders) {
        this.builders = builders;
    }
}
