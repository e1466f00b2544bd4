// Stand-in for the in-app billing client library and the store behind it (no store server): a request listener that ignores both outcomes.
package d.a.a.a;

public class u implements p0 {
    @Override
    public void a(Object result) {
    }

    @Override
    public void b(int response, Exception e) {
    }
}
