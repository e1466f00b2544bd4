// Stand-in for the mobile ads SDK (no ad server): the SDK's settings service.
package c.c.b.a.f.a;

import android.os.RemoteException;

import c.c.b.a.d.b_2;

public class vi2 {
    /**
     * Each call does nothing and never throws RemoteException, unlike the SDK's settings service,
     * which forwards the call across a binder.
     */
    public void r4(ak2.a_2 listener) throws RemoteException {
    }

    public void B4(sa adapters) throws RemoteException {
    }

    public void F0() throws RemoteException {
    }

    public void p7(String appId, b_2<?> callback) throws RemoteException {
    }

    public void w3(vk2 configuration) throws RemoteException {
    }
}
