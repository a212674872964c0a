/*
 * Static fields shared by DeviceDriver and ReadThread; lock serializes ByteQueue access between
 * ReadThread and readFrame.
 */
package app.bluetooth;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SharedState {
    // 线程锁，用于同步访问和操作共享状态
    public static Lock lock = new ReentrantLock();

    // 当前绑定设备的地址（如：XX:XX:XX:XX:XX:XX）
    public static String deviceAddress;

    // 蓝牙连接客户端对象，负责与硬件设备通信
    public static BluetoothConnection connection;

    public static byte commandType = 0x05;

    public static byte lastError;

    public static boolean busy = false;
    /**
     * ReadThread loops while this is true; open sets it and close clears it.
     */
    public static boolean running;
    public static boolean connected;

    /**
     * DeviceDriver.open calls readResponse through this field, so it must be set before open.
     */
    public static DeviceDriver driver;
}
