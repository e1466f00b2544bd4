// Stand-in for the mobile ads SDK (no ad server): a flag with its value.
package c.c.b.a.f.a;

public class i<T> {
    public final T b;

    public i(T b) {
        this.b = b;
    }
}
