/*
 * Runs the start screen of a radio app: it shows a rotating logo, a random background and a clock
 * that ticks every second, and offers exit, home, play and buy buttons. While the persisted in_app
 * flag is 0, it also starts the ads SDK, loads a banner, starts the checkout, registers a purchase
 * flow under request code 51966 and queries the inventory, whose listener fills priceText. The buy
 * dialog reads priceText and wires its buy button to BuyClickListener. The result comes back
 * through onActivityResult into the registered flow, and PurchaseFlowListener then stores the
 * purchase and re-queries through queryBilling. Every path that grants the purchase ends in
 * markInAppPurchased, which stores 1 so that later launches skip ads and hide the buy button.
 */
package com.rr.relaxradio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.k;

import c.c.b.a.d.b_2;
import c.c.b.a.f.a.ak2;
import c.c.b.a.f.a.ck2;
import c.c.b.a.f.a.dk2;
import c.c.b.a.f.a.fk2;
import c.c.b.a.f.a.na;
import c.c.b.a.f.a.rh2;
import c.c.b.a.f.a.sa;
import c.c.b.a.f.a.v;
import c.c.b.a.f.a.vk2;
import c.c.b.a.f.a.vm;

import com.google.android.gms.ads.AdView;

import d.a.a.a.a_2;
import d.a.a.a.f;
import d.a.a.a.g;
import d.a.a.a.g0;
import d.a.a.a.h0;
import d.a.a.a.j0;
import d.a.a.a.o;
import d.a.a.a.p;
import d.a.a.a.p0;
import d.a.a.a.u;
import d.a.a.a.v0;
import d.a.a.a.z;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;

public class Start extends Activity implements View.OnClickListener {
    public Button button1, button2, playButton;
    public ImageView exitButton, homeButton;
    /**
     * Time of the last back press that only showed the toast; onBackPressed compares against it to
     * detect a second press within 2000 ms.
     */
    public long backPressTime;

    public AlertDialog dialog_inapp;
    public SeekBar seekBar;
    /**
     * Read by onStopTrackingTouch to choose where the seek bar snaps back to after each drag.
     */
    public int pos_seek;
    /**
     * Time the seek bar last entered the 72 to 74 window without completing the puzzle; a second
     * entry within 2000 ms of it opens the buy panel.
     */
    public long puzzleTime;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public AdView mAdView;
    public SharedPreferences prefs;
    private final String ma_preferences = "mysettings";
    private final String ma_in_app = "inapp";
    /**
     * Mirrors the "inapp" preference: 0 means not bought, so ads and the buy button are shown;
     * markInAppPurchased sets it to 1.
     */
    public int in_app = 0;

    public boolean networkAvailable;

    public a_2 checkout;
    public z.d_2 purchaseParams;
    public z billingClient;

    /**
     * Created once with the activity, so the same listener instance receives every inventory
     * query, whether it comes from onCreate or from queryBilling.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener();

    /**
     * Price label for the buy dialog; it stays empty until PurchaseListener has received a loaded
     * product, so a dialog opened earlier shows a blank price.
     */
    public String priceText = "";

