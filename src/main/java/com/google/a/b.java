/*
 * Deprecated wrapper around a com.google.android.gms.ads.d, built either from two ints through the
 * private constructor or from an existing d. a(), b(), equals, hashCode and toString all delegate
 * to that d, and the six shared constants are built through the int constructor.
 */
package com.google.a;

import com.google.android.gms.ads.d;

@Deprecated
public final class b {
    public static final b a = new b(320, 50);
    public static final b f = new b(-1, -2);
    public static final b b = new b(468, 60);
    public static final b d = new b(300, 250);
    public static final b c = new b(728, 90);
    public static final b e = new b(160, 600);
    private final d adSize;

    private b(int width, int height) {
        this(new d(width, height));
    }

    public b(d adSizeDelegate) {
        this.adSize = adSizeDelegate;
    }

    public final int a() {
        return this.adSize.a();
    }

    public final int b() {
        return this.adSize.b();
    }

    @Override
    public final boolean equals(Object object) {
        // instanceof is false for null and for other types, so both return false before the
        // delegate is consulted.
        if (!(object instanceof b)) {
            return false;
        }
        return this.adSize.equals(((b) object).adSize);
    }

    @Override
    public final int hashCode() {
        return this.adSize.hashCode();
    }

    @Override
    public final String toString() {
        return this.adSize.toString();
    }
}
