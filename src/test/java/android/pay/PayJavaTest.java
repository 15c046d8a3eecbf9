/*
 * Robolectric tests of PayJava's purchase, exit, more-games and music paths, run against a
 * launched ShootGameDemo. Shadows swap PayJava's payOK and payFail and GameJni.setOpenMusic for
 * recorders that write into static fields. Tests that add ShadowGameInterface also replace the
 * billing SDK, whose doBilling answers at once from sdkPays and records the index. launch resets
 * the static state before each test, and pay drains the main looper so the handler's result
 * reaches the recorders before the assertions run.
 */
package android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.cmgame.billing.api.BillingResult;
import cn.cmgame.billing.api.GameInterface;

import com.vellarix.shootGamespr.ShootGameDemo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.util.GameJni;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PayJavaTest.ShadowPayJava.class, PayJavaTest.ShadowGameJni.class})
public class PayJavaTest {

    // Static because the shadow methods are static and cannot reach the test instance; cleared in
    // launch.
    static List<Integer> paid = new ArrayList<>();
    static List<Integer> failed = new ArrayList<>();
    // Boolean rather than boolean, so null means setOpenMusic was never called.
    static Boolean gameMusic;
    // sdkPays and sdkMusic are not reset in launch, so each test that relies on them sets them
    // itself.
    static boolean sdkPays;
    static boolean sdkMusic;
    static String billingIndex;
    static Context exited;
    static Context moreGames;

    @Implements(PayJava.class)
    public static class ShadowPayJava {
        @Implementation
        protected static void payOK(int payid) { paid.add(payid); }

        @Implementation
        protected static void payFail(int payid) { failed.add(payid); }
    }

    @Implements(GameJni.class)
    public static class ShadowGameJni {
        @Implementation
        protected static void setOpenMusic(boolean bMusic) { gameMusic = bMusic; }
    }

    @Implements(GameInterface.class)
    public static class ShadowGameInterface {
        @Implementation
        protected static void doBilling(Context context, boolean useSms, boolean isRepeated, String index,
                String cpParam, GameInterface.IPayCallback callback) {
            billingIndex = index;
            // Calls back synchronously, so the result message is already queued when PayJava.pay
            // returns.
            callback.onResult(sdkPays ? BillingResult.SUCCESS : BillingResult.FAILED, index, null);
        }

        @Implementation
        protected static void exit(Context context) { exited = context; }

        @Implementation
        protected static void viewMoreGames(Context context) { moreGames = context; }

        @Implementation
        protected static boolean isMusicEnabled() { return sdkMusic; }
    }

    private ShootGameDemo game;

    @Before
    public void launch() {
        paid.clear();
        failed.clear();
        gameMusic = null;
        billingIndex = null;
        exited = moreGames = null;
        // isFree is static on PayJava and would otherwise carry over from the free-purchase tests.
        PayJava.isFree = false;
        // setup runs onCreate, which sets PayGBox.currentActivity and creates PayJava, so it comes
        // after the resets.
        game = Robolectric.buildActivity(ShootGameDemo.class).setup().get();
    }

    private void pay(int id) {
        PayJava.pay(id);
        // Runs the message queued by sendMsg; without it paid and failed would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidPurchaseTellsTheGameItFailed() {
        // Without ShadowGameInterface the stub SDK answers FAILED, so id 7 ends up in failed.
        pay(7);
        assertEquals(Arrays.asList(7), failed);
        assertTrue(paid.isEmpty());
    }

    @Test
    @Config(shadows = ShadowGameInterface.class)
    public void paidPurchaseIsBilledByIndexAndTellsTheGame() {
        sdkPays = true;
        pay(12);
        assertEquals("012", billingIndex);
        assertEquals(Arrays.asList(12), paid);
        assertTrue(failed.isEmpty());
    }

    @Test
    @Config(shadows = ShadowGameInterface.class)
    public void freePurchaseSucceedsWithoutTheSdk() {
        PayJava.isFree = true;
        pay(9);
        assertEquals(Arrays.asList(9), paid);
        // A null index shows doBilling was never reached.
        assertNull(billingIndex);
    }

    @Test
    @Config(shadows = ShadowGameInterface.class)
    public void exitHandsTheGameToTheSdk() {
        PayJava.exitGame();
        // Expects the activity built in launch, which PayGBox.currentActivity holds.
        assertSame(game, exited);
    }

    @Test
    @Config(shadows = ShadowGameInterface.class)
    public void moreGamesGoesToTheSdkUnlessFree() {
        PayJava.moreGame();
        assertSame(game, moreGames);

        moreGames = null;
        PayJava.isFree = true;
        PayJava.moreGame();
        // With isFree set, moreGame is expected not to reach viewMoreGames.
        assertNull(moreGames);
    }

    @Test
    @Config(shadows = ShadowGameInterface.class)
    public void musicFollowsTheSdkNotTheArgument() {
        // Each case passes the opposite of sdkMusic, so the result can only have come from the
        // SDK.
        sdkMusic = false;
        PayJava.setOpenMusic(true);
        assertEquals(false, gameMusic);

        sdkMusic = true;
        PayJava.setOpenMusic(false);
        assertEquals(true, gameMusic);
    }
}