    // updates the clock every second
    public Handler clockHandler = new Handler() {
        // Each message redraws the clock and posts the next one a second later, so one message
        // starts a loop that runs until the handler's messages are removed in onPause, exit or the
        // play button.
        @Override
        public void handleMessage(Message msg) {
            showclock();
            clockHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * Reloads the inventory with the same purchaseParams and delivers the result to
     * purchaseListener; it needs billingClient and purchaseParams, which onCreate only sets while
     * in_app is 0.
     */
    public static void queryBilling(Start start) {
        // Query for in-app products
        ((d.a.a.a.d_2) start.billingClient).b(start.purchaseParams, start.purchaseListener);
    }

    /**
     * Finishes the activity, stops the clock loop, sends MPService its stopforeground action and
     * then brings up the home screen; unlike the home button, this path also sends MPService that
     * action.
     */
    public void exit() {
        finish();
        clockHandler.removeCallbacksAndMessages(null);

        clockHandler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, MPService.class);
        intent.setAction("com.rr.relaxradio.action.stopforeground");
        startService(intent);
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    /**
     * Routes the result of a purchase screen to the flow stored in checkout.g under its request
     * code; an unknown code is logged and the result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        j0 flow = checkout.g.get(requestCode);
        if (flow == null) {
            f.m("Purchase flow doesn't exist for requestCode=" + requestCode + ". Have you forgotten to create it?");
            return;
        }
        // hand the billing result over to the purchase flow
        try {
            // A missing result intent is reported to the flow as code 10003.
            if (data == null) {
                flow.d(10003);
                return;
            }
            int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
            // A non-OK result or a non-zero RESPONSE_CODE fails the flow with that code; for
            // example, a non-OK result without a RESPONSE_CODE extra reports 0, because the
            // default read here is 0.
            if (resultCode != RESULT_OK || responseCode != 0) {
                flow.d(responseCode);
                return;
            }
            // Only a successful result reaches this point; the purchase data and its signature are
            // wrapped in h0 and passed to flow.c, together with a callback bound to the flow.
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            h0 purchase = new h0(purchaseData, signature);
            flow.c.a(Collections.singletonList(purchase), flow.new b_2(null));
        } catch (RuntimeException | JSONException e) {
            flow.e(e);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        prefs = getSharedPreferences(ma_preferences, MODE_PRIVATE);
        setContentView(R.layout.main);
        // The flag must be read before the ads block, because a stored 1 skips the whole ads setup
        // and the banner request.
        if (prefs.contains(ma_in_app)) { in_app = prefs.getInt(ma_in_app, 0); }

        if (in_app == 0) {
            // Mobile Ads SDK initialization
            c.c.b.a.a.u.c_2 initListener = new c.c.b.a.a.u.c_2() {};
            ak2 adsManager = ak2.c();
            // Runs under the lock on adsManager.a and only while c_4 is false; c_4 is set to true
            // inside, so a later onCreate skips this setup.
            synchronized (adsManager.a) {
                if (!adsManager.c_4) {
                    try {
                        if (na.b_4 == null) {
                            na.b_4 = new na();
                        }
                        na.b_4.b(this, null);
                        adsManager.b(this);
                        adsManager.c_4 = true;
                        adsManager.b_4.r4(adsManager.new a_2(initListener, null));
                        adsManager.b_4.B4(new sa());
                        adsManager.b_4.F0();
                        adsManager.b_4.p7(null, new b_2<>(new dk2(adsManager, this)));
                        // The configuration is pushed only when e.a or e.b differs from -1; a
                        // RemoteException there is logged and does not stop the rest of the setup.
                        if (adsManager.e.a != -1 || adsManager.e.b != -1) {
                            try {
                                adsManager.b_4.w3(new vk2(adsManager.e));
                            } catch (RemoteException e) {
                                k.i.G4("Unable to set request configuration parcel.", e);
                            }
                        }
                        v.a(this);
                        // When this condition holds, fk2 is installed and ck2 is posted with
                        // initListener; as the log text says, ad requests can still be made.
                        if (!rh2.j.f.a(v.r2) && !adsManager.a().endsWith("0")) {
                            k.i.f5("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.f = new fk2(adsManager);
                            vm.b.post(new ck2(adsManager, initListener));
                        }
                    } catch (RemoteException e) {
                        k.i.M4("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            // The banner is requested only while in_app is 0; otherwise mAdView is never looked up
            // and stays null.
            mAdView = findViewById(R.id.adView);
            c.c.b.a.a.d_2 adRequest = new c.c.b.a.a.d_2.a_2().a();
            mAdView.a(adRequest);
        }

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        ImageView image = findViewById(R.id.image_rr);
        image.startAnimation(anim);

        String appName = getString(R.string.app_name);
        TextView iconName = findViewById(R.id.iconName);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/wrift4.otf");
        iconName.setTypeface(face);
        iconName.setText(appName);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        exitButton = findViewById(R.id.button_nast2);
        homeButton = findViewById(R.id.button_nast1);
        playButton = findViewById(R.id.playme);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        // nextInt(9) returns 0 to 8, so pos is 1 to 9 and exactly one of the nine backgrounds
        // below is set; for example, a draw of 0 gives raper_1.
        int pos = new Random().nextInt(9) + 1;
        ImageView background = findViewById(R.id.icon_background);
        if (pos == 1) { background.setImageResource(R.drawable.raper_1); }
        if (pos == 2) { background.setImageResource(R.drawable.raper_2); }
        if (pos == 3) { background.setImageResource(R.drawable.raper_3); }
        if (pos == 4) { background.setImageResource(R.drawable.raper_4); }
        if (pos == 5) { background.setImageResource(R.drawable.raper_5); }
        if (pos == 6) { background.setImageResource(R.drawable.raper_6); }
        if (pos == 7) { background.setImageResource(R.drawable.raper_7); }
        if (pos == 8) { background.setImageResource(R.drawable.raper_8); }
        if (pos == 9) { background.setImageResource(R.drawable.raper_9); }

        // Starts the clock loop after 10 ms, so the time appears almost at once instead of after a
        // full second.
        clockHandler.sendEmptyMessageDelayed(0, 10);

        final ImageView buyButton = findViewById(R.id.buys);
        buyButton.setOnClickListener(this);

        if (prefs.contains(ma_in_app)) { in_app = prefs.getInt(ma_in_app, 0); }
        if (in_app == 0) {
            buyButton.setVisibility(View.VISIBLE);

            // start the checkout
            checkout = new a_2(this, App2.instance.billing);
            CheckoutReadyListener readyListener = new CheckoutReadyListener(this);
            // Under the checkout.c lock, the checkout is marked STARTED and billing.n is
            // incremented under billing.b's lock. billing.c() runs only when n is positive and
            // c_4.b() holds. checkout.e then comes from billing.f_3 when checkout.a is null,
            // otherwise from a new j wrapping that tag.
            synchronized (checkout.c) {
                checkout.f_3 = o.e_2.STARTED;
                f billing = checkout.b;
                synchronized (billing.b) {
                    if (++billing.n > 0 && billing.c_4.b()) {
                        billing.c();
                    }
                }
                Object tag = checkout.a;
                checkout.e = tag == null ? billing.f_3 : billing.new j(tag, true, null);
            }
            checkout.a(readyListener);

            // register the purchase flow
            p0 flowListener = new PurchaseFlowListener();
            // 51966 is the request code onActivityResult looks up in checkout.g; registering it
            // twice on one checkout throws, and each onCreate builds a new checkout before
            // registering.
            if (checkout.g.get(51966) != null) {
                throw new IllegalArgumentException("Purchase flow associated with requestCode=" + 51966 + " already exists");
            }
            f flowBilling = checkout.b;
            // When flowBilling.d_4.e() is true, the listener is wrapped in g before the flow is
            // built; otherwise flowListener is used directly.
            p0 listener = flowBilling.d_4.e() ? new g(flowBilling, flowListener) : flowListener;
            j0 flow = new j0(checkout.i, 51966, listener, flowBilling.c_4.c);
            checkout.g.append(51966, flow);

            // create the inventory
            synchronized (checkout.c) {}
            // billingClient becomes a v around the fallback when c_4.a returns one, otherwise a p
            // over the checkout alone.
            z fallback = checkout.b.c_4.a.a(checkout, checkout.d_4);
            billingClient = fallback == null ? new p(checkout) : new d.a.a.a.v(checkout, fallback);

            purchaseParams = new z.d_2();
            // The query asks for the products in g0.a and adds "sku_02" to the list stored under
            // "inapp"; get("inapp") must return a list here, or add would throw.
            purchaseParams.b.addAll(g0.a);
            List<String> skus = purchaseParams.a.get("inapp");
            skus.add("sku_02");

            ((d.a.a.a.d_2) billingClient).b(purchaseParams, purchaseListener);
        } else {
            // A stored purchase hides the buy button and leaves checkout, billingClient and
            // purchaseParams null, so queryBilling must not be reached in that state.
            buyButton.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SimpleDateFormat")
    void showclock() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, dd-MM-yyyy");
        SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm:ss");
        String a = formatter2.format(calendar.getTime());
        String b = formatter.format(calendar.getTime());

        ((TextView) findViewById(R.id.clock1)).setText(a);
        ((TextView) findViewById(R.id.clock2)).setText(b);
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the one that showed the toast exits; for example,
        // presses at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms only show the
        // toast again and restart the window.
        if (System.currentTimeMillis() - backPressTime < 2000) {
            super.onBackPressed();
            exit();
        } else {
            backPressTime = System.currentTimeMillis();
            String exit = getString(R.string.exit);
            Toast.makeText(this, exit, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Persists the flag with apply, which writes in the background; in_app changes at once, but a
     * banner already loaded on this screen stays until the next onCreate.
     */
    public void markInAppPurchased() {
        in_app = 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(ma_in_app, in_app);
        editor.apply();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buys:
                // The flag is reloaded from preferences, so a purchase stored since onCreate skips
                // the dialog path.
                if (prefs.contains(ma_in_app)) { in_app = prefs.getInt(ma_in_app, 0); }
                if (in_app == 0) {

                    if (prefs.contains(ma_in_app)) { in_app = prefs.getInt(ma_in_app, 0); }
                    if (in_app == 1) {
                        markInAppPurchased();
                    } else {
                        // The device counts as online only when an active network exists and is
                        // both available and connected; any exception while asking is treated as
                        // offline, which shows the in_app4 toast instead of the dialog.
                        boolean connected = false;

                        try {
                            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                            NetworkInfo net = cm.getActiveNetworkInfo();
                            if (net != null && net.isAvailable() && net.isConnected()) {
                                connected = true;
                            }
                        } catch (Exception e) {
                            connected = false;
                        }
                        this.networkAvailable = connected;

                        if (networkAvailable == true) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    Start.this);

                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            // Inflated against the content view only for layout parameters, with
                            // attachToRoot false, so the view belongs to the dialog alone.
                            builder.setView(LayoutInflater.from(this).inflate(R.layout.dialog_in_app_reklama, viewGroup, false));

                            dialog_inapp = builder.create();
                            dialog_inapp.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog_inapp.show();

                            // The lookups run after show, when the dialog's content view is in
                            // place.
                            TextView priceView = dialog_inapp.findViewById(R.id.text_set1);
                            priceView.setText(priceText);

                            ImageView buttonClose = dialog_inapp.findViewById(R.id.buttonClose);
                            if (buttonClose != null) {
                                buttonClose.setOnClickListener(this);
                                // This second listener replaces the first, so tapping close only
                                // dismisses the dialog.
                                buttonClose.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog_inapp.dismiss();
                                    }
                                });
                            }

                            LinearLayout btn_in_app = dialog_inapp.findViewById(R.id.btn_set1_in_app);
                            if (btn_in_app != null) {
                                btn_in_app.setOnClickListener(this);
                                // As with the close button, only BuyClickListener stays attached
                                // and handles the tap.
                                btn_in_app.setOnClickListener(new BuyClickListener(this));
                            }

                            seekBar = dialog_inapp.findViewById(R.id.seekBar);
                            // The buy panel stays hidden until SeekListener sees the puzzle
                            // solved.
                            seekBar.setOnSeekBarChangeListener(new SeekListener());

                        } else {
                            Toast.makeText(this, getString(R.string.in_app4), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;

            case R.id.button_nast2:
                exit();

                break;

            // Goes to the home screen and finishes without sending MPService the stopforeground
            // action, unlike exit.
            case R.id.button_nast1:
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                finish();
                break;

            case R.id.playme:
                // Stops the clock before opening MainActivity; onResume restarts it when the user
                // returns.
                clockHandler.removeCallbacksAndMessages(null);
                startActivity(new Intent(this, MainActivity.class));

                break;
        }
    }

