// Stand-in for the in-app billing client library and the store behind it (no store server): the purchase verifier.
package d.a.a.a;

import java.util.List;

public interface t {
    // hands the purchases that pass to listener.a
    void a(List<h0> purchases, p0 listener);
}
