// Stand-in for the in-app billing client library and the store behind it (no store server): a purchase flow, which hands the store's answer to its listener.
package d.a.a.a;

import java.util.List;

public class j0 {
    public final t c;
    private final p0 listener;

    /**
     * The activity and request code are not kept, so no purchase screen starts, whereas the
     * library's flow launches the store's intent and matches its result by this code.
     */
    public j0(y activity, int requestCode, p0 listener, t verifier) {
        this.listener = listener;
        c = verifier;
    }

    public void d(int response) {
        listener.b(response, new Exception("Billing response " + response));
    }

    public void e(Exception e) {
        listener.b(10001, e);
    }

    // takes the purchases that passed the verifier: none, or another payload, is response 10002
    public class b_2 implements p0 {
        private final String payload;

        public b_2(String payload) {
            this.payload = payload;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void a(Object result) {
            List<h0> verified = (List<h0>) result;
            if (verified.isEmpty() || payload != null && !payload.equals(verified.get(0).e)) {
                d(10002);
            } else {
                listener.a(verified.get(0));
            }
        }

        @Override
        public void b(int response, Exception e) {
            listener.b(response, e);
        }
    }
}
