// Stand-in for the Google Mobile Ads SDK (outside code, not here): the mapper of an app-install ad,
// which keeps what each setter is given in a field named after that setter.
package com.google.android.gms.ads.a;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public abstract class j {
    public String c;
    public List<Drawable> aImages;
    public String aText;
    public Drawable aImage;
    public String b;
    public Double aDouble;
    public String e;
    public String d;
    public boolean bFlag;
    public boolean aFlag;
    public Object aVideo;

    public final void c(String text) {
        c = text;
    }

    public final void a(List<Drawable> images) {
        aImages = images;
    }

    public final void a(String text) {
        aText = text;
    }

    public final void a(Drawable image) {
        aImage = image;
    }

    public final void b(String text) {
        b = text;
    }

    public final void a(double value) {
        aDouble = value;
    }

    public final void e(String text) {
        e = text;
    }

    public final void d(String text) {
        d = text;
    }

    public final void b(boolean flag) {
        bFlag = flag;
    }

    public final void a(boolean flag) {
        aFlag = flag;
    }

    public final void a(Object video) {
        aVideo = video;
    }

    public void a(View view) {
    }
}
