// Stand-in for the mobile ads SDK (no ad server): the SDK's registry of shared parts.
package c.c.b.a.f.a;

public class rh2 {
    public static final rh2 j = new rh2();
    public final v f = new v();
}