    @Override
    public void onPause() {
        // Stops the tick loop while the screen is hidden; onResume posts a new first tick.
        clockHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {

        clockHandler.sendEmptyMessageDelayed(0, 10);
        super.onResume();
    }

    // seek bar puzzle that reveals the purchase panel
    public class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar p1, int progress, boolean b) {

            // Progress 72, 73 or 74 counts as a hit. The first hit stores the time, and another
            // hit within 2000 ms swaps the seek bar and panel_puzzle_3 for bue_panel and
            // panel_puzzle_2. For example, hits at 5000 and 5800 ms open the panel, while a second
            // hit at 7500 ms only records a new time.
            if (progress == 72 || progress == 73 || progress == 74) {
                if ((System.currentTimeMillis() - Start.this.puzzleTime) < 2000) {
                    ScrollView buyPanel = Start.this.dialog_inapp.findViewById(R.id.bue_panel);
                    buyPanel.setVisibility(View.VISIBLE);
                    SeekBar seekBar_1 = Start.this.dialog_inapp.findViewById(R.id.seekBar);
                    seekBar_1.setVisibility(View.GONE);
                    LinearLayout panel_puzzle_3 = Start.this.dialog_inapp.findViewById(R.id.panel_puzzle_3);
                    panel_puzzle_3.setVisibility(View.GONE);
                    LinearLayout panel_puzzle_2 = Start.this.dialog_inapp.findViewById(R.id.panel_puzzle_2);
                    panel_puzzle_2.setVisibility(View.VISIBLE);
                } else {
                    Start.this.puzzleTime = System.currentTimeMillis();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar p1) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p1) {
            // On release, the bar snaps to pos_seek - 1 but never below 1; with pos_seek at 0, -1
            // is not above 1, so progress becomes 1.
            SeekBar seekBar_1 = Start.this.dialog_inapp.findViewById(R.id.seekBar);
            seekBar_1.setProgress(pos_seek - 1 > 1 ? pos_seek - 1 : 1);
        }
    }

