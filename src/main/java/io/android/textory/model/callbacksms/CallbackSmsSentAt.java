/*
 * Keeps three indexed Date values filled from the JSON keys absentAt, callInAt and callOutAt. The
 * three-string constructor parses each text with the shared DATE_FORMAT and leaves a null input as
 * a null Date. The no-argument constructor is kept because Realm needs one.
 */
package io.android.textory.model.callbacksms;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import lombok.SneakyThrows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CallbackSmsSentAt extends RealmObject {
    @SerializedName("absentAt")
    @Index
    public Date mAbsentAt;
    @SerializedName("callInAt")
    @Index
    public Date mCallInAt;
    @SerializedName("callOutAt")
    @Index
    public Date mCallOutAt;

    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static {
        // The 'Z' in the pattern is a quoted literal, not a zone field, so without this line the
        // text would be read in the device's default zone instead of UTC.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("utc"));
    }

    @SuppressWarnings("unused")
    public CallbackSmsSentAt() {
    }

    /**
     * SneakyThrows lets the checked ParseException from a malformed string leave the constructor
     * undeclared, so one bad value aborts the whole object.
     */
    @SneakyThrows
    public CallbackSmsSentAt(String absentAt, String callInAt, String callOutAt) {
        this.mAbsentAt = absentAt != null ? DATE_FORMAT.parse(absentAt) : null;
        this.mCallInAt = callInAt != null ? DATE_FORMAT.parse(callInAt) : null;
        this.mCallOutAt = callOutAt != null ? DATE_FORMAT.parse(callOutAt) : null;
    }

    public Date realmGet$mAbsentAt() {
        return mAbsentAt;
    }

    public Date realmGet$mCallInAt() {
        return mCallInAt;
    }

    public Date realmGet$mCallOutAt() {
        return mCallOutAt;
    }

    @Override
    public String toString() {
        return "CallbackSmsSentAt{" +
                "mAbsentAt=" + mAbsentAt +
                ", mCallInAt=" + mCallInAt +
                ", mCallOutAt=" + mCallOutAt +
                '}';
    }
}
