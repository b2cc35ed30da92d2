package com.google.a.a.a;

import android.os.Bundle;

import com.google.a.a.a_2;

/**
 * The concrete adapter that the ad SDK creates. It supplies the extras bundle that a_2 attaches to
 * every request it converts: the mediation extras that the SDK hands in.
 */
public final class a extends a_2 {
    @Override
    protected Bundle buildExtrasBundle(Bundle mediationExtras, Bundle serverParameters) {
        return mediationExtras;
    }
}
