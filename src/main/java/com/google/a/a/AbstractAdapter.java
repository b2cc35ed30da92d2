/*
 * Turns each load call into an SDK object stored in a field (adView, interstitialAd,
 * rewardedVideoAd or adLoader), built from the "pubid" server parameter and a request assembled by
 * buildAdRequest. Each object gets a bridge listener that forwards SDK events, often under
 * different method names, to the listener or callbacks passed to that load call. The rewarded path
 * has two steps: a(Context, callbacks) must store the context and callbacks before the
 * three-argument a() load can run, and the shared rewardedVideoListener reports through those
 * stored callbacks. d() drops the stored SDK objects, and subclasses supply the extras through
 * buildExtrasBundle.
 */
package com.google.a.a;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.D;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a.j;
import com.google.android.gms.ads.a.k;
import com.google.android.gms.ads.a.l;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.internal.P;
import com.google.android.gms.internal.bC;
import com.google.android.gms.internal.cp;

import java.util.Date;
import java.util.Set;

/**
 * Only buildExtrasBundle is abstract, and every other method except getAdUnitId is final, so a
 * subclass can change the extras and where the ad unit id comes from, and nothing else.
 */
@bC
public abstract class AbstractAdapter implements com.google.android.gms.ads.a.c, com.google.android.gms.ads.a.g,
        com.google.android.gms.ads.b.a.a, cp {
    /**
     * Set by the banner load, returned by a(), and released by d() after adView.a() is called on
     * it.
     */
    private AdView adView;
    /**
     * Only the native load sets this; d() just nulls it.
     */
    private com.google.android.gms.ads.b_2 adLoader;
    private com.google.android.gms.ads.e interstitialAd;
    /**
     * Recreated by each rewarded load; nulled both by d() and by rewardedVideoListener.a().
     */
    private com.google.android.gms.ads.e rewardedVideoAd;
    /**
     * Holds the application context from the rewarded initialize call, so the field does not keep
     * the caller's own context object; a non-null value is one of the two checks in the rewarded
     * load.
     */
    private Context context;
    /**
     * Null until the rewarded initialize runs. c() reports whether it is set, and every
     * rewardedVideoListener method dereferences it, so these events rely on the load path's
     * initialize check.
     */
    private com.google.android.gms.ads.b.a.b rewardedVideoCallbacks;
    /**
     * One listener shared by every rewarded object; each method passes this adapter to the
     * callback of the same name, except e(), which goes to f().
     */
    private com.google.android.gms.ads.b.b rewardedVideoListener = new com.google.android.gms.ads.b.b() {

        @Override
        public final void a() {
            // The callback runs first and the reference is dropped after it, so h() has nothing to
            // act on until the next rewarded load.
            AbstractAdapter.this.rewardedVideoCallbacks.a(AbstractAdapter.this);
            AbstractAdapter.this.rewardedVideoAd = null;
        }

        @Override
        public final void a(int errorCode) {
            AbstractAdapter.this.rewardedVideoCallbacks.a(AbstractAdapter.this, errorCode);
        }

        @Override
        public final void a(com.google.android.gms.ads.b.a_2 data) {
            AbstractAdapter.this.rewardedVideoCallbacks.a(AbstractAdapter.this, data);
        }

        @Override
        public final void b() {
            AbstractAdapter.this.rewardedVideoCallbacks.b(AbstractAdapter.this);
        }

        @Override
        public final void c() {
            AbstractAdapter.this.rewardedVideoCallbacks.c(AbstractAdapter.this);
        }

        @Override
        public final void d() {
            AbstractAdapter.this.rewardedVideoCallbacks.d(AbstractAdapter.this);
        }

        @Override
        public final void e() {
            AbstractAdapter.this.rewardedVideoCallbacks.f(AbstractAdapter.this);
        }
    };

    /**
     * Forwards SDK events to the banner listener; a(), a(int), d() and e() keep their names, while
     * b() goes to listener.c() and c() goes to listener.b().
     */
    static final class BannerAdListener extends com.google.android.gms.ads.a_2 implements com.google.android.gms.internal.D {
        private com.google.android.gms.ads.a.d listener;
        private AbstractAdapter adapter;

        public BannerAdListener(AbstractAdapter adapter, com.google.android.gms.ads.a.d mediationBannerListener) {
            this.adapter = adapter;
            this.listener = mediationBannerListener;
        }

        @Override
        public final void a() {
            this.listener.a();
        }

        @Override
        public final void a(int errorCode) {
            this.listener.a(errorCode);
        }

        @Override
        public final void b() {
            this.listener.c();
        }

        @Override
        public final void c() {
            this.listener.b();
        }

        @Override
        public final void d() {
            this.listener.d();
        }

        @Override
        public final void e() {
            this.listener.e();
        }
    }

    /**
     * Renames every event on the interstitial listener: a() becomes f(), a(int) becomes b(int),
     * b() becomes j(), c() becomes h(), d() becomes l() and e() becomes m().
     */
    static final class InterstitialAdListener extends com.google.android.gms.ads.a_2 implements com.google.android.gms.internal.D {
        private com.google.android.gms.ads.a.f listener;
        private AbstractAdapter adapter;

        public InterstitialAdListener(AbstractAdapter adapter, com.google.android.gms.ads.a.f mediationInterstitialListener) {
            this.adapter = adapter;
            this.listener = mediationInterstitialListener;
        }

        @Override
        public final void a() {
            this.listener.f();
        }

        @Override
        public final void a(int errorCode) {
            this.listener.b(errorCode);
        }

        @Override
        public final void b() {
            this.listener.j();
        }

        @Override
        public final void c() {
            this.listener.h();
        }

        @Override
        public final void d() {
            this.listener.l();
        }

        @Override
        public final void e() {
            this.listener.m();
        }
    }

    /**
     * Reads the content ad's values once, in the constructor; only the nativeAd reference is kept
     * for later binding.
     */
    static final class ContentAdMapper extends k {
        private final com.google.android.gms.ads.formats.d nativeAd;

        public ContentAdMapper(com.google.android.gms.ads.formats.d nativeContentAd) {
            this.nativeAd = nativeContentAd;
            // toString() is called on the results of e(), c(), d() and b() with no null check, so
            // these must be present; only g() is checked for null.
            d(nativeContentAd.e().toString());
            a(nativeContentAd.f());
            b(nativeContentAd.c().toString());
            if (nativeContentAd.g() != null) {
                a(nativeContentAd.g());
            }
            c(nativeContentAd.d().toString());
            a(nativeContentAd.b().toString());
            b(true);
            a(true);
        }

        /**
         * Binds only when the view is a NativeAdView; any other view is ignored without an error.
         */
        @Override
        public final void a(View view) {
            if (view instanceof NativeAdView) {
                ((NativeAdView) view).setNativeAd(this.nativeAd);
            }
        }
    }

    /**
     * One object serves as the general event listener and as both format callbacks; each loaded ad
     * is wrapped in the matching mapper before it reaches the native listener, and d() forwards
     * nothing.
     */
    static final class NativeAdListener extends com.google.android.gms.ads.a_2 implements com.google.android.gms.ads.formats.c.a,
            com.google.android.gms.ads.formats.d.a, com.google.android.gms.internal.D {
        private com.google.android.gms.ads.a.h listener;
        private AbstractAdapter adapter;

        public NativeAdListener(AbstractAdapter adapter, com.google.android.gms.ads.a.h mediationNativeListener) {
            this.adapter = adapter;
            this.listener = mediationNativeListener;
        }

        @Override
        public final void a() {
            this.listener.g();
        }

        @Override
        public final void a(int errorCode) {
            this.listener.c(errorCode);
        }

        @Override
        public final void a(com.google.android.gms.ads.formats.c unifiedNativeAd) {
            this.listener.a(new UnifiedNativeAdMapper(unifiedNativeAd));
        }

        @Override
        public final void a(com.google.android.gms.ads.formats.d nativeContentAd) {
            this.listener.a(new ContentAdMapper(nativeContentAd));
        }

        @Override
        public final void b() {
            this.listener.k();
        }

        @Override
        public final void c() {
            this.listener.i();
        }

        @Override
        public final void d() {
        }

        @Override
        public final void e() {
            this.listener.n();
        }
    }

    /**
     * Reads the unified ad once in the constructor: d(), b() and c() are converted with toString()
     * unconditionally, while h(), i() and g() are optional.
     */
    static final class UnifiedNativeAdMapper extends j {
        private final com.google.android.gms.ads.formats.c nativeAd;

        public UnifiedNativeAdMapper(com.google.android.gms.ads.formats.c unifiedNativeAd) {
            this.nativeAd = unifiedNativeAd;
            c(unifiedNativeAd.d().toString());
            a(unifiedNativeAd.f());
            a(unifiedNativeAd.b().toString());
            a(unifiedNativeAd.e());
            b(unifiedNativeAd.c().toString());
            // h() returns a boxed number, so the null check keeps doubleValue() from throwing
            // NullPointerException when the value is absent.
            if (unifiedNativeAd.h() != null) {
                a(unifiedNativeAd.h().doubleValue());
            }
            if (unifiedNativeAd.i() != null) {
                e(unifiedNativeAd.i().toString());
            }
            if (unifiedNativeAd.g() != null) {
                d(unifiedNativeAd.g().toString());
            }
            b(true);
            a(true);
            a(unifiedNativeAd.j());
        }

        @Override
        public final void a(View view) {
            if (view instanceof NativeAdView) {
                ((NativeAdView) view).setNativeAd(this.nativeAd);
            }
        }
    }

    /**
     * Reads "pubid" straight from serverParameters rather than through getAdUnitId, so an override
     * of getAdUnitId does not reach the native path.
     */
    @Override
    public final void a(Context context, com.google.android.gms.ads.a.h mediationNativeListener, Bundle serverParameters, l mediationNativeAdConfiguration, Bundle mediationExtras) {
        NativeAdListener nativeListenerBridge = new NativeAdListener(this, mediationNativeListener);
        String pubId = serverParameters.getString("pubid");
        // The listener implements several callback types, so each registration names the one it means
        com.google.android.gms.ads.b_2.a adLoaderBuilder = new com.google.android.gms.ads.b_2.a(context, pubId)
                .a((com.google.android.gms.ads.a_2) nativeListenerBridge);
        // Options are applied only when the configuration carries them.
        com.google.android.gms.ads.formats.b nativeOptions = mediationNativeAdConfiguration.h();
        if (nativeOptions != null) {
            adLoaderBuilder.a(nativeOptions);
        }
        // A format callback is registered only for a format the configuration enables; if neither
        // i() nor j() is true, only the general listener is registered.
        if (mediationNativeAdConfiguration.i()) {
            adLoaderBuilder.a((com.google.android.gms.ads.formats.c.a) nativeListenerBridge);
        }
        if (mediationNativeAdConfiguration.j()) {
            adLoaderBuilder.a((com.google.android.gms.ads.formats.d.a) nativeListenerBridge);
        }
        this.adLoader = adLoaderBuilder.a();
        this.adLoader.a(buildAdRequest(context, mediationNativeAdConfiguration, mediationExtras, serverParameters));
    }

    /**
     * Copies each optional field of the incoming request onto a new builder, skipping absent ones,
     * and then attaches the subclass extras; the native, banner, interstitial and rewarded loads
     * all use it.
     */
    private com.google.android.gms.ads.c buildAdRequest(Context context, com.google.android.gms.ads.a.a_2 mediationAdRequest, Bundle mediationExtras, Bundle serverParameters) {
        com.google.android.gms.ads.c.a builder = new com.google.android.gms.ads.c.a();
        Date date = mediationAdRequest.a();
        if (date != null) {
            builder.a(date);
        }
        int gender = mediationAdRequest.b();
        // The code treats 0 as unset; any other int, such as 1 or 2, is passed through unchanged.
        if (gender != 0) {
            builder.a(gender);
        }
        Set<String> keywords = mediationAdRequest.c();
        // A null set adds nothing; otherwise each keyword is added once, since the source is a
        // Set.
        if (keywords != null) {
            for (String keyword : keywords) {
                builder.a(keyword);
            }
        }
        Location location = mediationAdRequest.d();
        if (location != null) {
            builder.a(location);
        }
        // The value passed to builder.b is computed from the context only when f() is true.
        if (mediationAdRequest.f()) {
            builder.b(P.a().a(context));
        }
        // Three input states become an optional boolean: -1 leaves it unset, 1 sets true, and any
        // other value, such as 0, sets false.
        if (mediationAdRequest.g() != -1) {
            builder.b(mediationAdRequest.g() == 1);
        }
        // e() is copied unconditionally, unlike the fields above.
        builder.a(mediationAdRequest.e());
        // The extras are keyed by the class token com.google.a.a.a.a, and the bundle is built by
        // the subclass from the two incoming bundles.
        builder.a(com.google.a.a.a.a.class, buildExtrasBundle(mediationExtras, serverParameters));
        return builder.a();
    }

    /**
     * Called once per load; its result becomes the extras that buildAdRequest attaches.
     */
    protected abstract Bundle buildExtrasBundle(Bundle mediationExtras, Bundle serverParameters);

    /**
     * Null until the banner load runs, and null again after d().
     */
    @Override
    public final View a() {
        return this.adView;
    }

    /**
     * Supplies the ad unit id for the banner, interstitial and rewarded loads; Bundle.getString
     * returns null when the "pubid" key is absent.
     */
    public String getAdUnitId(Bundle serverParameters) {
        return serverParameters.getString("pubid");
    }

    /**
     * Each call creates a new AdView and overwrites the field, then sets size, unit id and
     * listener before loading.
     */
    @Override
    public final void a(Context context, com.google.android.gms.ads.a.d mediationBannerListener, Bundle serverParameters, com.google.android.gms.ads.d size, com.google.android.gms.ads.a.a_2 mediationAdRequest, Bundle mediationExtras) {
        this.adView = new AdView(context);
        // The new d takes size.b() as its first argument and size.a() as its second; keep this
        // order when editing.
        this.adView.setAdSize(new com.google.android.gms.ads.d(size.b(), size.a()));
        this.adView.setAdUnitId(getAdUnitId(serverParameters));
        this.adView.setAdListener(new BannerAdListener(this, mediationBannerListener));
        this.adView.a(buildAdRequest(context, mediationAdRequest, mediationExtras, serverParameters));
    }

    /**
     * Follows the same sequence as the banner load, storing a new object in interstitialAd, which
     * g() later acts on.
     */
    @Override
    public final void a(Context context, com.google.android.gms.ads.a.f mediationInterstitialListener, Bundle serverParameters, com.google.android.gms.ads.a.a_2 mediationAdRequest, Bundle mediationExtras) {
        this.interstitialAd = new com.google.android.gms.ads.e(context);
        this.interstitialAd.a(getAdUnitId(serverParameters));
        this.interstitialAd.a(new InterstitialAdListener(this, mediationInterstitialListener));
        this.interstitialAd.a(buildAdRequest(context, mediationAdRequest, mediationExtras, serverParameters));
    }

    /**
     * First step of the rewarded path: stores the context and callbacks and reports e(this) to the
     * callbacks at once; it must run before the rewarded load.
     */
    @Override
    public final void a(Context context, com.google.android.gms.ads.b.a.b mediationAdLoaderCallbacks) {
        this.context = context.getApplicationContext();
        this.rewardedVideoCallbacks = mediationAdLoaderCallbacks;
        this.rewardedVideoCallbacks.e(this);
    }

    @Override
    public final void a(com.google.android.gms.ads.a.a_2 mediationAdRequest, Bundle serverParameters, Bundle mediationExtras) {
        // Without the initialize call both fields are null, so the load logs a message and returns
        // without creating anything.
        if (this.context == null || this.rewardedVideoCallbacks == null) {
            D.e.a("AdMobAdapter.loadAd called before initialize.");
            return;
        }
        this.rewardedVideoAd = new com.google.android.gms.ads.e(this.context);
        // a(true) is set only on rewarded objects; the interstitial load never calls it.
        this.rewardedVideoAd.a(true);
        this.rewardedVideoAd.a(getAdUnitId(serverParameters));
        // Every rewarded object gets the same shared listener, so events from any load go through
        // the stored callbacks.
        this.rewardedVideoAd.a(this.rewardedVideoListener);
        this.rewardedVideoAd.a(buildAdRequest(this.context, mediationAdRequest, mediationExtras, serverParameters));
    }

    /**
     * Returns a new Bundle on each call; nothing in it depends on adapter state.
     */
    @Override
    public final Bundle b() {
        return new com.google.android.gms.ads.a.b.a().a(1).a();
    }

    /**
     * True once the rewarded initialize has stored callbacks; d() does not reset them, so it stays
     * true afterwards.
     */
    @Override
    public final boolean c() {
        return this.rewardedVideoCallbacks != null;
    }

    /**
     * Drops all four SDK references, and only adView gets a call, a(), before it is released. The
     * rewarded context and callbacks survive, so a rewarded load can follow without a new
     * initialize.
     */
    @Override
    public final void d() {
        if (this.adView != null) {
            this.adView.a();
            this.adView = null;
        }
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
        if (this.adLoader != null) {
            this.adLoader = null;
        }
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd = null;
        }
    }

    /**
     * e() and f() pass through to adView.c() and adView.d(), and do nothing when no banner exists.
     */
    @Override
    public final void e() {
        if (this.adView != null) {
            this.adView.c();
        }
    }

    @Override
    public final void f() {
        if (this.adView != null) {
            this.adView.d();
        }
    }

    /**
     * Needs a prior interstitial load; before any load, and after d(), the field is null.
     */
    @Override
    public final void g() {
        this.interstitialAd.d();
    }

    /**
     * Needs a rewarded load since the last rewardedVideoListener.a() or d(), because both null the
     * field.
     */
    @Override
    public final void h() {
        this.rewardedVideoAd.d();
    }
}
