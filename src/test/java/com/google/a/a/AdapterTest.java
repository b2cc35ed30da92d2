/*
 * Exercises the concrete adapter through banner, interstitial, native and rewarded-video requests
 * under Robolectric, reading the ads it creates from private fields and checking their unit id,
 * request and listener wiring. The SDK inputs are dynamic proxies: sdk() answers each method by
 * name from a map, and listener() records each call into the shared calls list. Event tests then
 * compare that list, in order, against the calls they expect to be forwarded. JUnit builds a new
 * instance per test, so each test starts with a fresh adapter, fresh bundles and an empty calls
 * list.
 */
package com.google.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.a.b;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a.j;
import com.google.android.gms.ads.a.k;
import com.google.android.gms.ads.a.l;
import com.google.android.gms.ads.c;
import com.google.android.gms.ads.d;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.internal.P;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Plays the Mobile Ads SDK's part: it creates com.google.a.a.a.a and calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Robolectric's application context; the rewarded test expects the loaded ad to hold this
     * exact object even when a ContextWrapper around it was passed at initialisation.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Typed as the abstract base so only its methods are reached. The concrete class returns
     * mediationExtras unchanged, which is why the tests find this same extras bundle inside each
     * converted request, stored under the concrete class as key.
     */
    private final AbstractAdapter adapter = new com.google.a.a.a.a();
    /**
     * Filled by listener() proxies in call order, as "name" or "name[args]"; for example, a
     * failure forwarded with code 3 is recorded as a[3].
     */
    private final List<String> calls = new ArrayList<>();
    private final Bundle server = new Bundle();
    private final Bundle extras = new Bundle();

    public AdapterTest() {
        // The server bundle carries the ad unit under pubid, so each ad the adapter creates is
        // expected to report unit-1 as its adUnitId.
        server.putString("pubid", "unit-1");
    }

    /** An SDK object of the given type that gives the answer named after each method. */
    @SuppressWarnings("unchecked")
    private <T> T sdk(Class<T> type, Map<String, Object> answers) {
        // Each method of the proxy returns answers.get(its name), so overloads that share a name
        // give the same answer, and any name missing from the map answers null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName()));
    }

    /** A listener of the given type that records each call in calls. */
    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        // Returns null from each call, so it suits listener methods with no result; args is null
        // for calls without parameters, which gives the bare name.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        });
    }

    /** A request that sets nothing, with the native ask i() and j() and options h(). */
    private l request(boolean appInstall, boolean content, com.google.android.gms.ads.formats.b options) {
        // Answers only b, e, f, g, i and j, and any other method answers null. As
        // convertedRequestCopiesWhatIsSet shows, g of -1 leaves childDirected null (1 gives TRUE,
        // 0 gives FALSE), and b of 0 leaves gender 0.
        Map<String, Object> answers = new HashMap<>(Map.of("b", 0, "e", false, "f", false, "g", -1,
                "i", appInstall, "j", content));
        // Without options, h() answers null, and the native test expects the loader's options to
        // stay null.
        if (options != null) {
            answers.put("h", options);
        }
        return sdk(l.class, answers);
    }

    /** Fires each event of an ad listener once, the failure with the given code. */
    private static void fireEvents(com.google.android.gms.ads.a_2 adListener, int errorCode) {
        // The six events fire in a fixed order so each test can compare calls against one expected
        // list; the failure is the only event with an argument.
        adListener.a();
        adListener.a(errorCode);
        adListener.b();
        adListener.c();
        adListener.d();
        adListener.e();
    }

    private l request() {
        return request(false, false, null);
    }

    private c loadedInterstitialRequest(com.google.android.gms.ads.a.a_2 request) {
        adapter.a(context, listener(com.google.android.gms.ads.a.f.class), server, request, extras);
        // interstitialAd is private, so it is read through ReflectionHelpers after the load call
        // has created it.
        return ((e) ReflectionHelpers.getField(adapter, "interstitialAd")).request;
    }

    @Test
    public void bannerKeepsItsSizeUnitAndRequestAndForwardsEvents() {
        adapter.a(context, listener(com.google.android.gms.ads.a.d.class), server, new d(320, 50), request(), extras);
        AdView banner = (AdView) adapter.a();
        assertEquals(new d(320, 50), banner.adSize);
        assertEquals("unit-1", banner.adUnitId);
        assertSame(extras, banner.request.extras.get(com.google.a.a.a.a.class));

        // The six events reach the banner listener as a, a[3], c, b, d, e: the third and fourth
        // events swap names, and the failure keeps its code.
        fireEvents(banner.adListener, 3);
        assertEquals(List.of("a", "a[3]", "c", "b", "d", "e"), calls);

        // e() and f() pause and then resume the banner, which the test sees through its paused
        // flag.
        adapter.e();
        assertTrue(banner.paused);
        adapter.f();
        assertFalse(banner.paused);
    }

    @Test
    public void destroyDestroysTheBannerAndDropsEveryAd() {
        adapter.a(context, listener(com.google.android.gms.ads.a.d.class), server, new d(320, 50), request(), extras);
        AdView banner = (AdView) adapter.a();
        loadedInterstitialRequest(request());
        adapter.a(context, listener(com.google.android.gms.ads.b.a.b.class));
        adapter.a(request(), server, extras);

        // After d(), the banner is destroyed, a() returns null and adLoader is null. Showing the
        // interstitial with g() or the rewarded video with h() then throws NullPointerException,
        // because the adapter no longer holds them.
        adapter.d();
        assertTrue(banner.destroyed);
        assertNull(adapter.a());
        assertThrows(NullPointerException.class, adapter::g);
        assertThrows(NullPointerException.class, adapter::h);
        assertNull(ReflectionHelpers.getField(adapter, "adLoader"));
    }

    @Test
    public void interstitialLoadsWithItsUnitForwardsEventsAndShows() {
        c request = loadedInterstitialRequest(request());
        e interstitial = ReflectionHelpers.getField(adapter, "interstitialAd");
        assertEquals("unit-1", interstitial.adUnitId);
        assertSame(extras, request.extras.get(com.google.a.a.a.a.class));

        // The interstitial listener receives f, b[2], j, h, l, m for the six events, keeping the
        // failure code 2.
        fireEvents(interstitial.adListener, 2);
        assertEquals(List.of("f", "b[2]", "j", "h", "l", "m"), calls);

        adapter.g();
        assertEquals(1, interstitial.shows);
    }

    @Test
    public void nativeLoaderTakesOnlyTheAskedFormatsAndForwardsEvents() {
        com.google.android.gms.ads.formats.b options = new com.google.android.gms.ads.formats.b();
        // Asking only for app-install ads, with options, gives a loader that keeps those options
        // and uses the adapter's ad listener as its app-install listener, with no content
        // listener.
        adapter.a(context, listener(com.google.android.gms.ads.a.h.class), server, request(true, false, options), extras);
        com.google.android.gms.ads.b_2 loader = ReflectionHelpers.getField(adapter, "adLoader");
        assertEquals("unit-1", loader.adUnitId);
        assertSame(options, loader.options);
        assertSame(loader.adListener, loader.appInstallListener);
        assertNull(loader.contentListener);
        assertSame(extras, loader.request.extras.get(com.google.a.a.a.a.class));

        // Six events give only five recorded calls (g, c[1], k, i, n), so one of the fired events
        // is not forwarded to the native listener.
        fireEvents(loader.adListener, 1);
        assertEquals(List.of("g", "c[1]", "k", "i", "n"), calls);

        // A second native request replaces adLoader; asking only for content ads, with no options,
        // leaves the options and the app-install listener null.
        adapter.a(context, listener(com.google.android.gms.ads.a.h.class), server, request(false, true, null), extras);
        loader = ReflectionHelpers.getField(adapter, "adLoader");
        assertNull(loader.options);
        assertNull(loader.appInstallListener);
        assertSame(loader.adListener, loader.contentListener);
    }

    private final Drawable image = new ColorDrawable();
    private final List<Drawable> images = List.of(new ColorDrawable());
    private final Object video = new Object();

    private com.google.android.gms.ads.formats.c appInstallAd(boolean optionals) {
        return new com.google.android.gms.ads.formats.c() {
            public CharSequence b() { return "b"; }
            public CharSequence c() { return "c"; }
            public CharSequence d() { return "d"; }
            public Drawable e() { return image; }
            public List<Drawable> f() { return images; }
            public CharSequence g() { return optionals ? "g" : null; }
            public Double h() { return optionals ? 4.5 : null; }
            public CharSequence i() { return optionals ? "i" : null; }
            public Object j() { return video; }
        };
    }

    private com.google.android.gms.ads.formats.d contentAd(boolean optionals) {
        return new com.google.android.gms.ads.formats.d() {
            public CharSequence b() { return "b"; }
            public CharSequence c() { return "c"; }
            public CharSequence d() { return "d"; }
            public CharSequence e() { return "e"; }
            public List<Drawable> f() { return images; }
            public Drawable g() { return optionals ? image : null; }
        };
    }

    @Test
    public void loadedNativeAdsReachTheListenerAsMappers() {
        List<Object> mappers = new ArrayList<>();
        // Each native listener method is an empty body except the two a overloads, which collect
        // whatever mapper the adapter hands over, in arrival order.
        com.google.android.gms.ads.a.h nativeListener = new com.google.android.gms.ads.a.h() {
            public void g() { }
            public void c(int errorCode) { }
            public void a(j mapper) { mappers.add(mapper); }
            public void a(k mapper) { mappers.add(mapper); }
            public void k() { }
            public void i() { }
            public void n() { }
        };
        adapter.a(context, nativeListener, server, request(true, true, null), extras);
        com.google.android.gms.ads.b_2 loader = ReflectionHelpers.getField(adapter, "adLoader");

        com.google.android.gms.ads.formats.c full = appInstallAd(true);
        // Four ads in a set order give mappers 0 to 3: app install with and without the optional
        // values, then content with and without.
        loader.appInstallListener.a(full);
        loader.appInstallListener.a(appInstallAd(false));
        loader.contentListener.a(contentAd(true));
        loader.contentListener.a(contentAd(false));

        j app = (j) mappers.get(0);
        assertTrue(app instanceof AbstractAdapter.UnifiedNativeAdMapper);
        // Worked mapping for the full app-install ad: d() lands in c, b() in aText, c() in b, g()
        // in d and i() in e, and h() of 4.5 becomes aDouble.
        assertEquals(List.of("d", "b", "c", "g", "i"), Arrays.asList(app.c, app.aText, app.b, app.d, app.e));
        assertEquals(4.5, app.aDouble, 0);
        assertSame(images, app.aImages);
        assertSame(image, app.aImage);
        assertSame(video, app.aVideo);
        assertTrue(app.aFlag && app.bFlag);
        j appWithout = (j) mappers.get(1);
        // With the optional values off, g(), h() and i() return null, and the mapper keeps null
        // rather than a default.
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(appWithout.aDouble, appWithout.d, appWithout.e));

        k content = (k) mappers.get(2);
        assertTrue(content instanceof AbstractAdapter.ContentAdMapper);
        // For content ads, e() lands in d, c() in b, d() in c and b() in aText; g() supplies
        // aImage, which stays null when the ad has none.
        assertEquals(List.of("e", "c", "d", "b"), Arrays.asList(content.d, content.b, content.c, content.aText));
        assertSame(images, content.aImages);
        assertSame(image, content.aImage);
        assertTrue(content.aFlag && content.bFlag);
        assertNull(((k) mappers.get(3)).aImage);

        NativeAdView view = new NativeAdView(context);
        // Binding the app-install mapper to a NativeAdView sets that view's nativeAd to the
        // original ad object; the content mapper need only accept a plain View without throwing.
        app.a(view);
        assertSame(full, view.nativeAd);
        content.a(new View(context));
    }

    @Test
    public void rewardedVideoInitialisesLoadsShowsAndForwardsEvents() {
        com.google.android.gms.ads.b.a.b callbacks = listener(com.google.android.gms.ads.b.a.b.class);
        // Loading before initialisation creates no rewarded ad, and c() stays false.
        adapter.a(request(), server, extras);
        assertNull(ReflectionHelpers.getField(adapter, "rewardedVideoAd"));
        assertFalse(adapter.c());

        // Initialising with a ContextWrapper turns c() true and reports e with the adapter itself
        // as its argument.
        adapter.a(new ContextWrapper(context), callbacks);
        assertTrue(adapter.c());
        assertEquals(List.of("e[" + adapter + "]"), calls);

        adapter.a(request(), server, extras);
        e video = ReflectionHelpers.getField(adapter, "rewardedVideoAd");
        // The loaded ad holds the application context, not the wrapper given at initialisation,
        // and is flagged rewarded.
        assertSame(context, video.context);
        assertTrue(video.rewarded);
        assertEquals("unit-1", video.adUnitId);
        assertSame(extras, video.request.extras.get(com.google.a.a.a.a.class));
        adapter.h();
        assertEquals(1, video.shows);

        com.google.android.gms.ads.b.a_2 reward = new com.google.android.gms.ads.b.a_2();
        calls.clear();
        // Seven rewarded events are forwarded with the adapter prepended; the reward passes
        // through as the same instance, and e() arrives as f.
        video.rewardedListener.a(4);
        video.rewardedListener.a(reward);
        video.rewardedListener.b();
        video.rewardedListener.c();
        video.rewardedListener.d();
        video.rewardedListener.e();
        video.rewardedListener.a();
        assertEquals(List.of("a[" + adapter + ", 4]", "a[" + adapter + ", " + reward + "]", "b[" + adapter + "]",
                "c[" + adapter + "]", "d[" + adapter + "]", "f[" + adapter + "]", "a[" + adapter + "]"), calls);
        // After these events h() throws NullPointerException, so one of them clears the held
        // rewarded ad.
        assertThrows(NullPointerException.class, adapter::h);
    }

    @Test
    public void convertedRequestCopiesWhatIsSet() {
        Date birthday = new Date(0);
        Location location = new Location("test");
        // Every request getter answers here, so the converted request should carry each value; the
        // test-device set holds one entry, the value of P.a().a(context).
        Map<String, Object> answers = new HashMap<>(Map.of("a", birthday, "b", 2, "c", Set.of("k1", "k2"),
                "d", location, "e", true, "f", true, "g", 1));
        c full = loadedInterstitialRequest(sdk(com.google.android.gms.ads.a.a_2.class, answers));
        assertSame(birthday, full.birthday);
        assertEquals(2, full.gender);
        assertEquals(Set.of("k1", "k2"), full.keywords);
        assertSame(location, full.location);
        assertEquals(Set.of(P.a().a(context)), full.testDevices);
        assertEquals(Boolean.TRUE, full.childDirected);
        assertTrue(full.designedForFamilies);
        assertSame(extras, full.extras.get(com.google.a.a.a.a.class));

        // g of 0 gives childDirected FALSE, which differs from the null that request()'s -1 gives.
        answers.put("g", 0);
        assertEquals(Boolean.FALSE, loadedInterstitialRequest(sdk(com.google.android.gms.ads.a.a_2.class, answers)).childDirected);

        // A request that sets nothing converts to null birthday and location, gender 0, empty
        // keyword and device sets, null childDirected and designedForFamilies false.
        c empty = loadedInterstitialRequest(request());
        assertNull(empty.birthday);
        assertEquals(0, empty.gender);
        assertTrue(empty.keywords.isEmpty() && empty.testDevices.isEmpty());
        assertNull(empty.location);
        assertNull(empty.childDirected);
        assertFalse(empty.designedForFamilies);
    }

    @Test
    public void infoBundleAndUnitId() {
        // b() returns an info bundle with flag set to 1, and getAdUnitId reads pubid from the
        // server bundle.
        assertEquals(1, adapter.b().getInt("flag"));
        assertEquals("unit-1", adapter.getAdUnitId(server));
    }

    @Test
    public void deprecatedSizesFollowTheWrappedSize() {
        // The constants are listed in the same order as their expected sizes. b() gives the first
        // number of each pair and a() the second; b.d, for example, gives 300 and 250.
        b[] sizes = {b.a, b.b, b.d, b.c, b.e, b.f};
        int[][] expected = {{320, 50}, {468, 60}, {300, 250}, {728, 90}, {160, 600}, {-1, -2}};
        for (int i = 0; i < sizes.length; i++) {
            d wrapped = new d(expected[i][0], expected[i][1]);
            assertEquals(expected[i][0], sizes[i].b());
            assertEquals(expected[i][1], sizes[i].a());
            // Each constant equals a new b built around a d of the same numbers, and takes its
            // hashCode and toString from that wrapped value.
            assertEquals(new b(wrapped), sizes[i]);
            assertEquals(wrapped.hashCode(), sizes[i].hashCode());
            assertEquals(wrapped.toString(), sizes[i].toString());
        }
        // Constants of different sizes differ, and b.a is not equal to a bare d of the same size.
        assertNotEquals(b.a, b.b);
        assertNotEquals(b.a, new d(320, 50));
    }
}
