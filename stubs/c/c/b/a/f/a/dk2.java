// Stand-in for the mobile ads SDK (no ad server): the initialisation callback.
package c.c.b.a.f.a;

import android.content.Context;

public class dk2 {
    public dk2(ak2 manager, Context context) {
    }
}
