package app.uhf.thread;

import android.os.Handler;

import app.bluetooth.BluetoothConnection;
import app.bluetooth.DeviceDriver;
import app.bluetooth.SharedState;
import app.bluetooth.Utils;

/**
 * Opens the reader at SharedState.deviceAddress: posts 200 when the port is open, -53 when not.
 */
public class ConnectThread extends Thread {

    private Handler handler;

    public ConnectThread(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (SharedState.connection == null) {
            SharedState.connection = BluetoothConnection.getInstance();
        }
        if (SharedState.driver == null) {
            SharedState.driver = DeviceDriver.getInstance();
        }

        if (SharedState.driver.open(SharedState.connection) != 0) {
            handler.sendEmptyMessage(-53);
            return;
        }
        handler.sendEmptyMessage(200);

        // this thread read the handshake answer from the socket: it stays while the port is open
        while (SharedState.running) {
            Utils.sleepQuietly(100L);
        }
    }
}
