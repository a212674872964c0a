/*
 * Keeps one app-wide monitor that can take a full wake lock which turns the screen on, release
 * that lock, and report whether the device is interactive. The constructor builds screen-on and
 * screen-off receivers: screen-on reschedules contact sync, and screen-off takes the wake lock
 * while wakeOnScreenOff is set. Each acquire releases the previous lock first, so at most one lock
 * is held at a time.
 */
package d.a.a.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import io.android.textory.model.person.PersonSyncManager;

public class ScreenStateMonitor {
    private static ScreenStateMonitor instance = null;
    private Context context;

    /**
     * Decides whether a screen-off event takes the wake lock, and clearWakeOnScreenOff resets it
     * to false.
     */
    private boolean wakeOnScreenOff = false;
    private PowerManager.WakeLock wakeLock = null;

    public ScreenStateMonitor(Context ctx) {
        this.context = ctx;

        // The receivers and filters below are created but never registered
        BroadcastReceiver screen_on = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("SCREEN", "SCREEN ON");
                PersonSyncManager.getInstance().schedule(); // 연락처 동기화 다시 예약(동기화 재시도)
            }
        };
        IntentFilter screen_on_filter = new IntentFilter(Intent.ACTION_SCREEN_ON);

        BroadcastReceiver screen_off = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("SCREEN", "SCREEN OFF");
                if (wakeOnScreenOff) {
                    acquireWakeLock();
                }
            }
        };
        IntentFilter screen_off_filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
    }

    public static ScreenStateMonitor getInstance(Context ctx) {
        if (instance == null) {
            synchronized (ScreenStateMonitor.class) {
                // The context from the first call is kept for the life of the instance, and
                // contexts passed in later are not read.
                instance = new ScreenStateMonitor(ctx);
            }
        }
        return instance;
    }

    public void acquireWakeLock() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Releasing first means no earlier lock is left held without a reference that could
        // release it.
        releaseWakeLock();
        // ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is taken, and ON_AFTER_RELEASE
        // keeps it lit briefly after release.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "TAG");
        // Taken with no timeout, so it stays held until releaseWakeLock runs.
        wakeLock.acquire();
    }

    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Set to null even when the lock was not held, so the next acquire starts from a clean
        // field.
        wakeLock = null;
    }

    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive arrived in API 20, and older releases fall back to isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            return pm.isInteractive();
        } else {
            return pm.isScreenOn();
        }
    }

    public void clearWakeOnScreenOff() {
        wakeOnScreenOff = false;
        // Also drops a lock already held, not only the behaviour on future screen-off events.
        releaseWakeLock();
    }
}
