// Stand-in for the Google Mobile Ads SDK (outside code, not here): a loaded app-install ad, and
// the listener that is given one.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class c {
    public abstract CharSequence b();

    public abstract CharSequence c();

    public abstract CharSequence d();

    public abstract Drawable e();

    public abstract List<Drawable> f();

    public abstract CharSequence g();

    public abstract Double h();

    public abstract CharSequence i();

    public abstract Object j();

    public interface a {
        void a(c ad);
    }
}
