package stubs.reader;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the Bluetooth UHF RFID reader (a Feasycom-style SPP module), written from the app's protocol
 * code (app.bluetooth.DeviceDriver, BlueUHFScanService.UhfHandler), not from any vendor SDK. It answers on the
 * socket Robolectric's Bluetooth shadows give the app. Frames both ways: AA AA FF LEN CMD data CRC_H CRC_L,
 * LEN = frame length - 3, CRC-16/CCITT-FALSE over AA..last data byte.
 * Answers: C0 (stop inventory, handshake) with C0 00; 03 (version) with the software version; C1 (start
 * inventory) with its own echo. While the inventory runs, each tag held to it is reported once as
 * C1 00 00 RSSI PC EPC.
 */
public class UhfReader extends Thread {

    public static final String ADDRESS = "00:11:22:AA:BB:01";
    public static final String NAME = "Feasycom";
    public static final String VERSION = "V1.00.0"; // 7 ASCII bytes: UhfHandler's n == 12 software version

    private final PipedInputStream fromApp;
    private final PipedOutputStream toApp;
    private final Queue<byte[]> held = new ConcurrentLinkedQueue<>();
    private volatile boolean inventory;

    /**
     * Sets up Bluetooth as the service finds a paired reader (adapter on, BLE feature, one bonded "Feasycom"
     * device with a class) and attaches the reader to the socket the app will connect. Call before the app
     * connects, once per test (Robolectric hands out one socket per test).
     */
    public static UhfReader pair() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.bluetooth_le", true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(NAME);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        shadowDevice.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, BluetoothClass.Device.Major.UNCATEGORIZED)));
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));

        ShadowBluetoothSocket socket = shadowOf(device.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
        UhfReader reader = new UhfReader(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        reader.start();
        return reader;
    }

    private UhfReader(PipedInputStream fromApp, PipedOutputStream toApp) {
        super("UhfReader");
        this.fromApp = fromApp;
        this.toApp = toApp;
        setDaemon(true);
    }

    /** A tag (EPC in hex, whole 16-bit words) comes to the reader: reported once while the inventory runs. */
    public void hold(String epcHex) {
        byte[] epc = new byte[epcHex.length() / 2];
        for (int i = 0; i < epc.length; i++) {
            epc[i] = (byte) Integer.parseInt(epcHex.substring(2 * i, 2 * i + 2), 16);
        }
        held.add(epc);
    }

    // One thread reads the app's frames and writes every answer: the pipes want long-lived ends,
    // and reading only what available() says never blocks on a pipe whose writer thread has ended.
    @Override
    public void run() {
        byte[] buf = new byte[1024];
        int len = 0;
        try {
            while (true) {
                int n = fromApp.available();
                if (n > 0) {
                    len += fromApp.read(buf, len, Math.min(n, buf.length - len));
                    len = answer(buf, len);
                }
                byte[] epc;
                while (inventory && (epc = held.poll()) != null) {
                    byte[] report = Arrays.copyOf(new byte[] {(byte) 0xC1, 0, 0, (byte) 0xC8,
                            (byte) (epc.length / 2 << 3), 0}, 6 + epc.length); // PC: EPC words << 11
                    System.arraycopy(epc, 0, report, 6, epc.length);
                    send(report);
                }
                if (n == 0) {
                    Thread.sleep(10);
                }
            }
        } catch (IOException | InterruptedException e) {
            // the app closed its end of the socket: the reader is off
        }
    }

    // Answers every whole frame at the front of buf; returns how many bytes are left (moved to the front).
    private int answer(byte[] buf, int len) throws IOException {
        int start = 0;
        while (len - start >= 4) {
            if (buf[start] != (byte) 0xAA || buf[start + 1] != (byte) 0xAA || buf[start + 2] != (byte) 0xFF) {
                start++;
                continue;
            }
            int end = start + (buf[start + 3] & 0xFF) + 3;
            if (end > len) {
                break;
            }
            byte[] frame = Arrays.copyOfRange(buf, start, end);
            start = end;
            if (crc(frame, frame.length - 2) != ((frame[frame.length - 2] & 0xFF) << 8 | (frame[frame.length - 1] & 0xFF))) {
                continue;
            }
            switch (frame[4]) {
                case (byte) 0xC0:
                    inventory = false;
                    send((byte) 0xC0, (byte) 0x00);
                    break;
                case 0x03:
                    byte[] version = Arrays.copyOf(new byte[] {0x03, 0x00, 0x00}, 3 + VERSION.length());
                    System.arraycopy(VERSION.getBytes(StandardCharsets.US_ASCII), 0, version, 3, VERSION.length());
                    send(version);
                    break;
                case (byte) 0xC1:
                    send(Arrays.copyOfRange(frame, 4, frame.length - 2));
                    inventory = true;
                    break;
                default:
                    break;
            }
        }
        System.arraycopy(buf, start, buf, 0, len - start);
        return len - start;
    }

    // body = CMD and data: framed as AA AA FF LEN body CRC
    private void send(byte... body) throws IOException {
        byte[] frame = new byte[body.length + 6];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) 0xFF;
        frame[3] = (byte) (body.length + 3);
        System.arraycopy(body, 0, frame, 4, body.length);
        int crc = crc(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) (crc >> 8);
        frame[frame.length - 1] = (byte) crc;
        toApp.write(frame);
        toApp.flush();
    }

    // CRC-16/CCITT-FALSE: polynomial 0x1021, start 0xFFFF, most significant bit first
    private static int crc(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
            }
        }
        return crc;
    }
}
