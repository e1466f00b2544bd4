/*
 * Keeps player state in the prefs file "mysettings": the station index it owns, and the service,
 * load, err and command values that MPService writes. A one-second poll reads those values instead
 * of binding to the service. Clicks and notification commands both end in step or playOrStop,
 * which only send intents.
 */
package com.rr.relaxradio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The player screen: plays the station in prefs "stanciy" through MPService, steps between the 30
 * stations, and carries out the prev, play and next commands that the notification stores in prefs.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    public SharedPreferences prefs;
    public int stanciy;
    public ImageView logo;
    public TextView status;
    public Button play;

    // acts on the notification's command and refreshes the status line every second
    public Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The command is cleared before it is acted on, so each stored command runs once
            // although the poll repeats; 1 moves back one station and 3 moves forward.
            int command = prefs.getInt("command", 0);
            if (command != 0) {
                prefs.edit().putInt("command", 0).apply();
                if (command == 1) { step(29); }
                if (command == 2) { playOrStop(); }
                if (command == 3) { step(1); }
            }
            showStatus();
            statusHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("mysettings", MODE_PRIVATE);
        stanciy = prefs.getInt("stanciy", 0);
        logo = findViewById(R.id.station_logo);
        status = findViewById(R.id.status);
        play = findViewById(R.id.button_play);
        findViewById(R.id.button_back).setOnClickListener(this);
        findViewById(R.id.button_next).setOnClickListener(this);
        play.setOnClickListener(this);

        // Starts playback on opening only when the service flag is not 1, so reopening the screen
        // does not restart a playing stream.
        if (prefs.getInt("service", 0) != 1) {
            send("com.rr.relaxradio.action.startforeground");
        }
        showLogo();
        showStatus();
        statusHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                step(29);
                break;
            case R.id.button_next:
                step(1);
                break;
            case R.id.button_play:
                playOrStop();
                break;
        }
    }

    @Override
    public void onDestroy() {
        statusHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // moves by the given number of stations, wrapping within 0..29 (29 is one back), and plays the new one
    void step(int by) {
        // Adding 29 rather than subtracting 1 keeps the sum non-negative for stanciy in 0..29:
        // from 0, (0 + 29) % 30 = 29; from 29, (29 + 1) % 30 = 0.
        stanciy = (stanciy + by) % 30;
        prefs.edit().putInt("stanciy", stanciy).apply();
        send("com.rr.relaxradio.action.startforeground");
        showLogo();
    }

    void playOrStop() {
        // Decides by the flag as stored now, not by the button label, which can be up to a second
        // stale.
        send(prefs.getInt("service", 0) == 1
                ? "com.rr.relaxradio.action.stopforeground" : "com.rr.relaxradio.action.startforeground");
    }

    void send(String action) {
        Intent intent = new Intent(this, MPService.class);
        intent.setAction(action);
        startService(intent);
    }

    // station n shows drawable radio(n + 1), as in MPService's notification
    void showLogo() {
        // getIdentifier looks the drawable up by name, so with stanciy 7 the logo is radio8; a
        // name with no drawable gives id 0.
        logo.setImageResource(getResources().getIdentifier("radio" + (stanciy + 1), "drawable", getPackageName()));
    }

    void showStatus() {
        String text = "";
        // Loading is checked last, so it wins when both flags are set; with neither, the line is
        // cleared.
        if (prefs.getInt("err", 0) == 1) { text = getString(R.string.error); }
        if (prefs.getInt("load", 0) == 2) { text = getString(R.string.loading); }
        status.setText(text);
        play.setText(prefs.getInt("service", 0) == 1 ? R.string.stop : R.string.play);
    }
}
