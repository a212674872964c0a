package app.uhf.thread;

import android.os.Handler;

import java.util.Arrays;

import app.bluetooth.CommandBytes;
import app.bluetooth.DeviceDriver;
import app.bluetooth.SharedState;

/**
 * Asks the reader for its software version (0x03) and starts the inventory when it answers (-54 when it
 * does not: the handler then starts it), then posts every frame read: what = length, obj = frame from FF, no CRC.
 */
public class CheckVersionThread extends Thread {

    private Handler handler;

    public CheckVersionThread(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        DeviceDriver driver = SharedState.driver;
        int[] nLen = new int[2];
        byte[] frame = new byte[255];
        boolean waiting = true;

        // FF 06 03 00 01: software version (the answer UhfHandler waits for, n == 12)
        nLen[0] = CommandBytes.START_SCAN.length;
        driver.sendRaw(nLen, CommandBytes.START_SCAN);
        long stime = System.currentTimeMillis();

        while (SharedState.running) {
            if (driver.readFrame(nLen, frame) == 0) {
                if (waiting && frame[2] == 0x03) {
                    waiting = false;
                    driver.sendCommand(SharedState.lastError, SharedState.commandType);
                }
                handler.obtainMessage(nLen[0], Arrays.copyOf(frame, nLen[0])).sendToTarget();
            }
            if (waiting && System.currentTimeMillis() - stime > 3000L) {
                waiting = false;
                handler.sendEmptyMessage(-54);
            }
        }
    }
}
