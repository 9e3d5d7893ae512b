package unnamed;

import com.google.android.gms.internal.ads.zzdvv;

/**
 * Computes its value on the first get() and returns that same value afterwards.
 */
final class CachingProvider<T> implements zzdvv<T> {
    private zzdvv<T> source;
    private T value;

    private CachingProvider(zzdvv<T> source) {
        this.source = source;
    }

    static <T> zzdvv<T> wrap(zzdvv<T> source) {
        return new CachingProvider<>(source);
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
