// Stand-in for the Google Mobile Ads SDK (outside code, not here): the annotation on the adapter.
package com.google.android.gms.internal;

public @interface bC {
}
