/*
 * Wraps one Bluetooth RFCOMM client link as a singleton created on first use. connect opens a
 * socket to a device address and keeps its input and output streams. send writes a frame whole,
 * and receive copies only the bytes already waiting, without blocking. The socket is a static
 * field, so after a stream error send and receive take a fresh stream from that same socket. Both
 * return 0 on success and -1 otherwise, and both rely on connect having succeeded first.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothConnection {

    /**
     * Used for every connection: secure is private, set to true and never changed in this class,
     * so connect always takes its first branch.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final UUID SECURE_UUID = UUID.fromString("8ce255c0-200a-11e0-ac64-0800200c9a66");
    private BluetoothDevice device;
    /**
     * Static and public, so the stream-recovery code here and in DeviceDriver.readResponse takes
     * fresh streams from the last socket that connect created.
     */
    public static BluetoothSocket socket = null;
    public OutputStream outputStream = null;
    public InputStream inputStream = null;
    private boolean secure = true;
    private BluetoothAdapter adapter;
    private static BluetoothConnection instance;

    /**
     * Renders the first len bytes as two-digit uppercase hex, each followed by a space; for {0x0A,
     * (byte) 0xFF} with len 2 it returns "0A FF ". len must not exceed the array length.
     */
    @SuppressLint("DefaultLocale")
    private String formatHex(int len, byte[] buffer) {
        String res = "";
        for (int nIndex = 0; nIndex < len; nIndex++) {
            String strData = Integer.toHexString(buffer[nIndex] & 0xff);
            if (strData.length() == 1)
                strData = "0" + strData;
            res = res + strData.toUpperCase() + " ";
        }
        return res;
    }

    public static BluetoothConnection getInstance() {
        if (instance == null) {
            instance = new BluetoothConnection();
        }
        return instance;
    }

    private BluetoothConnection() {
        // connect uses this field without a null check, while getDefaultAdapter returns null on
        // hardware without Bluetooth.
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Builds a socket for the address, connects, then keeps the socket's streams. Returns 0 on
     * success, or -1 when any step throws IOException, in which case the previous stream fields
     * stay as they were. Only IOException is caught.
     */
    public int connect(String _address) {
        device = adapter.getRemoteDevice(_address);
        try {
            if (secure) {
                BluetoothConnection.socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            }
            else {
                BluetoothConnection.socket = device.createInsecureRfcommSocketToServiceRecord(SECURE_UUID);
            }
            BluetoothConnection.socket.connect();
            inputStream = BluetoothConnection.socket.getInputStream();
            outputStream = BluetoothConnection.socket.getOutputStream();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Reads at most what available() reports, capped to _data's size, so with 30 bytes waiting and
     * a 20 KiB buffer it reads up to 30. On 0, _nLen[0] holds the count and _data is filled from
     * index 0. On -1 (nothing waiting, no stream, or an error) _nLen is left untouched.
     */
    synchronized public int receive(int[] _nLen, byte[] _data) {
        if (inputStream != null) {
            try {
                int iavailable = inputStream.available();
                if (iavailable > 0) {
                    Log.d("Sysiot_BluetoothTools", "iavailable: " + iavailable);

                    byte[] abytRead = new byte[Math.min(iavailable, _data.length)];
                    int RecLen = inputStream.read(abytRead, 0, abytRead.length);
                    Log.d("Sysiot_BluetoothTools", "RecLen: " + RecLen);
                    if (RecLen > 0) {
                        _nLen[0] = RecLen;
                        System.arraycopy(abytRead, 0, _data, 0, _nLen[0]);

                        return 0;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    // Replaces the failed stream with a new one from the static socket so that
                    // later calls can try again.
                    inputStream.close();
                    inputStream = BluetoothConnection.socket.getInputStream();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                return -1;
            }
        }
        return -1;
    }

    /**
     * Does nothing unless both streams are set, which happens only after a successful connect.
     */
    public void close() {
        if (inputStream != null && outputStream != null) {
            try {
                inputStream.close();
                outputStream.close();
                BluetoothConnection.socket.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the first _nLen[0] bytes of _data. send and receive share this object's monitor, so a
     * write waits for any receive already in progress.
     */
    synchronized public int send(int[] _nLen, byte[] _data) {
        if (outputStream != null) {
            try {
                outputStream.write(_data, 0, _nLen[0]);

                Log.d("Sysiot_BluetoothTools", "SD: " + formatHex(_nLen[0], _data));
                return 0;
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    outputStream.close();
                    outputStream = BluetoothConnection.socket.getOutputStream();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                return -1;
            }
        }
        return -1;
    }
}
