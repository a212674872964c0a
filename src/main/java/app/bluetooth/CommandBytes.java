/*
 * Three fixed command byte arrays, each starting with 0xFF and with a second byte equal to the
 * array length plus one, the rule sendRaw checks.
 */
package app.bluetooth;

public class CommandBytes {
    // 命令码常量
    public static final byte[] INIT_DEVICE = { (byte) 0xFF, 0x05, 0x03, 0x01 };
    public static final byte[] START_SCAN = { (byte) 0xFF, 0x06, 0x03, 0x00, 0x01 };
    public static final byte[] QUERY_STATUS = { (byte) 0xFF, 0x06, 0x03, 0x00, 0x00};
}
