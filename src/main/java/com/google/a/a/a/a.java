package com.google.a.a.a;

import android.os.Bundle;

import com.google.a.a.AbstractAdapter;

/**
 * The concrete adapter that the ad SDK creates. It supplies the extras bundle that AbstractAdapter
 * attaches to every request it converts: the mediation extras that the SDK hands in.
 */
public final class a extends AbstractAdapter {
    /**
     * The bundle is returned as is, so each request carries the same object the caller passed in.
     */
    @Override
    protected Bundle buildExtrasBundle(Bundle mediationExtras, Bundle serverParameters) {
        return mediationExtras;
    }
}
