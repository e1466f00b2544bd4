// Stand-in for the in-app billing client library and the store behind it (no store server): billing, with the store in memory. The store supports
// in-app products, lists every requested sku at one price, answers every purchase with response 1
// (cancelled) and holds only the purchases that a test puts in owned.
package d.a.a.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class f {
    public final Object b = new Object();
    public int n;
    public final m c_4 = new m();
    public final o.d_2 d_4 = new o.d_2();
    public final j f_3 = new j(null, true, null);
    public final List<h0> owned = new ArrayList<>();
    private boolean connected;

    /**
     * Connects at once by setting the flag, whereas the library binds to the store's billing
     * service and reports the connection later.
     */
    public void c() {
        connected = true;
    }

    public static void m(String message) {
        Log.w("Checkout", message);
    }

    // the store's products of one type: the skus asked for, at the one price, and the purchases held
    z.b_2 a(String type, List<String> skus) {
        z.b_2 product = new z.b_2(connected && "inapp".equals(type));
        if (product.b) {
            for (String sku : skus) {
                product.d_4.add(new v0(sku, 99000000L, "RUB"));
            }
            product.c.addAll(owned);
        }
        return product;
    }

    // the requests billing takes: purchase and consume
    public class j {
        private final Executor executor;

        public j(Object tag, boolean onMainThread, Executor executor) {
            this.executor = executor != null ? executor : onMainThread ? d_4 : Runnable::run;
        }

        // response 1: the store answers unpaid; 3: billing is not connected
        public void a(String product, String sku, j0 flow) {
            executor.execute(() -> flow.d(connected ? 1 : 3));
        }

        // consumes the purchase with this token, or answers 8 (not owned)
        public void b(String token, p0 listener) {
            // Consuming only drops the purchase from owned, whereas the library sends the consume
            // request to the store's billing service.
            executor.execute(() -> {
                if (connected && owned.removeIf(purchase -> token.equals(purchase.f))) {
                    listener.a(token);
                } else {
                    listener.b(connected ? 8 : 3, new Exception("Nothing to consume for this token"));
                }
            });
        }
    }

    // the configuration
    public static class m {
        // no fallback inventory
        public final i a = (checkout, executor) -> null;
        // the verifier has no public key, so no purchase passes it
        public final t c = (purchases, listener) -> listener.a(Collections.<h0>emptyList());

        // connect as soon as the checkout starts
        public boolean b() {
            return true;
        }
    }

    // makes the inventory to fall back on, or null
    public interface i {
        z a(o checkout, o.d_2 executor);
    }
}
