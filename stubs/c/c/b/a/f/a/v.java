// Stand-in for the mobile ads SDK (no ad server): the SDK's flags and their reader.
package c.c.b.a.f.a;

import android.content.Context;

public class v {
    // initialisation is available in every session
    public static final i<Boolean> r2 = new i<>(true);

    public static void a(Context context) {
    }

    public <T> T a(i<T> flag) {
        return flag.b;
    }
}
