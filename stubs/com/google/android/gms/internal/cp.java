// Stand-in for the Google Mobile Ads SDK (outside code, not here): the native adapter.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;

public interface cp {
    void a(Context context, com.google.android.gms.ads.a.h listener, Bundle serverParameters,
            com.google.android.gms.ads.a.l request, Bundle extras);

    Bundle b();
}
