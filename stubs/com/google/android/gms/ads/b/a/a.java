// Stand-in for the Google Mobile Ads SDK (outside code, not here): the rewarded-video adapter.
package com.google.android.gms.ads.b.a;

import android.content.Context;
import android.os.Bundle;

public interface a {
    void a(Context context, b callbacks);

    void a(com.google.android.gms.ads.a.a_2 request, Bundle serverParameters, Bundle extras);

    boolean c();

    void h();
}
