// Stand-in for the StartApp ad SDK (outside code, not here): no network and no ads; it keeps what it
// was given.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {
    public static Context context;
    public static String appId;
    public static boolean flag;

    public static void init(Context context, String appId, boolean flag) {
        StartAppSDK.context = context;
        StartAppSDK.appId = appId;
        StartAppSDK.flag = flag;
    }
}
