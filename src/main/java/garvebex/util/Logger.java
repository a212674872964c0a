/*
 * Forwards debug messages unchanged to Android's Log.d under the given tag.
 */
package garvebex.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
