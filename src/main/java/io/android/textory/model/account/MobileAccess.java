/*
 * Builds a device and app status snapshot that Realm can store and that can be serialized into a
 * JSON request body. createCached fills a fresh object from build info, telephony, battery and
 * network dumps, app settings and person counts. buildRequest then fills any missing identity
 * fields and encodes the object as UTF-8 bytes. ts_create and ts_sent are local bookkeeping
 * columns and never go into the request. The uuid is the Realm primary key, so it must be set
 * before the object is stored.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import d.a.a.battery.BatteryStatReceiver;
import d.a.a.telephony.PhoneStateTracker;
import app.ids.DeviceUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.textory.model.person.PersonManager;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileAccess extends RealmObject {
    @Ignore
    public static final Type typetoken = new TypeToken<MobileAccess>(){}.getType();

    // Server process indicators
    @SerializedName("transaction_id")
    @PrimaryKey
    public String uuid;

    /**
     * Set by createCached, or by buildRequest if still null. It is indexed for queries but never
     * sent.
     */
    @Index
    public Date ts_create;
    /**
     * Written only through realmSet$ts_sent. It stays null until the caller records a send.
     */
    @Index
    public Date ts_sent;

    // Device Identification Data
    @SerializedName("deviceid")
    public String device_id;

    /**
     * Read from the Gson key "model", which is also the key buildRequest writes.
     */
    @SerializedName("model")
    public String modelname;

    /**
     * Holds SDK_INT as a decimal string, e.g. API level 30 gives "30".
     */
    public String platformversion;
    public String appversion;

    public String carrier;

    @SerializedName("number")
    public String mobilenumber;

    /**
     * createCached fills this from the tracker's networkOperator value.
     */
    public String iccid;
    public String country;

    // Device operation indicators
    public String batterystat; // JSON
    public String networkstat; // JSON
    /**
     * Stays null if building the settings JSON throws in createCached.
     */
    public String appsettings; // JSON

    /**
     * createCached always sets this to an empty string.
     */
    public String gcmtoken;
    public String fcmtoken;

    /**
     * Return a new MobileAccess object.
     * @param telMgr telephony state to copy carrier, number, ICCID and country from; may be null
     * @return MobileAccess
     */
    public static MobileAccess createCached(PhoneStateTracker telMgr) {

        MobileAccess meng = new MobileAccess();

        // Each 64-bit half becomes unpadded hex with no dashes. A half of 0x00000000000000ff
        // becomes "ff", so the id can be shorter than 32 characters.
        UUID idOne = UUID.randomUUID();
        meng.uuid = Long.toHexString(idOne.getMostSignificantBits()) + Long.toHexString(idOne.getLeastSignificantBits());
        meng.ts_create = new Date();

        meng.device_id = DeviceUtils.getSerialNumber();

        meng.modelname = android.os.Build.MODEL;
        meng.platformversion = Integer.toString(android.os.Build.VERSION.SDK_INT);
        // A fixed string, not read from the installed package.
        meng.appversion = "1.1.09.84";

        // Without a tracker, carrier, number, iccid and country stay null. buildRequest later
        // replaces only a null number, with "".
        if (telMgr != null) {
            meng.carrier = telMgr.carrier;
            meng.mobilenumber = telMgr.number;
            meng.iccid = telMgr.networkOperator;
            meng.country = telMgr.country;
        }

        JSONObject bstat = new JSONObject();
        // The static dump receives the empty object, and whatever it holds afterward is stored as
        // JSON text.
        BatteryStatReceiver.dump(bstat);
        meng.batterystat = bstat.toString();

        JSONObject nstat = new JSONObject();
        PhoneStateTracker.dump(nstat);
        meng.networkstat = nstat.toString();

        JSONObject astat = new JSONObject();
        // Catches JSONException from put and any failure from PersonManager. The snapshot is still
        // returned, with appsettings left null.
        try {
            // All three auto-login flags are written as false on every call.
            boolean autoLoginEnabled = false;
            JSONObject autologinsettings = new JSONObject();
            autologinsettings.put("autoLoginEnabled", autoLoginEnabled);
            autologinsettings.put("autoLoginSyncPaused", false);
            autologinsettings.put("autoLoginSyncResumed", false);
            astat.put("autoLoginSetting", autologinsettings);

            // Number of people.
            JSONObject peoplecnt = new JSONObject();
            // Both counts come from the PersonManager singleton: every person, and only those not
            // deleted.
            long numAll = PersonManager.getInstance().getAllPersonCount();
            long numNonDeleted = PersonManager.getInstance().getAllNonDeletedPersonCount();
            peoplecnt.put("all", numAll);
            peoplecnt.put("non_deleted", numNonDeleted);
            astat.put("peopleCount", peoplecnt);

            // Assigned only after every put succeeds, so a partial settings object is never
            // stored.
            meng.appsettings = astat.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Push tokens of all kinds
        meng.gcmtoken = "";
        // The token is copied as it is at creation. A later change to the application field does
        // not update this object.
        meng.fcmtoken = KidsStoryApplication.fcmToken;

        return meng;
    }

    /**
     * Generate a JSON request using the current object.
     * @return UTF-8 encoded bytes of the JSON request body.
     */
    public byte[] buildRequest() throws JSONException {
        // The defaults let objects built without createCached still produce an id, a device id and
        // a number. ts_create is filled here even though it is not serialized.
        if(null == this.uuid) {
            UUID idOne = UUID.randomUUID();
            this.uuid = Long.toHexString(idOne.getMostSignificantBits()) + Long.toHexString(idOne.getLeastSignificantBits());
        }
        if(null == this.ts_create) {
            this.ts_create = new Date();
        }
        if(null == this.device_id) {
            this.device_id = DeviceUtils.getSerialNumber();
        }
        if(null == this.mobilenumber) {
            this.mobilenumber = "";
        }

        // org.json removes a key when put is given null, so null fields such as carrier are left
        // out of the body.
        JSONObject jso = new JSONObject();

        // Written under "uuid", while Gson uses "transaction_id" for the same field.
        jso.put("uuid", this.uuid);
        jso.put("deviceid", this.device_id);
        jso.put("model", this.modelname);
        jso.put("platformversion", this.platformversion);
        jso.put("appversion", this.appversion);
        jso.put("carrier", this.carrier);
        jso.put("number", this.mobilenumber);
        jso.put("iccid", this.iccid);
        jso.put("country", this.country);
        jso.put("batterystat", this.batterystat);
        jso.put("networkstat", this.networkstat);
        jso.put("appsettings", this.appsettings);
        jso.put("gcmtoken", this.gcmtoken);
        jso.put("fcmtoken", this.fcmtoken);

        // The encoder's backing array can be longer than the content, so only limit bytes from the
        // buffer's position are copied.
        ByteBuffer bbuf = java.nio.charset.Charset.forName("UTF-8").encode(jso.toString());
        byte[] bytes = new byte[bbuf.limit()];
        System.arraycopy(bbuf.array(), bbuf.position(), bytes, 0, bbuf.limit());
        return bytes;
    }

    /**
     * Realm-style accessor that returns the primary key directly.
     */
    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$ts_sent(Date ts_sent) {
        this.ts_sent = ts_sent;
    }

    @Override
    public String toString() {
        // Lists every field, including the number, iccid and push tokens, as plain text.
        return "MobileAccess{" +
                "uuid='" + uuid + '\'' +
                ", ts_create=" + ts_create +
                ", ts_sent=" + ts_sent +
                ", device_id='" + device_id + '\'' +
                ", modelname='" + modelname + '\'' +
                ", platformversion='" + platformversion + '\'' +
                ", appversion='" + appversion + '\'' +
                ", carrier='" + carrier + '\'' +
                ", mobilenumber='" + mobilenumber + '\'' +
                ", iccid='" + iccid + '\'' +
                ", country='" + country + '\'' +
                ", batterystat='" + batterystat + '\'' +
                ", networkstat='" + networkstat + '\'' +
                ", appsettings='" + appsettings + '\'' +
                ", gcmtoken='" + gcmtoken + '\'' +
                ", fcmtoken='" + fcmtoken + '\'' +
                '}';
    }
}
