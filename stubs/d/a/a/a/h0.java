// Stand-in for the in-app billing client library and the store behind it (no store server): a purchase, read from the store's purchase JSON.
package d.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class h0 {
    public final String a;
    public final String b;
    public final a_2 d;
    public final String e;
    public final String f;

    /**
     * The signature is neither checked nor kept, unlike the library's purchase, which keeps it
     * with the JSON so it can be verified.
     */
    public h0(String json, String signature) throws JSONException {
        JSONObject purchase = new JSONObject(json);
        a = purchase.getString("productId");
        b = purchase.optString("orderId", null);
        d = a_2.values()[purchase.optInt("purchaseState", 0)];
        e = purchase.optString("developerPayload", null);
        f = purchase.optString("purchaseToken", null);
    }

    public enum a_2 {
        PURCHASED, CANCELLED, REFUNDED
    }
}
