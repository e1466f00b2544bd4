/*
 * Callback that hands the stored purchase's f value and a u listener to requests.b. When that
 * listener fires, whatever its result, Start.queryBilling reruns for the same Start.
 */
package com.rr.relaxradio;

import d.a.a.a.f;
import d.a.a.a.h0;
import d.a.a.a.o;
import d.a.a.a.u;

// once billing is ready, consumes the purchase so that it can be bought again, then reloads the inventory
public class ConsumePurchaseListener implements o.c_2 {
    private final Start start;
    private final h0 purchase;

    public ConsumePurchaseListener(Start start, h0 purchase) {
        this.start = start;
        this.purchase = purchase;
    }

    @Override
    public void a(f.j requests) {
        requests.b(purchase.f, new u() {
            @Override
            public void a(Object result) {
                Start.queryBilling(start);
            }
        });
    }
}
