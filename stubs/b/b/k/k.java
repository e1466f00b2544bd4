// Stand-in for a shrunk support-library helper: the SDK's log calls and the notification extras reader.
package b.b.k;

import android.app.Notification;
import android.os.Bundle;
import android.util.Log;

public class k {
    public static final k i = new k();

    public void G4(String message, Exception e) {
        Log.e("Ads", message, e);
    }

    public void f5(String message) {
        Log.i("Ads", message);
    }

    public void M4(String message, Exception e) {
        Log.w("Ads", message, e);
    }

    public Bundle e0(Notification notification) {
        return notification.extras;
    }
}
