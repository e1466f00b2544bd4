/*
 * Checks Start, the launch screen: its clocks, name, ads and buy button for an unpaid user, their
 * absence once inapp is 1, and what each navigation button starts. Results are read from intents
 * captured by the shadows, from toasts, and from Start's fields mAdView, checkout, priceText and
 * clockHandler.
 */
package com.rr.relaxradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import c.c.b.a.f.a.ak2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", 0);

    private static String text(Start start, int id) {
        return ((TextView) start.findViewById(id)).getText().toString();
    }

    private static void assertGoesHome(Start start) {
        // Going home means starting an intent with CATEGORY_HOME; if none was started, home is
        // null and the test fails.
        Intent home = shadowOf(start).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    private static void assertStopsRadio() {
        // Leaving sends stopforeground to MPService, so the radio does not outlive the app.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.rr.relaxradio.action.stopforeground", stop.getAction());
        assertEquals(MPService.class.getName(), stop.getComponent().getClassName());
    }

    @Test
    public void launchUnpaidRunsClockAdsAndInventory() {
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        Start start = controller.get();
        // Idles 20 ms so that short work Start posted at setup has run before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));

        assertTrue(text(start, R.id.clock1).matches("\\d\\d:\\d\\d:\\d\\d"));
        // clock2 holds some text, a comma, then two two-digit fields and a four-digit year joined
        // by dashes.
        assertTrue(text(start, R.id.clock2).matches(".+, \\d\\d-\\d\\d-\\d{4}"));
        assertEquals("Relax Radio", text(start, R.id.iconName));
        assertTrue(ak2.c().c_4);
        assertNotNull(start.mAdView.loaded);
        assertEquals(View.VISIBLE, start.findViewById(R.id.buys).getVisibility());
        // The loaded price ends up in priceText.
        assertTrue(start.priceText.contains(" 99 RUB"));

        // Pausing removes the pending clock message and resuming posts it again, so the clock
        // ticks only while the screen is resumed.
        controller.pause();
        assertFalse(start.clockHandler.hasMessages(0));
        controller.resume();
        assertTrue(start.clockHandler.hasMessages(0));
    }

    @Test
    public void launchPaidShowsNoAdsNorBuyButton() {
        prefs.edit().putInt("inapp", 1).commit();
        Start start = Robolectric.buildActivity(Start.class).setup().get();

        assertEquals(View.GONE, start.findViewById(R.id.buys).getVisibility());
        // With inapp 1, Start builds neither the ad view nor checkout.
        assertNull(start.mAdView);
        assertNull(start.checkout);
    }

    @Test
    public void playmeOpensThePlayer() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.playme).performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitStopsTheRadioAndGoesHome() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // button_nast2 exits: it stops the radio and goes home.
        start.findViewById(R.id.button_nast2).performClick();

        assertStopsRadio();
        assertGoesHome(start);
    }

    @Test
    public void homeGoesHomeAndFinishes() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // button_nast1 goes home and finishes Start; whether the radio stops is not checked here.
        start.findViewById(R.id.button_nast1).performClick();

        assertGoesHome(start);
        assertTrue(start.isFinishing());
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // The first back press only toasts the exit string; the second finishes Start and stops
        // the radio.
        start.onBackPressed();
        assertEquals(start.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        assertTrue(start.isFinishing());
        assertStopsRadio();
    }
}
