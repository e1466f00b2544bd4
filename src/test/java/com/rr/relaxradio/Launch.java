/*
 * A scripted driver rather than a check: it asserts nothing and only prints. Each click name is
 * looked up first in a showing dialog, then in the current activity. After the click, follow
 * replaces the current activity when one of this app's activities was started, and feeds every
 * started service intent to one MPService controller. show then dumps the visible texts, the
 * latest toast and the notifications, and draws the shown window to a picture.
 */
package com.rr.relaxradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as the launcher would: mvn -q test -Dtest=Launch
 * [-Dclick=view_id,...]. Prints the screen's texts and writes target/screen-N.png after the start
 * and after each click.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private Activity activity;
    /**
     * One service instance is kept across clicks, as on a device, until it stops itself.
     */
    private ServiceController<MPService> service;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // every stream prepares after 0.1 s, as the host has no network player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = start(launch);
        show(0);
        String clicks = System.getProperty("click", "");
        int step = 0;
        // An empty property gives no clicks, because "".split(",") would yield one empty name.
        for (String name : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            int id = app.getResources().getIdentifier(name.trim(), "id", app.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog is searched first because it covers the activity; a dialog that
            // getLatestDialog still returns after dismissal is ignored.
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view == null) {
                view = activity.findViewById(id);
            }
            System.out.println("== click " + name);
            if (view == null) {
                System.out.println("no view " + name + " on the screen");
                continue;
            }
            view.performClick();
            follow(app);
            show(++step);
        }
    }

    // starts what the click asked for: an activity of this app, and MPService's intents
    private void follow(Application app) throws Exception {
        // Idling a second lets posted work, such as MainActivity's one-second poll, run before the
        // started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only this app's activities are followed; a home intent or one for another app is left
        // alone.
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app.getPackageName())) {
            activity = start(next);
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (service == null) {
                service = Robolectric.buildService(MPService.class, started).create();
            }
            service.withIntent(started).startCommand(0, 1);
            // After stopSelf the instance is destroyed and forgotten, so the next intent creates a
            // fresh service.
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent must name a component; setup takes the activity through create, start and
        // resume and makes it visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    private void show(int step) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + texts);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The bitmap is at least 1 by 1, because createBitmap rejects a zero width or height, as
        // for a window never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, resolved against the directory the tests run in, and
        // FileOutputStream does not create the target folder.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + step + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen-" + step + ".png");
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped with all its children, so only what could be seen
        // is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are listed; empty texts are not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
