package io.android.kidsstory;

import static org.junit.Assert.assertEquals;

import android.os.Handler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bluetooth.ByteQueue;
import app.bluetooth.DeviceDriver;
import app.bluetooth.SharedState;
import app.uhf.thread.CheckVersionThread;
import io.android.kidsstory.services.BlueUHFScanService;

/** The reader's tag reports: bytes from the reader → DeviceDriver frames → the service's UhfHandler → tag keys. */
@RunWith(RobolectricTestRunner.class)
public class UhfTagFrameTest {

    /** The reader service with the attendance step after decoding replaced by a record of the keys. */
    public static class KeyRecordingService extends BlueUHFScanService {
        final List<String> keys = new ArrayList<>();

        @Override
        public void handleTagScan(String key) {
            keys.add(key);
        }
    }

    @After
    public void stopReading() {
        // SharedState fields are static, so the flag set by the test is cleared here for the tests
        // that follow.
        SharedState.running = false;
    }

    @Test
    public void tagReportsBecomeKeysAndDamagedFramesAreDropped() throws Exception {
        KeyRecordingService service = Robolectric.buildService(KeyRecordingService.class).create().get();
        SharedState.driver = DeviceDriver.getInstance();
        SharedState.running = true;
        // The thread gets this service's own handler, read by reflection, so the tags it decodes
        // reach this instance's handleTagScan.
        new CheckVersionThread((Handler) ReflectionHelpers.getField(service, "uhfHandler")).start();

        byte[] damaged = frame("C1 00 00 C8 30 00 E20060081309016417905A03");
        // Flipping the lowest bit of the last CRC byte keeps the header and LEN valid, so only the
        // CRC check can reject the frame.
        damaged[damaged.length - 1] ^= 0x01;
        reader(frame("C1 00 00 C8 30 00 E200600813090164179059C5"),   // 96-bit EPC, PC 3000
                damaged,                                                // CRC error: dropped
                frame("C1 00 01"),                                      // read timeout report: no tag
                frame("C1 00 00 C8 30 00 E2006008"),                    // PC says 96 bits, 32 came: dropped
                frame("C1 00 00 C8 31 90 E20060081309016417905A01"),   // PC 3190 (ISO AFI 0x90): low byte >= 0x80
                frame("C1 00 00 C8 80 00 E20060081309016417905A02" + "00".repeat(20))); // 256-bit EPC, PC 8000

        // Three of the six frames carry a whole EPC. Comparing the exact list afterwards shows
        // their order was kept and the other three were dropped.
        AppRun.waitFor(() -> service.keys.size() >= 3);
        assertEquals(Arrays.asList("E200600813090164179059C5", "E20060081309016417905A01",
                "E20060081309016417905A02" + "00".repeat(20)), service.keys);
    }

    // the reader's bytes as the app's read thread queues them
    private static void reader(byte[]... frames) {
        for (byte[] f : frames) {
            ByteQueue.enqueue(f.length, f);
        }
    }

    // AA AA FF LEN body CRC_H CRC_L; CRC-16/CCITT-FALSE over AA..last body byte
    private static byte[] frame(String hexBody) {
        String hex = hexBody.replace(" ", "");
        // Four header bytes and two CRC bytes surround the body, so "C1 00 01" gives a 9-byte
        // frame.
        byte[] f = new byte[hex.length() / 2 + 6];
        f[0] = (byte) 0xAA;
        f[1] = (byte) 0xAA;
        f[2] = (byte) 0xFF;
        // LEN is the body length plus three, which is 6 for "C1 00 01".
        f[3] = (byte) (f.length - 3);
        for (int i = 0; i < hex.length() / 2; i++) {
            f[4 + i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        int crc = 0xFFFF;
        // The CRC covers every byte before it, the AA AA FF LEN header included.
        for (int i = 0; i < f.length - 2; i++) {
            crc ^= (f[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
            }
        }
        // High byte first.
        f[f.length - 2] = (byte) (crc >> 8);
        f[f.length - 1] = (byte) crc;
        return f;
    }
}
