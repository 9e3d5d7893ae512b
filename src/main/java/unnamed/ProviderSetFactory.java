/*
 * Merges the values of many zzdvv sources into one set, building a new set each time get() is
 * called. A Builder collects single-value sources and collection sources, each list kept in the
 * order added, and build() passes both lists to the factory. get() asks the single sources first
 * and the collection sources after them.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides the set of all items of its single providers and of its collection providers.
 */
final class ProviderSetFactory<T> implements zzdvv<Set<T>> {
    private final List<zzdvv<T>> providers;
    private final List<zzdvv<? extends Collection<T>>> collectionProviders;

    private ProviderSetFactory(List<zzdvv<T>> providers, List<zzdvv<? extends Collection<T>>> collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    /**
     * The two sizes only set the starting capacity of each list, so more providers than that can
     * still be added.
     */
    static <T> Builder<T> builder(int individualProviderSize, int collectionProviderSize) {
        return new Builder<>(individualProviderSize, collectionProviderSize);
    }

    @Override
    public Set<T> get() {
        // LinkedHashSet keeps items in the order first seen and drops repeats: single sources
        // giving a and b, then a collection [b, c], give {a, b, c}.
        Set<T> items = new LinkedHashSet<>();
        for (zzdvv<T> provider : providers) {
            // Nothing is cached here, so every get() asks each source again.
            items.add(provider.get());
        }
        for (zzdvv<? extends Collection<T>> provider : collectionProviders) {
            items.addAll(provider.get());
        }
        return items;
    }

    static final class Builder<T> {
        private final List<zzdvv<T>> providers;
        private final List<zzdvv<? extends Collection<T>>> collectionProviders;

        private Builder(int individualProviderSize, int collectionProviderSize) {
            providers = new ArrayList<>(individualProviderSize);
            collectionProviders = new ArrayList<>(collectionProviderSize);
        }

        Builder<T> addProvider(zzdvv<T> provider) {
            providers.add(provider);
            return this;
        }

        Builder<T> addCollectionProvider(zzdvv<? extends Collection<T>> provider) {
            collectionProviders.add(provider);
            return this;
        }

        ProviderSetFactory<T> build() {
            return new ProviderSetFactory<>(providers, collectionProviders);
        }
    }
}
