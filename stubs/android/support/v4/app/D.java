// Stand-in for outside code that is not here: the adapter's logger, D.e.a(message).
package android.support.v4.app;

import android.util.Log;

public final class D {
    public static final class e {
        public static void a(String message) {
            Log.w("Ads", message);
        }
    }
}
