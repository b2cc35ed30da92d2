// Stand-in for the Google Mobile Ads SDK (outside code, not here): the native ad options. Nothing is
// called on them.
package com.google.android.gms.ads.formats;

public final class b {
}
