// Plain stand-in of JPush's JPushInterface for this app: there is no push service here, so init only logs
// (in debug mode) that the app asked for it; nothing is sent over the network.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPush", "init " + context.getPackageName() + ": stand-in, no push service connected");
        }
    }
}
