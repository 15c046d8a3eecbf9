/*
 * Declares a native method; calling it before its library is loaded throws UnsatisfiedLinkError.
 */
package org.cocos2dx.util;

public class GameJni {

    public static native void setOpenMusic(boolean bMusic);
}
