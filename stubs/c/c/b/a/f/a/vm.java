// Stand-in for the mobile ads SDK (no ad server): the SDK's main-thread handler.
package c.c.b.a.f.a;

import android.os.Handler;
import android.os.Looper;

public class vm {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
