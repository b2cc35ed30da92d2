// Stand-in for the Google Mobile Ads SDK (outside code, not here): the mediation adapter's
// life cycle, and the builder of its info bundle.
package com.google.android.gms.ads.a;

import android.os.Bundle;

public interface b {
    void d();

    void e();

    void f();

    final class a {
        private int flag;

        public a a(int flag) {
            this.flag = flag;
            return this;
        }

        public Bundle a() {
            Bundle info = new Bundle();
            info.putInt("flag", flag);
            return info;
        }
    }
}
