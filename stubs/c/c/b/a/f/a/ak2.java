// Stand-in for the mobile ads SDK (no ad server): the settings manager that initialises the SDK once.
package c.c.b.a.f.a;

import android.content.Context;

import c.c.b.a.a.m;
import c.c.b.a.a.u.c_2;

public class ak2 {
    private static final ak2 instance = new ak2();
    public final Object a = new Object();
    public vi2 b_4;
    public boolean c_4;
    public final m e = new m();
    public fk2 f;

    public static ak2 c() {
        return instance;
    }

    public String a() {
        return "0";
    }

    public void b(Context context) {
        if (b_4 == null) {
            b_4 = new vi2();
        }
    }

    public class a_2 {
        public a_2(c_2 listener, Object unused) {
        }
    }
}
