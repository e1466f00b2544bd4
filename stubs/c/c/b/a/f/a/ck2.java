// Stand-in for the mobile ads SDK (no ad server): the task that tells the listener initialisation is done.
package c.c.b.a.f.a;

import c.c.b.a.a.u.c_2;

public class ck2 implements Runnable {
    public ck2(ak2 manager, c_2 listener) {
    }

    @Override
    public void run() {
    }
}
