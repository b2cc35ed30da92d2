/*
 * Deprecated extension of c with one request method like d's, but with a g listener in place of e,
 * no size and no View accessor.
 */
package com.google.a.a;

import android.app.Activity;

@Deprecated
public interface f<ADDITIONAL_PARAMETERS extends android.support.v4.content.c.a, SERVER_PARAMETERS extends h> extends c<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    void a(g listener, Activity activity, SERVER_PARAMETERS serverParameters, com.google.android.gms.common.internal.c mediationAdRequest, ADDITIONAL_PARAMETERS additionalParameters);
}
