// Stand-in for the mobile ads SDK (no ad server): the mediation loader.
package c.c.b.a.f.a;

import android.content.Context;

public class na {
    public static na b_4;

    public void b(Context context, String appId) {
    }
}
