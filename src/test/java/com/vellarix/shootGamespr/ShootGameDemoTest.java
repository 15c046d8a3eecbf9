/*
 * Checks the app wiring: the application class is CmgameApplication, the launcher intent for
 * com.vellarix.shootGameswfs opens ShootGameDemo, and starting that activity sets
 * PayGBox.currentActivity and PayJava.instance.
 */
package com.vellarix.shootGamespr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.pay.PayGBox;
import android.pay.PayJava;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShootGameDemoTest {

    @Test
    public void startsTheGame() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        // Gives null when the package declares no launcher activity, and the next line would then
        // fail at getComponent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vellarix.shootGameswfs");
        assertEquals(ShootGameDemo.class.getName(), launch.getComponent().getClassName());

        // The static fields are cleared first, so the assertions below prove that onCreate set
        // them rather than an earlier test.
        PayGBox.currentActivity = null;
        PayJava.instance = null;
        ShootGameDemo game = Robolectric.buildActivity(ShootGameDemo.class, launch).setup().get();
        assertSame(game, PayGBox.currentActivity);
        assertNotNull(PayJava.instance);
    }
}
