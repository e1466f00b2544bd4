// Stand-in for the in-app billing client library and the store behind it (no store server): a sku with its price.
package d.a.a.a;

public class v0 {
    public final a_2 a;
    public final c_2 c;

    public v0(String sku, long micros, String currency) {
        a = new a_2(sku);
        c = new c_2(micros, currency);
    }

    // the sku's code
    public static class a_2 {
        public final String b;

        a_2(String b) {
            this.b = b;
        }

        @Override
        public String toString() {
            return b;
        }
    }

    // the price in micros and its currency
    public static class c_2 {
        public final long a;
        public final String b;

        c_2(long a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
