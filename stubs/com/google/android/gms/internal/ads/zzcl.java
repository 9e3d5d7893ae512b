// Stand-in for the ads SDK's internal type zzcl (not served here).
package com.google.android.gms.internal.ads;

public interface zzcl {
    void zza(byte[] first, byte[] second);
}
