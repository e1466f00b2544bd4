// Stand-in for the mobile ads SDK (no ad server): the request configuration parcel.
package c.c.b.a.f.a;

import c.c.b.a.a.m;

public class vk2 {
    public vk2(m configuration) {
    }
}
