// Stand-in for the Google Mobile Ads SDK (outside code, not here): no network and no ads; the
// ad listener, whose events do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
