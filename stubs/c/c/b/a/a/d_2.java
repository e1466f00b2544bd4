// Stand-in for the mobile ads SDK (no ad server): an ad request and its builder.
package c.c.b.a.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
