/*
 * Opens MainActivity with a chosen station and service flag in "mysettings" and checks what it
 * does: the intent sent to MPService, the stored station, the logo and the status line. Idling the
 * main looper for one second runs the screen's poll once.
 */
package com.rr.relaxradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("mysettings", 0);

    private MainActivity open(int stanciy, int service) {
        // Uses commit, so the values are stored before onCreate reads them.
        prefs.edit().putInt("stanciy", stanciy).putInt("service", service).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void assertSent(String action) {
        // Takes the oldest unread service intent, so each call consumes one; with none left it is
        // null and the test fails.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals("com.rr.relaxradio.action." + action, intent.getAction());
        assertEquals(MPService.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void openingPlaysTheStoredStation() {
        MainActivity player = open(7, 0);

        assertSent("startforeground");
        // Station 7 shows drawable radio8.
        assertEquals(R.drawable.radio8, shadowOf(player.logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backAndNextWrapAndPlay() {
        MainActivity player = open(29, 1);
        // With service 1 the opening sends nothing; then next wraps 29 to 0 and back wraps 0 to
        // 29, each sending startforeground.
        assertNull(shadowOf(app).getNextStartedService());

        player.findViewById(R.id.button_next).performClick();
        assertEquals(0, prefs.getInt("stanciy", -1));
        assertSent("startforeground");

        player.findViewById(R.id.button_back).performClick();
        assertEquals(29, prefs.getInt("stanciy", -1));
        assertSent("startforeground");
    }

    @Test
    public void middleButtonStopsOrPlays() {
        MainActivity player = open(0, 1);
        player.findViewById(R.id.button_play).performClick();
        assertSent("stopforeground");

        // The choice follows the stored flag, so the test flips it by hand instead of running the
        // service.
        prefs.edit().putInt("service", 0).commit();
        player.findViewById(R.id.button_play).performClick();
        assertSent("startforeground");
    }

    @Test
    public void notificationCommandActsWithinASecond() {
        open(3, 1);
        // Command 3, set after opening, is picked up within a second: station 3 becomes 4 and
        // command is reset to 0.
        prefs.edit().putInt("command", 3).commit();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(4, prefs.getInt("stanciy", -1));
        assertEquals(0, prefs.getInt("command", -1));
        assertSent("startforeground");
    }

    @Test
    public void statusLineShowsLoadingThenError() {
        MainActivity player = open(0, 1);
        prefs.edit().putInt("load", 2).commit();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(player.getString(R.string.loading), player.status.getText().toString());

        // Clearing load lets err 1 show on the next poll, because loading would otherwise override
        // it.
        prefs.edit().putInt("load", 0).putInt("err", 1).commit();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(player.getString(R.string.error), player.status.getText().toString());
    }
}
