// Stand-in for the Google Mobile Ads SDK (outside code, not here): no network and no ads; an ad size.
package com.google.android.gms.ads;

public final class d {
    private final int width;
    private final int height;

    /** b() gives the first value back and a() the second. */
    public d(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return height;
    }

    public int b() {
        return width;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && ((d) other).width == width && ((d) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
