/*
 * Deprecated extension of c that adds c(), returning a View, and a request method taking an e
 * listener, an Activity, server parameters, a size b, a request and additional parameters.
 */
package com.google.a.a;

import android.app.Activity;
import android.view.View;

import com.google.a.b;

@Deprecated
public interface d<ADDITIONAL_PARAMETERS extends android.support.v4.content.c.a, SERVER_PARAMETERS extends h> extends c<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    View c();

    void a(e listener, Activity activity, SERVER_PARAMETERS serverParameters, b adSize, com.google.android.gms.common.internal.c mediationAdRequest, ADDITIONAL_PARAMETERS additionalParameters);
}
