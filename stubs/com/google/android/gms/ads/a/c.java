// Stand-in for the Google Mobile Ads SDK (outside code, not here): the banner adapter.
package com.google.android.gms.ads.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface c extends b {
    void a(Context context, d listener, Bundle serverParameters, com.google.android.gms.ads.d size, a_2 request, Bundle extras);

    View a();
}
