// Stand-in for the Google Mobile Ads SDK (outside code, not here): no network and no ads; the
// request keeps what its builder was given.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the settings of one ad request, which the nested builder creates up front and fills in:
 * keywords and test devices go into insertion-ordered sets, other settings overwrite, and a()
 * returns that same instance.
 */
public final class c {
    public Date birthday;
    public int gender;
    public final Set<String> keywords = new LinkedHashSet<>();
    public Location location;
    public final Set<String> testDevices = new LinkedHashSet<>();
    /** Null while unset. */
    public Boolean childDirected;
    public boolean designedForFamilies;
    public final Map<Class<?>, Bundle> extras = new LinkedHashMap<>();

    private c() {
    }

    public static final class a {
        private final c request = new c();

        public a a(Date birthday) {
            request.birthday = birthday;
            return this;
        }

        public a a(int gender) {
            request.gender = gender;
            return this;
        }

        public a a(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public a a(Location location) {
            request.location = location;
            return this;
        }

        public a b(String testDevice) {
            request.testDevices.add(testDevice);
            return this;
        }

        public a b(boolean childDirected) {
            request.childDirected = childDirected;
            return this;
        }

        public a a(boolean designedForFamilies) {
            request.designedForFamilies = designedForFamilies;
            return this;
        }

        public a a(Class<?> adapter, Bundle extras) {
            request.extras.put(adapter, extras);
            return this;
        }

        public c a() {
            return request;
        }
    }
}
