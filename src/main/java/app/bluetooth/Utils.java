/*
 * Two static helpers: a hex formatter for log strings and a sleep that swallows interruption.
 */
package app.bluetooth;

import android.annotation.SuppressLint;

/**
 * 工具类
 */
public class Utils {
    /**
     * Two uppercase hex digits and a space per byte; {0x0A, (byte) 0xFF} with len 2 gives "0A FF
     * ".
     */
    @SuppressLint("DefaultLocale")
    public static String formatHex(int len, byte[] data) {
        String res = "";
        for (int nIndex = 0; nIndex < len; nIndex++) {
            String strData = Integer.toHexString(data[nIndex] & 0xff);
            if (strData.length() == 1)
                strData = "0" + strData;
            res = res + strData.toUpperCase() + " ";
        }
        return res;
    }

    /**
     * An interrupt ends the sleep early and is printed, and the thread's interrupted status is
     * left cleared.
     */
    public static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
