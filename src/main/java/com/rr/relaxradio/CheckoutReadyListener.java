/*
 * Callback that ignores the requests it is given and only reruns Start.queryBilling for the Start
 * it was built with.
 */
package com.rr.relaxradio;

import d.a.a.a.f;
import d.a.a.a.o;

// once billing is ready, loads the inventory
public class CheckoutReadyListener implements o.c_2 {
    private final Start start;

    public CheckoutReadyListener(Start start) {
        this.start = start;
    }

    @Override
    public void a(f.j requests) {
        Start.queryBilling(start);
    }
}
