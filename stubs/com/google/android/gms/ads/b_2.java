// Stand-in for the Google Mobile Ads SDK (outside code, not here): no network and no ads; the
// ad loader keeps what its builder was given and the request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;

public final class b_2 {
    public final Context context;
    public final String adUnitId;
    public a_2 adListener;
    public com.google.android.gms.ads.formats.b options;
    public com.google.android.gms.ads.formats.c.a appInstallListener;
    public com.google.android.gms.ads.formats.d.a contentListener;
    public c request;

    private b_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(c request) {
        this.request = request;
    }

    public static final class a {
        private final b_2 loader;

        public a(Context context, String adUnitId) {
            loader = new b_2(context, adUnitId);
        }

        public a a(a_2 adListener) {
            loader.adListener = adListener;
            return this;
        }

        public a a(com.google.android.gms.ads.formats.b options) {
            loader.options = options;
            return this;
        }

        public a a(com.google.android.gms.ads.formats.c.a appInstallListener) {
            loader.appInstallListener = appInstallListener;
            return this;
        }

        public a a(com.google.android.gms.ads.formats.d.a contentListener) {
            loader.contentListener = contentListener;
            return this;
        }

        public b_2 a() {
            return loader;
        }
    }
}
