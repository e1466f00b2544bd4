/*
 * Each tap hands start.checkout.a a new callback that passes "inapp", "sku_02" and
 * checkout.g.get(51966) to requests.a. Checkout is read only at tap time, so it must be non-null
 * by then.
 */
package com.rr.relaxradio;

import android.view.View;

import d.a.a.a.f;
import d.a.a.a.o;

// buys the removal of ads through the purchase flow that Start registered under 51966
public class BuyClickListener implements View.OnClickListener {
    private final Start start;

    public BuyClickListener(Start start) {
        this.start = start;
    }

    @Override
    public void onClick(View v) {
        start.checkout.a(new o.c_2() {
            @Override
            public void a(f.j requests) {
                requests.a("inapp", "sku_02", start.checkout.g.get(51966));
            }
        });
    }
}
