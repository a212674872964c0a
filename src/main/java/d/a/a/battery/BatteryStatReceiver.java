/*
 * Gathers battery and power facts into a JSON stat object on demand. dump() reads the level from
 * the sticky battery broadcast, the charging state from BatteryManager on API 23+, and the
 * power-save flag from PowerManager. It keeps each value in a static field and then writes the
 * fields under fixed keys. Because each read sits in its own try block, a failed read leaves the
 * previous static value, or its initial default, in the output.
 */
package d.a.a.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import io.android.kidsstory.KidsStoryApplication;

import org.json.JSONObject;

public class BatteryStatReceiver extends BroadcastReceiver {

    public static boolean isCharging = false;
    public static int chargePlug = -1;
    public static float batteryLevel = -1f;
    public static boolean powerSaveMode = false;
    public static boolean ignorePowerSave = false;

    /**
     * Reads the current battery level as a fraction of the battery scale.
     * @return
     */
    public static float readBatteryPct(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for this sticky broadcast just returns the last battery
        // intent and subscribes to nothing.
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        int level = -1;
        if (batteryStatus != null) {
            level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        }

        int scale = -1;
        if (batteryStatus != null) {
            scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }
        // Example: level 45 on scale 100 gives 0.45, so the result is a fraction, not a
        // percentage.
        float batteryPct = level / (float)scale;
        log(Log.DEBUG, "batteryPct:" + batteryPct);
        return batteryPct;
    }

    static void log(int level, String msg) {
        // With the limit at VERBOSE every level passes, so all messages print under the APP|BATT
        // tag.
        int limit = Log.VERBOSE;
        if (level >= limit) {
            Log.println(level, "APP|BATT", msg);
        }
    }

    public static void dump(JSONObject stat) {
        try {
            batteryLevel = readBatteryPct(KidsStoryApplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                BatteryManager bm = (BatteryManager) KidsStoryApplication.getAppContext().getSystemService(Context.BATTERY_SERVICE);
                // BatteryManager.isCharging exists only from API 23, so older releases keep the
                // previous value.
                isCharging = bm.isCharging();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            stat.put("oncharging", isCharging);
            stat.put("chargeplug", chargePlug);
            stat.put("batterylevel", batteryLevel);
            // Power save mode
            if (!ignorePowerSave) {
                // Skipped when ignorePowerSave is set, and then the stored flag is written
                // unchanged.
                PowerManager pm = (PowerManager) KidsStoryApplication.getAppContext().getSystemService(Context.POWER_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&  pm.isPowerSaveMode()) {
                    log(Log.DEBUG, "dump:절전모드 상태");
                    powerSaveMode = pm.isPowerSaveMode();
                }
            }
            // Placed outside the power-save branch so the key is present even when that check is
            // skipped.
            stat.put("powersavemode", powerSaveMode);
        } catch (Exception e) {
            // A failure here may leave stat with only the keys that were put before the exception.
            log(Log.ERROR, "FAIL TO FETCH BATTERY STAT: " + Log.getStackTraceString(e));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Battery state is read on demand in dump()
    }
}
