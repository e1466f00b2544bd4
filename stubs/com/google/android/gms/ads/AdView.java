// Stand-in for the mobile ads SDK (no ad server): the banner view; it keeps the last request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.d_2;

public class AdView extends View {
    public d_2 loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request, whereas the SDK's banner view fetches an ad for it and shows it.
     */
    public void a(d_2 request) {
        loaded = request;
    }
}
