// Plain stand-in for the billing SDK, which is not rebuilt: every purchase answers unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public static void initializeApp(Activity activity) {
    }

    public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        // The callback runs before doBilling returns, with no payment step, unlike the real SDK.
        callback.onResult(BillingResult.FAILED, billingIndex, null);
    }

    public static void exit(Context context) {
        ((Activity) context).finish();
    }

    public static void viewMoreGames(Context context) {
    }

    public static boolean isMusicEnabled() {
        return true;
    }
}
