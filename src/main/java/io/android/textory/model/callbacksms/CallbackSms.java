/*
 * Realm model for a callback SMS setting keyed by callbackId, holding an owner, a send target,
 * absent, call-in and call-out messages, and created, updated, deleted and cloud-sync times. Gson
 * maps the JSON keys to fields through SerializedName. The realmGet$ and realmSet$ pairs implement
 * the Realm proxy interface and read or write the fields directly.
 */
package io.android.textory.model.callbacksms;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import io.realm.CallbackSmsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * toString reads through the realmGet$ accessors rather than the fields, so a managed proxy, which
 * overrides them, prints stored values.
 */
public class CallbackSms extends RealmObject implements CallbackSmsRealmProxyInterface {
    final static String TAG = "CallbackSms";

    /**
     * As the primary key, callbackId must be unique; copyToRealmOrUpdate replaces the row with the
     * same ID.
     */
    @PrimaryKey
    @SerializedName("callbackId")
    public String mCallbackId;
    @Index
    @SerializedName("owner")
    public String mOwner;
    @Index
    @SerializedName("updatedAt")
    public Date mUpdatedAt;
    @SerializedName("sendTarget")
    public CallbackSmsSendTarget mSendTarget;
    @SerializedName("absent")
    public CallbackSmsMessage mAbsentMessage;
    @SerializedName("callIn")
    public CallbackSmsMessage mCallInMessage;
    @SerializedName("callOut")
    public CallbackSmsMessage mCallOutMessage;
    /**
     * The field is named mCreateAt while its JSON key is createdAt; both the field and its
     * accessors keep that name.
     */
    @Index
    @SerializedName("createdAt")
    public Date mCreateAt;
    @Index
    @SerializedName("deletedAt")
    public Date mDeletedAt;
    @Index
    @SerializedName("cloudSyncedAt")
    public Date mCloudSyncAt;

    /**
     * Only a Realm-created proxy subclass passes the instanceof check; a plain new CallbackSms()
     * skips the context injection.
     */
    public CallbackSms() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every android.util.Log priority is at least VERBOSE, so the outer test always passes; only
     * ERROR and ASSERT are printed, and WARN or lower is dropped.
     */
    static void log(int priority, String message) {
        if (priority >= Log.VERBOSE) {
            if (priority >= Log.ERROR) {
                Log.println(priority, TAG, message);
            }
        }
    }

    @Override
    public String toString() {
        return "CallbackSms{" +
                "mCallbackId='" + realmGet$mCallbackId() + '\'' +
                ", mOwner='" + realmGet$mOwner() + '\'' +
                ", mUpdatedAt=" + realmGet$mUpdatedAt() +
                ", mSendTarget=" + realmGet$mSendTarget() +
                ", mAbsentMessage=" + realmGet$mAbsentMessage() +
                ", mCallInMessage=" + realmGet$mCallInMessage() +
                ", mCallOutMessage=" + realmGet$mCallOutMessage() +
                ", mCreateAt=" + realmGet$mCreateAt() +
                ", mDeletedAt=" + realmGet$mDeletedAt() +
                ", mCloudSyncAt=" + realmGet$mCloudSyncAt() +
                '}';
    }

    /**
     * Each accessor below returns or assigns its field directly; the proxy interface lets a
     * managed subclass replace them with reads and writes of stored data.
     */
    @Override
    public CallbackSmsMessage realmGet$mAbsentMessage() {
        return mAbsentMessage;
    }

    @Override
    public CallbackSmsMessage realmGet$mCallInMessage() {
        return mCallInMessage;
    }

    @Override
    public CallbackSmsMessage realmGet$mCallOutMessage() {
        return mCallOutMessage;
    }

    @Override
    public String realmGet$mCallbackId() {
        return mCallbackId;
    }

    @Override
    public Date realmGet$mCloudSyncAt() {
        return mCloudSyncAt;
    }

    @Override
    public Date realmGet$mCreateAt() {
        return mCreateAt;
    }

    @Override
    public Date realmGet$mDeletedAt() {
        return mDeletedAt;
    }

    @Override
    public String realmGet$mOwner() {
        return mOwner;
    }

    @Override
    public CallbackSmsSendTarget realmGet$mSendTarget() {
        return mSendTarget;
    }

    @Override
    public Date realmGet$mUpdatedAt() {
        return mUpdatedAt;
    }

    @Override
    public void realmSet$mAbsentMessage(CallbackSmsMessage mAbsentMessage) {
        this.mAbsentMessage = mAbsentMessage;
    }

    @Override
    public void realmSet$mCallInMessage(CallbackSmsMessage mCallInMessage) {
        this.mCallInMessage = mCallInMessage;
    }

    @Override
    public void realmSet$mCallOutMessage(CallbackSmsMessage mCallOutMessage) {
        this.mCallOutMessage = mCallOutMessage;
    }

    @Override
    public void realmSet$mCallbackId(String mCallbackId) {
        this.mCallbackId = mCallbackId;
    }

    @Override
    public void realmSet$mCloudSyncAt(Date mCloudSyncAt) {
        this.mCloudSyncAt = mCloudSyncAt;
    }

    @Override
    public void realmSet$mCreateAt(Date mCreateAt) {
        this.mCreateAt = mCreateAt;
    }

    @Override
    public void realmSet$mDeletedAt(Date mDeletedAt) {
        this.mDeletedAt = mDeletedAt;
    }

    @Override
    public void realmSet$mOwner(String mOwner) {
        this.mOwner = mOwner;
    }

    @Override
    public void realmSet$mSendTarget(CallbackSmsSendTarget mSendTarget) {
        this.mSendTarget = mSendTarget;
    }

    @Override
    public void realmSet$mUpdatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }
}
