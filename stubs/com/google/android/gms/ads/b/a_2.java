// Stand-in for the Google Mobile Ads SDK (outside code, not here): a reward item. Nothing is called on it.
package com.google.android.gms.ads.b;

public class a_2 {
}
