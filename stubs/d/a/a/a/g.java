// Stand-in for the in-app billing client library and the store behind it (no store server): a request listener that is called on the main thread.
package d.a.a.a;

public class g implements p0 {
    private final f billing;
    private final p0 listener;

    public g(f billing, p0 listener) {
        this.billing = billing;
        this.listener = listener;
    }

    @Override
    public void a(Object result) {
        billing.d_4.execute(() -> listener.a(result));
    }

    @Override
    public void b(int response, Exception e) {
        billing.d_4.execute(() -> listener.b(response, e));
    }
}
