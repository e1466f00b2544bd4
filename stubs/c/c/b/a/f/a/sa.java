// Stand-in for the mobile ads SDK (no ad server): the mediation adapter registry.
package c.c.b.a.f.a;

public class sa {
}
