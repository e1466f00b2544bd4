// Stand-in for the in-app billing client library and the store behind it (no store server): the inventory and what it loads.
package d.a.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface z {
    // what to load: the product types, and the skus asked for of each type
    class d_2 {
        public final Map<String, List<String>> a = new HashMap<>();
        public final Set<String> b = new LinkedHashSet<>();

        public d_2() {
            for (String type : g0.a) {
                a.put(type, new ArrayList<>());
            }
        }
    }

    // told when the inventory is loaded
    interface a_2 {
        void a(c_2 result);
    }

    // the loaded products by type
    class c_2 {
        public final Map<String, b_2> b = new HashMap<>();
    }

    // the products of one type: supported or not, their skus and the purchases held
    class b_2 {
        public final boolean b;
        public final List<h0> c = new ArrayList<>();
        public final List<v0> d_4 = new ArrayList<>();

        public b_2(boolean b) {
            this.b = b;
        }

        public h0 a(String sku, h0.a_2 state) {
            for (h0 purchase : c) {
                if (purchase.a.equals(sku) && purchase.d == state) {
                    return purchase;
                }
            }
            return null;
        }
    }
}
