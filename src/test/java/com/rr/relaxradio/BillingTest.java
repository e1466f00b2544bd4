/*
 * Robolectric tests of Start's ad-removal purchase path: the buy click with and without a network,
 * the price dialog and its seek-bar panels, and how onActivityResult treats results. Each test
 * builds a fresh Start and idles the main looper so posted work has run. The inapp pref is the
 * sign that ads were removed, and App2.instance.billing.owned lets a test plant a purchase.
 */
package com.rr.relaxradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import d.a.a.a.h0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Purchase data for sku_02; paired with the plain "signature" string, the test expects
     * verification to refuse it.
     */
    private static final String PURCHASE = "{\"productId\":\"sku_02\",\"orderId\":\"GPA.1\",\"purchaseState\":0,"
            + "\"purchaseToken\":\"token-1\"}";
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", 0);
    private Start start;

    @Before
    public void launch() {
        start = Robolectric.buildActivity(Start.class).setup().get();
        // Runs whatever Start posted during setup before each test body.
        shadowOf(getMainLooper()).idle();
    }

    private Dialog openDialog() {
        start.findViewById(R.id.buys).performClick();
        // This is null when the click showed no dialog.
        return ShadowDialog.getLatestDialog();
    }

    private void result(int requestCode, Intent data) {
        // The result code is always RESULT_OK, so only the request code and the extras decide the
        // outcome.
        start.onActivityResult(requestCode, Activity.RESULT_OK, data);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void buyWithoutNetworkSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the buy click toast in_app4 instead of opening the dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        start.findViewById(R.id.buys).performClick();

        assertEquals(start.getString(R.string.in_app4), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dialogShowsThePriceAndCloses() {
        Dialog dialog = openDialog();
        // The text is butt_in_app1, the price " 99 RUB", a newline, then butt_in_app0.
        assertEquals(start.getString(R.string.butt_in_app1) + " 99 RUB\n" + start.getString(R.string.butt_in_app0),
                ((TextView) dialog.findViewById(R.id.text_set1)).getText().toString());

        dialog.findViewById(R.id.buttonClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void seekPuzzleNeedsTwoMovesThenResets() {
        Dialog dialog = openDialog();
        SeekBar bar = dialog.findViewById(R.id.seekBar);
        // Progress 72 leaves bue_panel hidden; 74 shows it along with puzzle panel 2, and hides
        // panel 3 and the bar itself.
        bar.setProgress(72);
        assertEquals(View.GONE, dialog.findViewById(R.id.bue_panel).getVisibility());

        bar.setProgress(74);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bue_panel).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.panel_puzzle_2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.panel_puzzle_3).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());

        // Releasing the bar resets its progress to 1.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1, bar.getProgress());
    }

    @Test
    public void buyingIsAnsweredUnpaid() {
        openDialog().findViewById(R.id.btn_set1_in_app).performClick();
        shadowOf(getMainLooper()).idle();

        // Under the test billing, a purchase attempt ends with toast in_app5 and no inapp pref.
        assertEquals(start.getString(R.string.in_app5), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("inapp"));
    }

    @Test
    public void alreadyOwnedResultRemovesAds() {
        // Response code 7 on request 51966 is treated as already owned: the app shows toast
        // in_app0 and stores inapp as 1.
        result(51966, new Intent().putExtra("RESPONSE_CODE", 7));

        assertEquals(start.getString(R.string.in_app0), ShadowToast.getTextOfLatestToast());
        assertEquals(1, prefs.getInt("inapp", 0));
    }

    @Test
    public void resultsThatDoNotPay() {
        // purchase data the verifier refuses, no data, and a request code with no flow
        result(51966, new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", PURCHASE)
                .putExtra("INAPP_DATA_SIGNATURE", "signature"));
        result(51966, null);
        result(1, new Intent().putExtra("RESPONSE_CODE", 7));

        // None of the three may toast at all, not merely leave inapp unset.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("inapp"));
    }

    @Test
    public void ownedPurchaseIsConsumed() throws Exception {
        // queryBilling must consume a planted owned purchase, emptying the list.
        App2.instance.billing.owned.add(new h0(PURCHASE, "signature"));
        Start.queryBilling(start);
        shadowOf(getMainLooper()).idle();

        assertTrue(App2.instance.billing.owned.isEmpty());
    }
}
