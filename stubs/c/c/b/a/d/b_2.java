// Stand-in for the mobile ads SDK (no ad server): a wrapper handed across the SDK's binder.
package c.c.b.a.d;

public class b_2<T> {
    /**
     * The wrapped object is dropped, whereas the SDK's wrapper keeps it so the other side can
     * unwrap it.
     */
    public b_2(T a) {
    }
}
