/*
 * Static helpers for device-level values: converting dp to pixels, making random identifiers,
 * turning newline-separated HTML into plain text, reading the screen width, and finding a hardware
 * serial. The serial lookup reads and writes one preference key, so a serial read once with
 * permission can be returned on later calls where the OS reports it as unknown.
 */
package app.ids;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.utils.PreferenceStore;

import java.util.UUID;

public class DeviceUtils {
    // Display metrics to calculate the convert dp to px
    public static DisplayMetrics displayMetrics;
    private static int cachedScreenWidth; // last read screen width in pixels
    /**
     * convert dp unit to pixel unit
     *
     * @param ctx
     * @param dp
     * @return
     */
    public static int dpToPx(Context ctx, float dp) {
        // displayMetrics
        if (displayMetrics == null) {
            // Cached from the first caller's context, and later calls reuse these metrics whatever
            // context they pass. For example, 16 dp at density 2.0 gives 32.0, and the int cast
            // drops any fraction, so 10.5 px becomes 10.
            displayMetrics = ctx.getResources().getDisplayMetrics();
        }

        // Calculate the pixel
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * create correlation ID
     * @return
     */
    public static String createCid() {
        // The "C_" prefix sets correlation IDs apart from the bare UUIDs that randomUuid returns.
        return "C_" + UUID.randomUUID().toString();
    }

    public static String htmlToText(String html) {
        // Newlines become br tags first because Html.fromHtml treats raw newlines as whitespace,
        // so without this step the line breaks would be lost.
        String line2br = html.replaceAll("\n", "<br/>");
        Spanned span = null;
        // API 24 and above take the flags variant, and older releases only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            span = Html.fromHtml(line2br, Html.FROM_HTML_MODE_LEGACY);
        } else {
            span = Html.fromHtml(line2br);
        }
        // If no span was produced, the br-converted markup is returned rather than the original
        // input.
        return span != null ? span.toString() : line2br;
    }

    /**
     * Generate random uuid using UUID
     * @return
     */
    public static String randomUuid() {
        return java.util.UUID.randomUUID().toString();
    }


    /**
     * Device screen width
     *
     * @return width pixel value
     */
    public static int getScreenWidth() {
        Context ctx = KidsStoryApplication.getAppContext();
        // Read fresh on every call, so a rotation is reflected. The field only keeps the last
        // value read.
        cachedScreenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
        return cachedScreenWidth;
    }

    /**
     *
     * @return if serial value can not be received from android os, then return a last-saved value.
     */
    public static String getSerialNumber() {
        String serial = null;
        try {
            // The OS reports the serial as unknown but an earlier call saved one, so the saved
            // value is returned.
            if (!PreferenceStore.getString("value_build_serial", "").equals("") && Build.SERIAL != null
                    && Build.SERIAL.toLowerCase().equals("unknown")) {
                serial = PreferenceStore.getString("value_build_serial", Build.UNKNOWN);
                Log.v("", "VALUE_BUILD_SERIAL return : " + serial);
                return serial;
            }
            // Nothing has been saved yet. On API 28 and above with READ_PHONE_STATE granted,
            // Build.getSerial() is tried, and a non-null result is stored for later calls.
            if (Build.SERIAL != null && Build.SERIAL.toLowerCase().equals("unknown")
                    && PreferenceStore.getString("value_build_serial", "").equals("")) {
                if (Build.VERSION.SDK_INT >= 28) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(KidsStoryApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        serial = Build.getSerial();
                        if (serial != null) {
                            PreferenceStore.putString("value_build_serial", serial);
                            Log.v("", "VALUE_BUILD_SERIAL set & return : " + serial);
                            return serial;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception, such as a denied permission, is printed, and the method falls through
            // to Build.SERIAL.
            ignored.printStackTrace();
        }
        // Reached when the serial is not reported as unknown, when permission is missing, or when
        // a lookup failed.
        return Build.SERIAL;
    }
}
