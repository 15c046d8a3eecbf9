/*
 * Passes purchases to the billing SDK using the activity in currentActivity, which must be set
 * before init or pay runs; the SDK's answer goes back through ShootGameDemo.sendMsg.
 */
package android.pay;

import android.app.Activity;

import cn.cmgame.billing.api.BillingResult;
import cn.cmgame.billing.api.GameInterface;

import com.vellarix.shootGamespr.ShootGameDemo;

public class PayGBox {

    public static Activity currentActivity = null;
    private static boolean exitGame = false;

    public static void setExitGame(boolean isExit){
        exitGame = isExit;
    }

    public void init(){
        GameInterface.initializeApp(currentActivity);
    }

    public void pay(byte id){
        // %03d pads the id to three digits, so id 12 is billed as index "012".
        GameInterface.doBilling(currentActivity, true, true, String.format("%03d", id), null,
                new GameInterface.IPayCallback() {
                    @Override
                    public void onResult(int resultCode, String billingIndex, Object obj) {
                        // Any result code other than SUCCESS is reported as failure (3).
                        ShootGameDemo.sendMsg(resultCode == BillingResult.SUCCESS ? 2 : 3);
                    }
                });
    }
}
