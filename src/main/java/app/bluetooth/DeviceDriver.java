/*
 * Drives the reader over the BluetoothConnection held in SharedState. open connects, exchanges a
 * C0 frame through readResponse by reading the socket directly, then starts a ReadThread that
 * moves incoming bytes into ByteQueue. close sends the C0 frame, stops that thread and closes the
 * link. Outgoing frames are AA AA, then a body starting with FF and a length byte, then a two-byte
 * CRC, high byte first. readFrame parses the same layout back out of ByteQueue and checks its CRC.
 * Results are 0 on success and -1 on failure, and open also returns 203 when no address or
 * connection is available.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.os.Process;
import android.util.Log;

import java.io.IOException;

/**
 * 裸设备驱动层：实现裸设备蓝牙串口初始化、命令发送
 */
public class DeviceDriver {
    private static DeviceDriver instance;

    /**
     * 16-bit CRC with polynomial 0x1021 and start value 0xFFFF, taking each byte most significant
     * bit first, with no final XOR. The 0xFFFE mask after each shift keeps the value within 16
     * bits. Frames carry it as high byte, then low byte.
     */
    private int computeCrc(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            byte b = data[i];
            for (int bit = 0; bit < 8; bit++) {
                // True when CRC bit 15 differs from data bit 7 - bit of b. The sign extension of b
                // does not matter, because only bit 7 of the shifted value is tested.
                boolean msb = (((crc >> 8) ^ (b << bit)) & 0x80) != 0;
                crc = (crc << 1) & 0xFFFE;
                if (msb) {
                    crc ^= 0x1021;
                }
            }
        }
        return crc;
    }

    @SuppressLint("DefaultLocale")
    private String formatHex(int len, byte[] data) {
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
     * Interruption is caught and printed, so the pause can end early and the caller carries on.
     */
    private static void sleep(long _msTime) {
        try {
            Thread.sleep(_msTime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static DeviceDriver getInstance() {
        if (instance == null) {
            instance = new DeviceDriver();
        }
        return instance;
    }

    /**
     * The order matters. reset sends the C0 frame while the link is still open, clearing running
     * makes ReadThread's loop exit, and the 300 ms wait gives that thread time to leave receive
     * before the streams are closed. Returns 0 and clears connected even when there is no
     * connection.
     */
    public int close() {
        if (SharedState.connection != null) {
            sleep(100L);
            reset();
            SharedState.running = false;
            sleep(300L);
            SharedState.connection.close();
            sleep(100L);
        }

        Log.d("Sysiot_Device", "----- SysiotDevice_ClosePort DeviceDriver.isConnect = false");
        SharedState.connected = false;

        return 0;
    }

    /**
     * Sends one C1 command. The body FF 08 C1 _deviceNumber _parameter 00 00 (7 bytes, length byte
     * 8) becomes AA AA + body + a CRC over those 9 bytes, 11 bytes in all. Returns 0 if the write
     * succeeded; no reply is read here.
     */
    public int sendCommand(byte _deviceNumber, byte _parameter) {

        if (SharedState.connection == null) {
            return -1;
        }

        SharedState.connected = false;

        int[] nLen = new int[2];
        byte[] send_data = new byte[]{(byte)0xFF,0x08,(byte)0xC1,_deviceNumber,_parameter, 0,0};

        nLen[0] = 7;
        // Two header bytes plus the body plus two CRC bytes: 7 + 2 + 2 = 11.
        int sendLen = nLen[0] + 2 + 2;

        byte[] abyt = new byte[sendLen];

        abyt[0] = (byte)0xAA;
        abyt[1] = (byte)0xAA;
        System.arraycopy(send_data, 0, abyt, 2, nLen[0]);

        int crc = computeCrc(abyt, sendLen - 2);
        abyt[nLen[0] + 2] = (byte)(crc >> 8);
        abyt[nLen[0] + 3] = (byte)(crc & 0xff);
        // send takes the byte count from nLen[0], so it is raised to the full frame length.
        nLen[0] = sendLen;

        int send_result = SharedState.connection.send(nLen, abyt);
        Log.d("Sysiot_Device", formatHex(nLen[0], abyt));
        if (send_result == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * _connection is stored only when no connection exists yet. Otherwise the existing connection
     * is closed and reused, and the argument is ignored. Returns 203 when deviceAddress is null,
     * or when both SharedState.connection and _connection are null. Returns -1 when connecting
     * fails. SharedState.driver must be set first, since the handshake goes through it.
     */
    public int open(BluetoothConnection _connection) {

        if (SharedState.deviceAddress == null) {
            return 203;
        } else {
            if(SharedState.connection == null) {
                if (_connection == null) {
                    return 203;
                }
                SharedState.connection = _connection;
            } else {
                // 如果设备已经打开则先关闭
                close();
            }
        }

        Log.d("Sysiot_Device", "----- SysiotDevice_OpenPortWithInit DeviceDriver.isConnect = false");
        SharedState.connected = false;

        // 连接设备
        if(SharedState.connection.connect(SharedState.deviceAddress)==-1){
            return -1;
        }
        SharedState.connected = true;

        // readResponse, which comes next, reads the socket's input stream directly. It therefore
        // has to run before ReadThread starts, because that thread would take the reply bytes into
        // ByteQueue instead. open carries on whatever readResponse returns.
        Utils.sleepQuietly(100L);

        // 设备初始化
        SharedState.driver.readResponse();

        Utils.sleepQuietly(100L);

        // 启动读线程
        SharedState.running = true;
        ReadThread myThread = new ReadThread(SharedState.connection);

        // setThreadPriority(int) applies to the calling thread, not to myThread; myThread gets the
        // lowest Java priority on the next line.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        myThread.setPriority(Thread.MIN_PRIORITY);
        myThread.start();

        return 0;
    }

    /**
     * Assembles one frame from ByteQueue, one byte per dequeue, within one second in total; an
     * empty queue just loops until data arrives or time runs out. States 0 and 1 wait for AA AA,
     * state 2 waits for FF, state 3 takes the length byte, which must be 6..149, and state 4
     * collects length - 1 more bytes. A mismatch restarts at state 0, and bytes already taken are
     * not put back.
     */
    public int readFrame(int[] _nLen, byte[] _data) {

        byte[] pbyt = new byte[255];
        byte[] byRead = new byte[255];
        _nLen[0] = 0;
        long stime = System.currentTimeMillis();
        boolean byteRead = false;
        boolean isok = false;
        byte dataLen = 0;

        int state = 0;
        int index = 0;
        while (!byteRead) {
            if (System.currentTimeMillis() - stime > 1000L) {
                return -1;
            }

            SharedState.lock.lock();
            // Dequeued under the lock that ReadThread holds while enqueuing; the byte lands in
            // pbyt[0].
            boolean isBlock = ByteQueue.dequeue(0, pbyt);
            SharedState.lock.unlock();

            if (!isBlock) {
                continue;
            }

            switch (state) {
                case 0:
                    if (pbyt[0] == (byte)0xAA) {
                        byRead[0] = pbyt[0];
                        state = 1;
                    }
                    break;
                case 1:
                    if (pbyt[0] == (byte)0xAA) {
                        byRead[1] = pbyt[0];
                        state = 2;
                    } else {
                        state = 0;
                    }
                    break;
                case 2:
                    if (pbyt[0] == (byte)0xff) {
                        byRead[2] = pbyt[0];
                        state = 3;
                    } else {
                        state = 0;
                    }
                    break;
                case 3:
                    byRead[3] = pbyt[0];
                    dataLen = pbyt[0];

                    if (dataLen >= 6 && dataLen < 150) {
                        state = 4;
                    } else {
                        state = 0;
                    }
                    break;
                case 4: {
                    ++index;
                    // index starts at 1 here, so the bytes after the length byte fill byRead[4]
                    // onward.
                    byRead[index + 3] = pbyt[0];
                    if (index >= dataLen - 1) {
                        isok = true;
                        byteRead = true;
                        state = 6;
                    }
                    break;
                }
            }
        }

        // Worked case with length byte 8: the frame is 11 bytes, byRead[0..10]. _data gets the 7
        // bytes byRead[2..8], FF through the last body byte. The CRC over byRead[0..8] must equal
        // byRead[9] (high) and byRead[10] (low). On a mismatch _nLen[0] is reset to 0, although
        // _data has already been written.
        if (isok == true) {
            Log.d("Sysiot_Device", "RD: " + formatHex( (int) dataLen + 3, byRead));

            _nLen[0] = dataLen - 1;
            System.arraycopy(byRead, 2, _data, 0, _nLen[0]);

            int CrcLen = dataLen + 1;
            int crc = this.computeCrc(byRead, CrcLen);
            byte Crch = (byte)(crc >> 8);
            byte Crcl = (byte)(255 & crc);
            if (Crch == byRead[CrcLen] && Crcl == byRead[dataLen + 2]) {
                return 0;
            } else {
                _nLen[0] = 0;
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Sends the fixed 8-byte C0 frame twice, 200 ms apart, and only the second send's result
     * decides the return value. Returns -1 without sending when there is no connection.
     */
    public int reset() {

        if (SharedState.connection == null) {
            return -1;
        }
        SharedState.connected = false;

        byte[] once_data = new byte[]{(byte)0xAA, (byte)0xAA, (byte)0xFF, 0x05, (byte)0xC0, 0x00, (byte)0xB3, (byte)0xF7};

        int[] nLen = new int[2];
        Log.d("Sysiot_Device", formatHex(nLen[0], once_data));
        nLen[0] = 8;
        SharedState.connection.send(nLen, once_data);
        sleep(200L);
        int send_result = SharedState.connection.send(nLen, once_data);
        if (send_result == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    // stop inventory: the C0 frame, as reset() sends it
    public int stopReading() {
        return reset();
    }

    /**
     * Frames a body supplied by the caller, whose second byte must equal nLen[0] + 1; otherwise it
     * returns -1 and sends nothing. For the 5-byte CommandBytes.START_SCAN the check is 5 + 1 ==
     * 6, and the sent frame is 9 bytes: AA AA, the body, and a CRC over the first 7. The caller's
     * nLen is left unchanged, because a separate array carries the frame length to send.
     */
    public int sendRaw(int[] nLen, byte[] send_data) {
        if (SharedState.connection == null) {
            return -1;
        }
        SharedState.connected = false;

        if (nLen[0] + 1 != send_data[1]) {
            return -1;
        }

        int[] nLen2 = new int[2];
        nLen2[0] = 0;
        nLen2[1] = 0;
        int sendLen = nLen[0] + 2 + 2;

        byte[] abyt = new byte[sendLen];
        abyt[0] = (byte)0xAA;
        abyt[1] = (byte)0xAA;
        System.arraycopy(send_data, 0, abyt, 2, nLen[0]);

        int crc = computeCrc(abyt, sendLen - 2);
        abyt[nLen[0] + 2] = (byte)(crc >> 8);
        abyt[nLen[0] + 3] = (byte)(crc & 0xff);

        nLen2[0] = sendLen;
        int send_result = SharedState.connection.send(nLen2, abyt);
        if (send_result == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    // 发送 C0 命令帧，等待设备以 C0 帧应答，再读掉剩余数据
    public int readResponse() {

        // Same frame as the one reset sends. This method reads the socket stream itself, so it
        // relies on no ReadThread consuming that stream. The whole wait is capped at 2 seconds,
        // and the reply's CRC is not checked.
        byte[] _send = new byte[]{(byte)0xAA, (byte)0xAA, (byte)0xFF, 0x05, (byte)0xC0, 0x00, (byte)0xB3, (byte)0xF7};

        int[] pbyt = new int[2];
        byte[] byRead = new byte[1024];
        int[] nLen = new int[2];
        nLen[0] = _send.length;
        Log.d("Sysiot_Device", formatHex(nLen[0], _send));
        int send_result = SharedState.connection.send(nLen, _send);
        if (send_result != 0) {
            return -1;
        } else {
            if (SharedState.connection.inputStream != null) {
                try {
                    int RecLen;
                    byte[] byteBufferRead = new byte[1024];
                    byte[] byteRead = new byte[1024];

                    long stime = System.currentTimeMillis();
                    boolean byteRead1 = false;
                    boolean isok = false;
                    int state = 0;
                    byte dataLen = 0;
                    int iavailable = 0;
                    while (!byteRead1) {
                        if (System.currentTimeMillis() - stime > 2000L) {
                            return -1;
                        }

                        // Header states as in readFrame, except that each step reads a single byte
                        // only when available() reports one, and the length byte may be 5..149.
                        switch (state) {
                        case 0:
                            iavailable = SharedState.connection.inputStream.available();
                            if (iavailable > 0) {
                                RecLen = SharedState.connection.inputStream.read(byteBufferRead, 0, 1);
                                if (RecLen != -1  && byteBufferRead[0] == (byte)0xAA) {
                                    byteRead[0] = byteBufferRead[0];
                                    state = 1;
                                }
                            }
                            break;
                        case 1:
                            iavailable = SharedState.connection.inputStream.available();
                            if (iavailable > 0) {
                                RecLen = SharedState.connection.inputStream.read(byteBufferRead, 0, 1);
                                if (RecLen != -1) {
                                    if (byteBufferRead[0] == (byte)0xAA) {
                                        byteRead[1] = byteBufferRead[0];
                                        state = 2;
                                    } else {
                                        state = 0;
                                    }
                                }
                            }
                            break;
                        case 2:
                            iavailable = SharedState.connection.inputStream.available();
                            if (iavailable <= 0) {
                                break;
                            }
                            RecLen = SharedState.connection.inputStream.read(byteBufferRead, 0, 1);
                            if (RecLen == -1) {
                                break;
                            }
                            if (byteBufferRead[0] == (byte)0xff) {
                                byteRead[2] = byteBufferRead[0];
                                state = 3;
                            } else {
                                state = 0;
                            }
                            break;
                        case 3: {
                            iavailable = SharedState.connection.inputStream.available();
                            if (iavailable >= 1) {
                                RecLen = SharedState.connection.inputStream.read(byteBufferRead, 0, 1);
                                if (RecLen == -1) {
                                    break;
                                }
                                byteRead[3] = byteBufferRead[0];
                                dataLen = byteBufferRead[0];
                                if (dataLen >= 5 && dataLen < 150) {
                                    state = 4;
                                } else {
                                    state = 0;
                                }
                            }
                            break;
                        }
                        case 4: {
                            iavailable = SharedState.connection.inputStream.available();
                            // Waits until the rest of the frame, length - 1 bytes, is available,
                            // then reads it in one call into byteRead[4] onward; with length byte
                            // 8 that is 7 bytes, byteRead[4..10].
                            if (iavailable >= dataLen - 1) {
                                byte[] byteRead2 = new byte[dataLen - 1];
                                RecLen = SharedState.connection.inputStream.read(byteRead2, 0, dataLen - 1);
                                Log.d("Sysiot_Device", "RecLen: " + RecLen);
                                if (RecLen > 0) {
                                    System.arraycopy(byteRead2, 0, byteRead, 4, dataLen - 1);
                                    pbyt[0] = dataLen - 1;
                                    System.arraycopy(byteRead, 0, byRead, 0, pbyt[0]);
                                    // A reply is accepted only when byte 4 of the copied frame,
                                    // the first byte after the length byte, is C0. Any other frame
                                    // sends the parser back to state 0 to look for the next
                                    // header.
                                    if (byRead[0] == (byte)0xAA && byRead[1] == (byte)0xAA && byRead[4] == (byte)0xC0) {
                                        isok = true;
                                        byteRead1 = true;
                                        state = 5;
                                    } else {
                                        state = 0;
                                    }
                                    Log.d("Sysiot_Device", "RD: " + formatHex(dataLen + 3, byteRead));
                                }
                            }
                            break;
                        }
                        }
                    }

                    if (isok == true) {
                        Utils.sleepQuietly(100L);

                        stime = System.currentTimeMillis();
                        while (iavailable == 0) {
                            iavailable = SharedState.connection.inputStream.available();
                            if (System.currentTimeMillis() - stime > 1000L) {
                                return 0;
                            }

                            if (iavailable > 0) {
                                RecLen = SharedState.connection.inputStream.read(byteBufferRead, 0, 1024);
                                if (RecLen > 0) {
                                    Log.d("Sysiot_Device", formatHex(RecLen, byteBufferRead));
                                }
                            }
                        }

                        return 0;
                    } else {
                        return -1;
                    }
                } catch (IOException e) {
                    // On a read error the input stream is replaced from the static socket before
                    // -1 is returned.
                    e.printStackTrace();
                    try {
                        SharedState.connection.inputStream.close();
                        SharedState.connection.inputStream = BluetoothConnection.socket.getInputStream();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    return -1;
                }
            }
            return -1;
        }
    }
}
