// Stand-in for the in-app billing client library and the store behind it (no store server): the checkout of one activity, with its purchase flows by request code.
package d.a.a.a;

import android.app.Activity;
import android.util.SparseArray;

public class a_2 extends o {
    public final SparseArray<j0> g = new SparseArray<>();
    public final y i;

    public a_2(Activity activity, f billing) {
        super(activity, billing);
        i = new y(activity);
    }
}
