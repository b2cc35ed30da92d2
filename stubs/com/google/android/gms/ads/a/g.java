// Stand-in for the Google Mobile Ads SDK (outside code, not here): the interstitial adapter.
package com.google.android.gms.ads.a;

import android.content.Context;
import android.os.Bundle;

public interface g extends b {
    void a(Context context, f listener, Bundle serverParameters, a_2 request, Bundle extras);

    void g();
}
