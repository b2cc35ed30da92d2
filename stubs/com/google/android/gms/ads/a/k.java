// Stand-in for the Google Mobile Ads SDK (outside code, not here): the mapper of a content ad,
// which keeps what each setter is given in a field named after that setter.
package com.google.android.gms.ads.a;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public abstract class k {
    public String d;
    public List<Drawable> aImages;
    public String b;
    public Drawable aImage;
    public String c;
    public String aText;
    public boolean bFlag;
    public boolean aFlag;

    public final void d(String text) {
        d = text;
    }

    public final void a(List<Drawable> images) {
        aImages = images;
    }

    public final void b(String text) {
        b = text;
    }

    public final void a(Drawable image) {
        aImage = image;
    }

    public final void c(String text) {
        c = text;
    }

    public final void a(String text) {
        aText = text;
    }

    public final void b(boolean flag) {
        bFlag = flag;
    }

    public final void a(boolean flag) {
        aFlag = flag;
    }

    public void a(View view) {
    }
}
