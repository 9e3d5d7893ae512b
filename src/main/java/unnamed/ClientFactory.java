/*
 * Holds the set of zzbms client builders that was collected for one factory.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbms;

import java.util.Set;

final class ClientFactory {
    final Set<ClientBuilder<zzbms>> builders;

    ClientFactory(Set<ClientBuilder<zzbms>> builders) {
        this.builders = builders;
    }
}
