// Stand-in for the in-app billing client library and the store behind it (no store server): an inventory that loads from a fallback when the store
// supports not every product type asked for.
package d.a.a.a;

public class v extends d_2 {
    private final z fallback;

    public v(o checkout, z fallback) {
        super(checkout);
        this.fallback = fallback;
    }

    @Override
    public void b(z.d_2 request, z.a_2 callback) {
        super.b(request, result -> {
            for (z.b_2 product : result.b.values()) {
                if (!product.b) {
                    ((d.a.a.a.d_2) fallback).b(request, callback);
                    return;
                }
            }
            callback.a(result);
        });
    }
}
