// Stand-in for the ads SDK's internal component type zzbjg (not served here).
package com.google.android.gms.internal.ads;

public interface zzbjg {
    Object zzadb();
}
