/*
 * Exposes static entry points that route payment, exit, more-games and music queries to the
 * billing SDK's GameInterface, and declares native callbacks for payment results. The constructor
 * stores the instance that pay() uses, so a PayJava must be created before pay is called. When
 * isFree is true, pay sends message 2 to ShootGameDemo instead of billing, and exitGame calls
 * System.exit instead of the SDK.
 */
package android.pay;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.vellarix.shootGamespr.ShootGameDemo;

import org.cocos2dx.util.GameJni;

public class PayJava extends PayGBox {

    /**
     * Set only by the constructor; pay dereferences it without a null check.
     */
    public static PayJava instance = null;
    public static int b = 1;
    public static boolean isFree = false;

    public PayJava(){
        PayJava.instance =this;
        init();
    }

    public static native void payOK(int payid);
    public static native void payFail(int payid);
    public static native void setJniMusic(boolean bMusic);

    // The argument is ignored; the music state is taken from the billing SDK.
    public static void setOpenMusic(boolean isOpen){
        GameJni.setOpenMusic(isJniMusic());
    }

    public static void pay(int id){
        ShootGameDemo.m_payId = id;
        if(!isFree){
            // The cast keeps only the low byte, so an id of 200 becomes -56.
            PayJava.instance.pay((byte)id);
        }else{
            ShootGameDemo.sendMsg(2);
        }
    }

    public static void about() {
    }

    public static void exitGame() {
        // The exit flag is set before either branch, so it holds in free mode too.
        PayGBox.setExitGame(true);
        if(!isFree){
            GameInterface.exit(PayGBox.currentActivity);
        }else{
            System.exit(0);
        }
    }

    public static void moreGame() {
        if(!isFree){
            GameInterface.viewMoreGames(PayGBox.currentActivity);
        }
    }


    public static native void payExOK(int extype);

    public static void payJavaEx(int extype){
    }

    public static boolean isJniMusic() {
        if (GameInterface.isMusicEnabled())
            Log.i("-----------", "music is true");
        else
            Log.i("-----------", "music is fasle");
        return GameInterface.isMusicEnabled();
    }
}
