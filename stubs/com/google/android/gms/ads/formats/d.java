// Stand-in for the Google Mobile Ads SDK (outside code, not here): a loaded content ad, and the
// listener that is given one.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class d {
    public abstract CharSequence b();

    public abstract CharSequence c();

    public abstract CharSequence d();

    public abstract CharSequence e();

    public abstract List<Drawable> f();

    public abstract Drawable g();

    public interface a {
        void a(d ad);
    }
}
