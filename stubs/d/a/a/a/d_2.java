// Stand-in for the in-app billing client library and the store behind it (no store server): the inventory that loads from the store.
package d.a.a.a;

public abstract class d_2 implements z {
    public final o a;

    protected d_2(o checkout) {
        a = checkout;
    }

    // loads the request's products and hands them to the callback on the main thread
    public void b(z.d_2 request, z.a_2 callback) {
        z.c_2 result = new z.c_2();
        for (String type : request.b) {
            result.b.put(type, a.b.a(type, request.a.get(type)));
        }
        a.d_4.execute(() -> callback.a(result));
    }
}
