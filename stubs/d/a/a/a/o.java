// Stand-in for the in-app billing client library and the store behind it (no store server): the checkout, which hands its requests to listeners once billing is ready.
package d.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class o {
    public final Object a;
    public final f b;
    public final Object c = new Object();
    public final d_2 d_4 = new d_2();
    public f.j e;
    public e_2 f_3;

    public o(Object tag, f billing) {
        a = tag;
        b = billing;
    }

    // billing connects at once, so the listener runs on the main thread after the current message
    public void a(c_2 listener) {
        d_4.execute(() -> listener.a(e));
    }

    public enum e_2 {
        STARTED
    }

    // told when billing is ready, with the requests it may make
    public interface c_2 {
        void a(f.j requests);
    }

    // runs work on the main thread, after the current message
    public static class d_2 implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }

        // results reach their listeners on the main thread
        public boolean e() {
            return true;
        }
    }
}
