// Stand-in for the in-app billing client library and the store behind it (no store server): the listener of a billing request.
package d.a.a.a;

public interface p0 {
    void a(Object result);

    void b(int response, Exception e);
}