    // receives the loaded inventory: sets the price text and consumes an owned purchase
    public class PurchaseListener implements z.a_2 {
        @Override
        public void a(z.c_2 result) {
            // Only the "inapp" product is read; when its b flag is false, nothing is updated and
            // priceText keeps its old value.
            z.b_2 product = result.b.get("inapp");
            if (!product.b) {
                return;
            }
            for (v0 skuDetails : Collections.unmodifiableList(product.d_4)) {
                String butt_in_app1 = getString(R.string.butt_in_app1);
                String butt_in_app0 = getString(R.string.butt_in_app0);

                // Each pass overwrites priceText, so the last entry wins; the amount is
                // integer-divided by 1000000, so 1990000 becomes 1 and the fraction is dropped,
                // followed by c.b.
                priceText = String.format(Locale.US, butt_in_app1 + " %s %s\n" + butt_in_app0,
                        skuDetails.c.a / 1000000L,
                        skuDetails.c.b
                );

                // The ownership check always looks at the first entry of the list, whichever entry
                // the loop is on.
                v0 sku = Collections.unmodifiableList(product.d_4).get(0);
                h0 skuPurchase = product.a(sku.a.b, h0.a_2.PURCHASED);
                if (skuPurchase != null) {
                    Log.i(PurchaseListener.class.toString(), String.format(Locale.US, "Куплено - SKU: id = %s", sku.a));

                    // Only a purchase whose f is set is consumed, so that it can be bought again;
                    // the log masks the token as ***.
                    if (skuPurchase.f != null) {
                        Log.i(PurchaseListener.class.toString(), String.format(Locale.US,
                                "Необходимо потребить товар - SKU: id = %s, token = %s, Google Wallet Order ID = %s, payload = %s",
                                sku.a, "***", skuPurchase.b == null ? "null" : skuPurchase.b,
                                skuPurchase.e));
                        // if not consume, we will not be able to buy again.
                        checkout.a(new ConsumePurchaseListener(Start.this, skuPurchase));
                    }
                }
            }
        }
    }

    // result of the purchase flow
    public class PurchaseFlowListener extends u {
        /**
         * On success, shows in_app1, stores the purchase and reloads the inventory so that
         * purchaseListener can consume the new purchase.
         */
        @Override
        public void a(Object result) {
            String speech = getString(R.string.in_app1);
            Toast.makeText(getApplicationContext(), speech, Toast.LENGTH_SHORT).show();

            markInAppPurchased();
            queryBilling(Start.this);
        }

        /**
         * Response 1 only shows in_app5, while response 7 shows in_app0 and stores the purchase as
         * on success; every call ends with a fresh inventory query.
         */
        @Override
        public void b(int response, Exception e) {
            if (response == 1) {
                String speech = getString(R.string.in_app5);
                Toast.makeText(getApplicationContext(), speech, Toast.LENGTH_LONG).show();
            }
            if (response == 7) {
                String speech = getString(R.string.in_app0);
                Toast.makeText(getApplicationContext(), speech, Toast.LENGTH_SHORT).show();

                markInAppPurchased();
            }
            queryBilling(Start.this);
        }
    }
}
