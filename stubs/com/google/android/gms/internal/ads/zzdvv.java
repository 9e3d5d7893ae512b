// Stand-in for the ads SDK's internal provider type zzdvv (not served here).
package com.google.android.gms.internal.ads;

public interface zzdvv<T> {
    T get();
}
