// Stand-in for the in-app billing client library and the store behind it (no store server): the product types.
package d.a.a.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class g0 {
    public static final List<String> a = Collections.unmodifiableList(Arrays.asList("inapp", "subs"));
}
