// Stand-in for the ads SDK's internal type zzbms (not served here): a plain type with no members.
package com.google.android.gms.internal.ads;

public class zzbms {
}
