/*
 * Drives one MPService through a ServiceController: before each test, station 4 is stored and
 * startforeground is sent, so every test begins with that station loading. The shadow player
 * prepares any source after 100 ms, and prepare() idles exactly that long. Tests read the player
 * through the service's mediaPlayer field and the values the service writes to "mysettings".
 * Covers the notification, the commands of its buttons, stopping, notification-only rebuilds and
 * how each stream error is answered.
 */
package com.rr.relaxradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MPServiceTest {
    private static final String RECORD_CHILLOUT = "https://air.radiorecord.ru:805/chil_320?8c6a";
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("mysettings", 0);
    private ServiceController<MPService> controller;

    @Before
    public void playRecordChillout() {
        // Each source lasts 60 s and finishes preparing after a 100 ms delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        // Uses commit rather than apply, so the station is stored before the service reads it.
        prefs.edit().putInt("stanciy", 4).commit();
        controller = Robolectric.buildService(MPService.class).create();
        send("com.rr.relaxradio.action.startforeground");
    }

    private MPService send(String action) {
        // Reuses the single service instance, with flags 0 and start id 1 each time.
        controller.withIntent(new Intent(app, MPService.class).setAction(action)).startCommand(0, 1);
        return controller.get();
    }

    private static void prepare() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void assertPlaying(String url, MediaPlayer player) {
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
    }

    @Test
    public void startforegroundPlaysTheStation() {
        MPService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Радио", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Record Chillout (Россия)[320kb/s]",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, notification.actions.length);
        // Before preparing, service is 1, command is cleared to 0 and load is 2; after 100 ms the
        // player runs, and load and err read 0.
        assertEquals(1, prefs.getInt("service", 0));
        assertEquals(0, prefs.getInt("command", -1));
        assertPlaying(RECORD_CHILLOUT, service.mediaPlayer);
        assertEquals(2, prefs.getInt("load", 0));

        prepare();
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(0, prefs.getInt("load", -1));
        assertEquals(0, prefs.getInt("err", -1));
    }

    @Test
    public void notificationButtonsStoreTheirCommand() {
        // Each button action only stores its number in command (prev 1, play 2, next 3) for
        // MainActivity's poll to act on.
        send("com.rr.relaxradio.action.prev");
        assertEquals(1, prefs.getInt("command", 0));
        send("com.rr.relaxradio.action.play");
        assertEquals(2, prefs.getInt("command", 0));
        send("com.rr.relaxradio.action.next");
        assertEquals(3, prefs.getInt("command", 0));
    }

    @Test
    public void stopforegroundStopsAndDestroyReleases() {
        // Stopping clears the service flag, removes the notification and stops the service; the
        // player is checked as released after destroy.
        MPService service = send("com.rr.relaxradio.action.stopforeground");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        assertEquals(0, prefs.getInt("service", -1));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertNull(service.mediaPlayer);
    }

    @Test
    public void starcreateforegroundRebuildsOnlyTheNotification() {
        MediaPlayer player = controller.get().mediaPlayer;
        prefs.edit().putInt("stanciy", 5).commit();
        // Rebuilds the notification for the newly stored station 5 but keeps the same player
        // object, so the stream is not restarted.
        MPService service = send("com.rr.relaxradio.action.starcreateforeground");

        assertEquals("АТМОСФЕРА(Россия)[192kb/s]", shadowOf(service).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertSame(player, service.mediaPlayer);
    }

    @Test
    public void streamTroubleFollowsTheSwitches() {
        MPService service = controller.get();
        prepare();
        MediaPlayer player = service.mediaPlayer;

        // MEDIA_ERROR_IO is tolerated: the player stays the same and err is still 0.
        service.onError(player, 0, MediaPlayer.MEDIA_ERROR_IO);
        assertSame(player, service.mediaPlayer);
        assertEquals(0, prefs.getInt("err", -1));

        // MEDIA_ERROR_MALFORMED replaces the player with a new one on the same station and sets
        // err to 1.
        service.onError(player, 0, MediaPlayer.MEDIA_ERROR_MALFORMED);
        assertNotSame(player, service.mediaPlayer);
        assertPlaying(RECORD_CHILLOUT, service.mediaPlayer);
        assertEquals(1, prefs.getInt("err", 0));
        prepare();

        player = service.mediaPlayer;
        // Info 703 and completion both reconnect with a fresh player.
        service.onInfo(player, 703, 0);
        assertNotSame(player, service.mediaPlayer);
        prepare();

        player = service.mediaPlayer;
        service.onCompletion(player);
        assertNotSame(player, service.mediaPlayer);
        prepare();

        // MEDIA_ERROR_SYSTEM with what 0 leaves no player at all. Compare
        // errorsInTheErrorStateReconnect, where the same extra with SERVER_DIED, on a player whose
        // stop throws, ends with a new player.
        service.onError(service.mediaPlayer, 0, MediaPlayer.MEDIA_ERROR_SYSTEM);
        assertNull(service.mediaPlayer);
        assertEquals(1, prefs.getInt("err", 0));
    }

    @Test
    public void stickyRestartWithoutIntentKeepsRunning() {
        // Built without any start intent, as after a sticky restart, the service must answer a
        // null intent with START_STICKY instead of crashing.
        MPService restarted = Robolectric.buildService(MPService.class).create().get();
        assertEquals(Service.START_STICKY, restarted.onStartCommand(null, 0, 1));
    }

    @Test
    public void errorsInTheErrorStateReconnect() {
        MPService service = controller.get();
        // mediaPlayer is public, so the test swaps in a player whose stop throws; onError must
        // still reconnect.
        service.mediaPlayer = playerInErrorState();
        service.onError(service.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_TIMED_OUT);
        // Both code pairs end with a new player on the same stream, which plays after preparing.
        assertPlaying(RECORD_CHILLOUT, service.mediaPlayer);

        service.mediaPlayer = playerInErrorState();
        service.onError(service.mediaPlayer, MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_SYSTEM);
        assertPlaying(RECORD_CHILLOUT, service.mediaPlayer);
        prepare();
        assertTrue(service.mediaPlayer.isPlaying());
    }

    // As on a device, a player that has reported an error refuses stop.
    private static MediaPlayer playerInErrorState() {
        return new MediaPlayer() {
            @Override
            public void stop() {
                throw new IllegalStateException();
            }
        };
    }
}
