// Stand-in for the mobile ads SDK (no ad server): the listener told when initialisation completes.
package c.c.b.a.a.u;

/**
 * Declares no method, unlike the SDK's listener, which has one that is called with the
 * initialisation status.
 */
public interface c_2 {
}
