/*
 * Runs the receive loop that feeds ByteQueue. It first empties the queue and reconnects if
 * SharedState.connected is false. Then, every 50 ms, it polls SharedState.connection.receive into
 * a 20 KiB buffer and appends whatever arrived while holding SharedState.lock. The loop stops once
 * SharedState.running turns false. The constructor's argument is not kept; the shared connection
 * is used instead.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;

public class ReadThread extends Thread {

    private byte[] pbyt = new byte[20 * 1024];
    private int[] nLen = new int[2];
    private int result;
    private int i = 0;
    private Handler handler;

    public ReadThread(BluetoothConnection connection) {}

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
     * Zeroes only the first 200 bytes. receive writes from index 0 and nLen[0] bounds what is read
     * afterwards, so the rest needs no clearing.
     */
    private void clearBuffer() {
        for (i = 0; i < 200; i++) {
            pbyt[i] = 0;
        }
        nLen[0] = 0;
        result = 0;
    }

    private void pause(long _msTime) {
        try {
            Thread.sleep(_msTime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Starting from an empty queue means readFrame sees no bytes left from an earlier session.
        ByteQueue.clear();
        if (SharedState.connection == null) {
            if (handler != null) {
                handler.sendEmptyMessage(203);
            } else {
                Log.e("Sysiot_ReadDataToQueue", "No connection set");
            }
            return;
        }

        if (!SharedState.connected) {
            SharedState.connection.connect(SharedState.deviceAddress);
            SharedState.connected = true;
        }

        while (SharedState.running) {
            clearBuffer();
            pause(50L);
            result = SharedState.connection.receive(nLen,pbyt);
            if (result == 0 && nLen[0] > 0) {
                SharedState.lock.lock();
                try {
                    // If the queue lacks room for the whole chunk, enqueue adds none of it, and
                    // the result is not acted on.
                    result = ByteQueue.enqueue(nLen[0], pbyt);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    SharedState.lock.unlock();
                }
                Log.d("Sysiot_ReadDataToQueue", "To Queue: " + formatHex(nLen[0], pbyt));
            }
        }
    }
}
