/*
 * Keeps app settings in the private "preferences" SharedPreferences file behind an in-memory map.
 * Reads return a cached value when its type matches, and otherwise load it from the file and cache
 * it. Puts update the map at once and queue a PendingWrite only when the value changed. A
 * background WriteThread, started on the first queued write, drains the queue in order, so a read
 * right after a put sees the new value from the map before it reaches the file. Several feature
 * checks return fixed values without reading storage.
 */
package io.android.kidsstory.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;

import io.android.kidsstory.KidsStoryApplication;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class PreferenceStore {

    /**
     * Holds Integer or String values by key; a key read with a getter that does not match its
     * cached type is reloaded from the file and its entry replaced.
     */
    private static HashMap<String, Object> cache = new HashMap<>();
    private static LinkedBlockingQueue<PendingWrite> writeQueue = new LinkedBlockingQueue<>();
    private static WriteThread writer = null;

    public static int getInt(String key, int dv) {
        Object cachedValue = cache.get(key);

        if (cachedValue == null || !(cachedValue instanceof Integer)) {
            SharedPreferences sp = KidsStoryApplication.getAppContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);

            try {
                cachedValue = sp.getInt(key, dv);
            } catch (ClassCastException e) {
                // A key stored as a string lands here: its text is parsed, so "5" becomes 5, and
                // putInt rewrites it in the file as an int. If parsing fails, the default is
                // cached and written instead.
                e.printStackTrace();

                try {
                    cachedValue = Integer.valueOf(sp.getString(key, String.valueOf(dv)));
                    putInt(key, (int) cachedValue);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    cachedValue = dv;
                    putInt(key, (int) cachedValue);
                }
            }

            cache.put(key, cachedValue);
        }

        try {
            return (int) cachedValue;
        } catch (Exception e) {
            return dv;
        }
    }

    public static String getString(String key, String dv) {
        Object cachedValue = cache.get(key);

        if (cachedValue == null || !(cachedValue instanceof String)) {
            SharedPreferences sp = KidsStoryApplication.getAppContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            cachedValue = sp.getString(key, dv);
            cache.put(key, cachedValue);
        }
        try {
            return (String) cachedValue;
        } catch (Exception e) {
            return dv;
        }
    }

    private static void enqueue(PendingWrite writeObject) {
        // The writer is created on the first enqueue; the inner check under the class lock keeps
        // two racing callers from starting two threads.
        if (writer == null) {
            synchronized (PreferenceStore.class) {
                if (writer == null) {
                    writer = new WriteThread();
                    writer.start();
                }
            }
        }
        // The queue is unbounded, so add never blocks the caller.
        writeQueue.add(writeObject);
    }

    public static void setPhoneNumber(String phoneNumber) {
        PreferenceStore.putString("key_phone_number", phoneNumber);
    }

    /**
     * These flags are constants and read no stored preference.
     */
    public static boolean isEnabledFeature() {
        return true;
    }

    public static boolean isDisabledFeature() {
        return false;
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isWakeLockEnabled() {
        return true;
    }

    //Getters & Setters
    public static String getAcademyName() {
        return PreferenceStore.getString("academy_name", "");
    }

    public static void putInt(String key, int value) {
        // The previous cached value decides whether a write is queued: putInt("a", 3) twice queues
        // one write, while a cached String "3" is not equal to Integer 3 and is rewritten.
        Object cached = cache.put(key, value);

        if (cached == null || !cached.equals(value)) {
            enqueue(new PendingWrite(key, value, Context.MODE_PRIVATE, PendingWrite.ValueType.INTEGER));
        }
    }

    public static void putString(String key, String value) {
        Object cached = cache.put(key, value);

        // A null value is always queued; the writer passes null to putString, which removes the
        // key from the file.
        if (cached == null || value == null || !cached.equals(value)) {
            enqueue(new PendingWrite(key, value, Context.MODE_PRIVATE, PendingWrite.ValueType.STRING));
        }
    }

    public static int getAttendTotalCount() {
        return PreferenceStore.getInt("attend_total_count", 0);
    }

    public static String getPhoneNumber() {
        return PreferenceStore.getString("key_phone_number", "");
    }


    /**
     * One queued write. mode is passed to getSharedPreferences and type picks the editor method,
     * so value must have the matching boxed type or the cast in WriteThread throws and the write
     * is logged and lost.
     */
    private static class PendingWrite {
        private enum ValueType {
            INTEGER, LONG, BOOLEAN, STRING
        }

        private ValueType type;
        private String key;
        private Object value;
        private int mode;

        public PendingWrite(String key, Object value, int mode, ValueType type) {
            this.type = type;
            this.key = key;
            this.value = value;
            this.mode = mode;
        }

    }

    private static class WriteThread extends Thread {

        @Override
        public void run() {
            super.run();

            while (true) {
                try {
                    // take blocks until a write is queued, so the thread waits while the queue is
                    // empty and writes reach the file in enqueue order.
                    PendingWrite writeObject = writeQueue.take();
                    SharedPreferences sp = KidsStoryApplication.getAppContext().getSharedPreferences("preferences", writeObject.mode);
                    SharedPreferences.Editor editor = sp.edit();

                    switch (writeObject.type) {
                        case INTEGER:
                            editor.putInt(writeObject.key, (Integer) writeObject.value);
                            break;

                        case LONG:
                            editor.putLong(writeObject.key, (Long) writeObject.value);
                            break;

                        case BOOLEAN:
                            editor.putBoolean(writeObject.key, (Boolean) writeObject.value);
                            break;

                        case STRING:
                            editor.putString(writeObject.key, writeObject.value == null ? null : (String) writeObject.value);
                            break;
                    }
                    // apply updates the in-memory SharedPreferences at once and saves to disk
                    // asynchronously.
                    editor.apply();

                } catch (Exception e) {
                    // 알 수 없는 상황
                    // 예상치 못한 상황에 이 쓰레드가 종료되면 다시 시작할 방법이 없으므로
                    // 많더라도 쌓이는 것을 각오하고 계속 시도한다.
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static boolean isNfcAvailable() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(KidsStoryApplication.getAppContext());

        // Devices without an NFC adapter report false here.
        if (nfcAdapter == null) {
            return false;
        }
        nfcAdapter.isEnabled();
        return false;
    }
}
