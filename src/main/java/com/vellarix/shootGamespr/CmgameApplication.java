/*
 * Loads the native library "megjb" when the application process creates its Application object.
 */
package com.vellarix.shootGamespr;

import android.app.Application;

public class CmgameApplication extends Application{

    @Override
    public void onCreate(){
        System.loadLibrary("megjb");
    }
}
