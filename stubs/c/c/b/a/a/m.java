// Stand-in for the mobile ads SDK (no ad server): the request configuration; -1 means unset.
package c.c.b.a.a;

public class m {
    public int a = -1;
    public int b = -1;
}
