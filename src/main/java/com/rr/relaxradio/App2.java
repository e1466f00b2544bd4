/*
 * Publishes the running Application through the static instance and gives it a single billing
 * object when it starts.
 */
package com.rr.relaxradio;

import android.app.Application;

import d.a.a.a.f;

public class App2 extends Application {
    public static App2 instance;
    // billing, shared by every checkout of the app
    public f billing;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        billing = new f();
    }
}
