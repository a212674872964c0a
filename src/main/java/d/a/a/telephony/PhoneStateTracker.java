package d.a.a.telephony;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.person.PersonSyncManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class for tracking the phone state / connectivity status
 */
public class PhoneStateTracker extends PhoneStateListener {
    // Track the phone state
    public boolean onRoaming;
    public boolean online;
    public boolean dataOnline;
    public String carrier; // Carrier's name
    public String number;  // User's phone number
    public String country; // User's countryCode
    public String networkOperator;

    // Registered phone state listeners
    protected static Map<Integer, PhoneStateTracker> instances = new HashMap<>();

    /**
     * HashMap has no order, so which tracker is returned is unspecified; returns null when none is
     * registered.
     */
    public static PhoneStateTracker getFirst() {
        synchronized (instances) {
            if (instances.size() < 1) {
                return null;
            }
            return instances.values().iterator().next();
        }
    }

    // Registers a tracker for the default subscription with the TelephonyManager
    public static void register(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateTracker tracker = new PhoneStateTracker();
        // Carrier, country and operator are read once here; the callbacks below never refresh
        // them.
        tracker.carrier = telephonyManager.getNetworkOperatorName();
        tracker.country = telephonyManager.getSimCountryIso();
        tracker.networkOperator = telephonyManager.getNetworkOperator();
        try {
            // Without phone permission, number stays null and registration continues.
            tracker.number = telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            log(Log.WARN, "no permission to read the phone number");
        }
        synchronized (instances) {
            // Keyed by the default subscription ID, so a repeat call replaces the earlier tracker
            // in the map.
            instances.put(SubscriptionManager.getDefaultSubscriptionId(), tracker);
        }
        // Listening starts only after the tracker is in the map, so callbacks can already reach it
        // through getFirst().
        telephonyManager.listen(tracker, LISTEN_SERVICE_STATE | LISTEN_DATA_CONNECTION_STATE);
    }

    // Logging method
    static void log(int level, String msg) {
        int limit = Log.VERBOSE; // log level filter
        if (level >= limit) {
            Log.println(level, "PhoneStateListener", msg);
        }
    }

    public static void dump(JSONObject stat) {
        // The lock is held for the whole dump so the map cannot change during iteration. Any
        // exception leaves phonestates out of stat entirely.
        synchronized (instances) {
            try {
                JSONArray phonestates = new JSONArray();
                for (PhoneStateTracker pst : instances.values()) {
                    JSONObject phonestate = new JSONObject();
                    phonestate.put("carrier", pst.carrier);
                    phonestate.put("number", pst.number);
                    phonestate.put("country", pst.country);

                    phonestate.put("online", pst.online);
                    phonestate.put("dataonline", pst.dataOnline);
                    phonestate.put("onroaming", pst.onRoaming);
                    phonestates.put(phonestate);
                }
                stat.put("phonestates", phonestates);
            } catch (Exception e) {
                log(Log.ERROR, "UNEXPECTED EXCEPTION during phonestate dump" + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Handles data connection state changes and update dataOnline flag.
     *
     * @param state       data connection state
     * @param networkType network type of the data connection
     */
    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        log(Log.VERBOSE, "onDataConnectionStateChanged: " + state + ":" + networkType);
        // Any state other than DATA_CONNECTED, such as connecting or suspended, counts as offline.
        dataOnline = (state == TelephonyManager.DATA_CONNECTED);

        // Only EDGE and HSPAP connections trigger the access report and the contact sync
        // reschedule; other network types only update dataOnline.
        if (dataOnline && state == TelephonyManager.DATA_CONNECTED && (networkType == TelephonyManager.NETWORK_TYPE_EDGE || networkType == TelephonyManager.NETWORK_TYPE_HSPAP)) {
            // 데이타가 제대로 동작하는지 체크해야 한다. 이런 경우 다운로드는 되는데 업로드가 안되는 경우를 본 적이 있음.
            log(Log.DEBUG, "데이타가 제대로 동작하는지 체크해야 한다. 이런 경우 다운로드는 되는데 업로드가 안되는 경우를 본 적이 있음.");
            log(Log.DEBUG, "mobileaccess/storysync 동기화 처리:");

            // This may be another subscription's tracker, or null, because getFirst() picks any
            // registered entry.
            PhoneStateTracker pst = PhoneStateTracker.getFirst();
            // Report mobile data access
            TextoryAccountManager.getInstance().notifyMobileAccess(pst, false);

            PersonSyncManager.getInstance().schedule(); // 연락처 동기화 다시 예약(동기화 재시도)
        }

        if (state == TelephonyManager.DATA_DISCONNECTED) {
            log(Log.DEBUG, "데이타 네트워크가 끊어졌음. 폰에 따라서 상태정보값이 늦게 바뀌는 경우가 있음???");
        }
    }

    /**
     * Message waiting indicator change
     *
     * @param b
     */
    @Override
    public void onMessageWaitingIndicatorChanged(boolean b) {
        log(Log.VERBOSE, "onMessageWaitingIndicatorChanged: " + b);
    }

    /**
     * Phone service state changed
     *
     * @param serviceState
     */
    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        log(Log.VERBOSE, "onServiceStateChanged: " + serviceState);
        onRoaming = serviceState.getRoaming(); // true : roaming mode
        // Any state other than STATE_IN_SERVICE, such as emergency-only or powered off, counts as
        // offline.
        online = serviceState.getState() == ServiceState.STATE_IN_SERVICE;
    }

}
