// Stand-in for the mobile ads SDK (no ad server): the initialisation status for a session without it.
package c.c.b.a.f.a;

public class fk2 {
    public fk2(ak2 manager) {
    }
}
