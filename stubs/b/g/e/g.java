// Stand-in for the shrunk notification-compat builder: builds through android.app.Notification.Builder.
package b.g.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects title, text, large icon, actions and flag bits, then b() builds them through the
 * platform Notification.Builder, passing the channel only from Android O, and ORs the stored flags
 * into the built notification.
 */
public class g {
    public final Notification v = new Notification();
    public PendingIntent f;
    public int p;
    public int h;
    public boolean j_2;
    public String m;
    private final Context context;
    private final String channel;
    private CharSequence title, text;
    private Bitmap largeIcon;
    private final List<Notification.Action> actions = new ArrayList<>();

    public g(Context context, String channel) {
        this.context = context;
        this.channel = channel;
    }

    public g e(CharSequence title) {
        this.title = title;
        return this;
    }

    public g d(CharSequence text) {
        this.text = text;
        return this;
    }

    public g g(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public g a(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action(icon, title, intent));
        return this;
    }

    public void f(int flag, boolean on) {
        v.flags = on ? v.flags | flag : v.flags & ~flag;
    }

    public Notification b() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channel) : new Notification.Builder(context);
        builder.setWhen(v.when).setSmallIcon(v.icon).setContentTitle(title).setContentText(text)
                .setLargeIcon(largeIcon).setContentIntent(f).setVisibility(p).setPriority(h)
                .setShowWhen(j_2).setCategory(m);
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notification.flags |= v.flags;
        return notification;
    }
}
