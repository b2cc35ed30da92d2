// Stand-in for the Google Mobile Ads SDK (outside code, not here): the marker of the adapter's
// listener bridges.
package com.google.android.gms.internal;

public interface D {
}
