// Stand-in for the shrunk notification-manager compat: posts through the system NotificationManager.
package b.g.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class k {
    public static final Object f = new Object();
    public static c_2 g;
    public final Context a_5;
    public final NotificationManager b_4;

    public k(Context context) {
        a_5 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // a notification waiting to be posted
    public static class a_2 {
        final int id;
        final String tag;
        final Notification notification;

        public a_2(String pkg, int id, String tag, Notification notification) {
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    // the side channel: message 0 posts the task's notification
    public static class c_2 {
        public final Handler d;

        public c_2(Context context) {
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posts straight through NotificationManager on the main looper, unlike the AndroidX
            // side channel, which uses message 0 to queue the task for bound listener services on
            // a worker thread.
            d = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        a_2 task = (a_2) msg.obj;
                        manager.notify(task.tag, task.id, task.notification);
                    }
                }
            };
        }
    }
}
