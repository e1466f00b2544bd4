// Stand-in for the in-app billing client library and the store behind it (no store server): the activity that purchase flows start from.
package d.a.a.a;

import android.app.Activity;

public class y {
    public final Activity a;

    public y(Activity a) {
        this.a = a;
    }
}
