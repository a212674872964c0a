/*
 * Maps the active connection onto three int codes: wi-fi, mobile or none. It also offers quick
 * checks for having no network and for a 5 GHz wi-fi link, and the 5 GHz check gets the
 * application context by itself.
 */
package app.ids;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import io.android.kidsstory.KidsStoryApplication;

public class NetworkUtils {
    static public int TYPE_WIFI = 1;
    static public int TYPE_MOBILE = 2;
    static public int TYPE_NONE = 0;

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no active network, info is null and the result is TYPE_NONE. Other
        // connection kinds, such as Ethernet, also end as TYPE_NONE.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;
            if (info.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NONE;
    }

    public static boolean isNoNetwork() {
        // Uses the application-wide context, so callers need not pass one.
        return getNetworkType(KidsStoryApplication.getAppContext()) == TYPE_NONE;
    }

    /**
     * Always reports the network as available.
     *
     * @param context
     * @return
     */
    public static boolean isAvailable(Context context) {
        return true;
    }


    /**
     * Whether the current wi-fi connection uses a frequency of 5000 MHz or more.
     *
     * @return false on any failure
     */
    public static boolean is5GhzWifi() {
        try {
            Context context = KidsStoryApplication.getAppContext().getApplicationContext();
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // Example: a link at 5180 MHz returns true and one at 2437 MHz returns false.
            return connectionInfo.getFrequency() >= 5000;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // A missing wi-fi service or connection info surfaces as an exception here and is
            // reported as not 5 GHz.
            return false;
        }
    }

}
