// Stand-in for the Google Mobile Ads SDK (outside code, not here): the native mediation request.
package com.google.android.gms.ads.a;

public interface l extends a_2 {
    com.google.android.gms.ads.formats.b h();

    boolean i();

    boolean j();
}
