// Stand-in for outside code that is not here: home.onCreate calls a(Activity) first, and the code
// shows no purpose for it, so this stand-in does nothing.
package android.a;

import android.app.Activity;

public final class a {
    public static void a(Activity activity) {
    }
}
