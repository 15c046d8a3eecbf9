/*
 * Launch activity: onCreate makes itself the billing context and creates PayJava, and sendMsg
 * carries billing results back to PayJava.
 */
package com.vellarix.shootGamespr;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.pay.PayGBox;
import android.pay.PayJava;

public class ShootGameDemo extends Activity {

    public static int m_payId;

    /**
     * Bound to the main looper, so payOK and payFail run on the UI thread whatever thread sendMsg
     * is called from; codes other than 2 and 3 are dropped.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                // m_payId is read when the message is handled, not when it is sent.
                PayJava.payOK(m_payId);
            } else if (msg.what == 3) {
                PayJava.payFail(m_payId);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayGBox.currentActivity = this;
        new PayJava();
    }

    public static void sendMsg(int what) {
        handler.sendEmptyMessage(what);
    }
}
