// Stand-in for the in-app billing client library and the store behind it (no store server): the inventory of the checkout's store.
package d.a.a.a;

public class p extends d_2 {
    public p(o checkout) {
        super(checkout);
    }
}
