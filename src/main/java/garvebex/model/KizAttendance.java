/*
 * Describes one attendance record that is stored in Realm and mapped to and from JSON by Gson.
 * Each @SerializedName gives the JSON key for its field, while @PrimaryKey and @Index set how
 * Realm keys and looks up records. Fields without the annotation use their own name as the JSON
 * key. The realmGet$ and realmSet$ methods read and write the fields directly, and toString dumps
 * most fields for logging.
 */
package garvebex.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class KizAttendance extends RealmObject {

    /**
     * Realm primary key, filled by Gson only from the JSON key "cliendId" exactly as spelled.
     * Realm needs a distinct value for each stored record, so inserting a second record with the
     * same value clashes unless it is written as an update.
     */
    @SerializedName("cliendId")
    @PrimaryKey
    @Index
    public String mClientId;
    /**
     * Indexed like most identifier fields here, which speeds Realm queries on it at the cost of
     * extra work on each write.
     */
    @SerializedName("attendId")
    @Index
    public String mAttendId;
    @SerializedName("personId")
    @Index
    public String mPersonId;
    @SerializedName("classId")
    @Index
    public String mClassId;
    /**
     * The dates and times in this group are kept as strings exactly as received, unlike the Date
     * fields below. Comparing or sorting them depends on the string format the server sends.
     */
    @SerializedName("attendDate")
    @Index
    public String mAttendDate;
    @SerializedName("attendStatus")
    @Index
    public String mAttendStatus;
    @SerializedName("attendStartAt")
    @Index
    public String mAttendStartAt;
    @SerializedName("attendStartType")
    public String mAttendStartType;
    @SerializedName("attendStartReason")
    public String mAttendStartReason;
    @SerializedName("attendEndAt")
    @Index
    public String mAttendEndAt;
    @SerializedName("attendEndType")
    public String mAttendEndType;
    @SerializedName("attendEndReason")
    public String mAttendEndReason;
    /**
     * Stored as an int rather than a flag; a JSON record without this key leaves it at 0, as with
     * mSubmitStatus.
     */
    @SerializedName("attendEndConfirm")
    @Index
    public int mAttendEndConfirm;
    @SerializedName("remark")
    public String mRemark;
    /**
     * Gson converts the Date fields, so the incoming text must match the date format of the Gson
     * instance in use, or parsing the whole record fails.
     */
    @SerializedName("lastScanTime")
    public Date mLastScanTime;
    @SerializedName("lastScanType")
    public String mLastScanType;
    @SerializedName("submittedAt")
    public Date mSubmittedAt;
    @SerializedName("submitStatus")
    public int mSubmitStatus;
    @SerializedName("createdAt")
    @Index
    public Date mCreatedAt;
    @SerializedName("updatedAt")
    @Index
    public Date mUpdatedAt;
    /**
     * An indexed boolean, so Realm queries that filter on this flag stay cheap; it starts false.
     */
    @SerializedName("sentStartedAtToCISServer")
    @Index
    public boolean mSentStartedAtToCISServer;
    @SerializedName("sentStartedAtToCISServerTime")
    public Date mSentStartedAtToCISServerTime;
    @SerializedName("sentStartedAtToCISServerResult")
    public String mSentStartedAtToCISServerResult;
    @SerializedName("sentEndAtToCISServer")
    @Index
    public boolean mSentEndAtToCISServer;
    public Date mGoHomeFinishTime;
    @SerializedName("sentEndAtToCISServerTime")
    public Date mSentEndAtToCISServerTime;
    @SerializedName("sentEndAtToCISServerResult")
    public String mSentEndAtToCISServerResult;

    /**
     * Local flags with no JSON names; Realm still stores them because they are neither static nor
     * marked to be ignored.
     */
    public boolean mCreated;
    public boolean mSynced;
    public boolean mUpdated;
    public boolean isDuplicated;

    /**
     * Default Constructor
     */
    public KizAttendance() {
        // These assignments match the Java defaults. Gson uses this no-argument constructor, so a
        // JSON record that lacks these keys keeps them false.
        mCreated = false;
        mSynced = false;
        mUpdated = false;
        isDuplicated = false;
    }

    /**
     * Each getter returns its field unchanged, with no conversion or null handling. A record built
     * from JSON without a given key returns null for String and Date fields and 0 or false for
     * primitives.
     */
    public String realmGet$mAttendDate() {
        return mAttendDate;
    }

    public String realmGet$mAttendEndAt() {
        return mAttendEndAt;
    }

    public int realmGet$mAttendEndConfirm() {
        return mAttendEndConfirm;
    }

    public String realmGet$mAttendEndReason() {
        return mAttendEndReason;
    }

    public String realmGet$mAttendEndType() {
        return mAttendEndType;
    }

    public String realmGet$mAttendId() {
        return mAttendId;
    }

    public String realmGet$mAttendStartAt() {
        return mAttendStartAt;
    }

    public String realmGet$mAttendStartReason() {
        return mAttendStartReason;
    }

    public String realmGet$mAttendStartType() {
        return mAttendStartType;
    }

    public String realmGet$mAttendStatus() {
        return mAttendStatus;
    }

    public String realmGet$mClassId() {
        return mClassId;
    }

    public String realmGet$mClientId() {
        return mClientId;
    }

    public boolean realmGet$mCreated() {
        return mCreated;
    }

    public Date realmGet$mCreatedAt() {
        return mCreatedAt;
    }

    public Date realmGet$mLastScanTime() {
        return mLastScanTime;
    }

    public String realmGet$mLastScanType() {
        return mLastScanType;
    }

    public String realmGet$mPersonId() {
        return mPersonId;
    }

    public String realmGet$mRemark() {
        return mRemark;
    }

    public boolean realmGet$mSentEndAtToCISServer() {
        return mSentEndAtToCISServer;
    }

    public boolean realmGet$mSentStartedAtToCISServer() {
        return mSentStartedAtToCISServer;
    }

    public int realmGet$mSubmitStatus() {
        return mSubmitStatus;
    }

    public Date realmGet$mSubmittedAt() {
        return mSubmittedAt;
    }

    public boolean realmGet$mUpdated() {
        return mUpdated;
    }

    public Date realmGet$mUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * Each setter overwrites its field without checks, so null is accepted for String and Date
     * fields, including mClientId, the primary key.
     */
    public void realmSet$mAttendDate(String mAttendDate) {
        this.mAttendDate = mAttendDate;
    }

    public void realmSet$mAttendEndAt(String mAttendEndAt) {
        this.mAttendEndAt = mAttendEndAt;
    }

    public void realmSet$mAttendEndConfirm(int mAttendEndConfirm) {
        this.mAttendEndConfirm = mAttendEndConfirm;
    }

    public void realmSet$mAttendEndReason(String mAttendEndReason) {
        this.mAttendEndReason = mAttendEndReason;
    }

    public void realmSet$mAttendEndType(String mAttendEndType) {
        this.mAttendEndType = mAttendEndType;
    }

    public void realmSet$mAttendId(String mAttendId) {
        this.mAttendId = mAttendId;
    }

    public void realmSet$mAttendStartAt(String mAttendStartAt) {
        this.mAttendStartAt = mAttendStartAt;
    }

    public void realmSet$mAttendStartReason(String mAttendStartReason) {
        this.mAttendStartReason = mAttendStartReason;
    }

    public void realmSet$mAttendStartType(String mAttendStartType) {
        this.mAttendStartType = mAttendStartType;
    }

    public void realmSet$mAttendStatus(String mAttendStatus) {
        this.mAttendStatus = mAttendStatus;
    }

    public void realmSet$mClassId(String mClassId) {
        this.mClassId = mClassId;
    }

    public void realmSet$mClientId(String mClientId) {
        this.mClientId = mClientId;
    }

    public void realmSet$mCreated(boolean mCreated) {
        this.mCreated = mCreated;
    }

    public void realmSet$mCreatedAt(Date mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void realmSet$mGoHomeFinishTime(Date mGoHomeFinishTime) {
        this.mGoHomeFinishTime = mGoHomeFinishTime;
    }

    public void realmSet$mLastScanTime(Date mLastScanTime) {
        this.mLastScanTime = mLastScanTime;
    }

    public void realmSet$mLastScanType(String mLastScanType) {
        this.mLastScanType = mLastScanType;
    }

    public void realmSet$mPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    public void realmSet$mRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public void realmSet$mSentEndAtToCISServer(boolean mSentEndAtToCISServer) {
        this.mSentEndAtToCISServer = mSentEndAtToCISServer;
    }

    public void realmSet$mSentStartedAtToCISServer(boolean mSentStartedAtToCISServer) {
        this.mSentStartedAtToCISServer = mSentStartedAtToCISServer;
    }

    public void realmSet$mSubmitStatus(int mSubmitStatus) {
        this.mSubmitStatus = mSubmitStatus;
    }

    public void realmSet$mSubmittedAt(Date mSubmittedAt) {
        this.mSubmittedAt = mSubmittedAt;
    }

    public void realmSet$mUpdated(boolean mUpdated) {
        this.mUpdated = mUpdated;
    }

    public void realmSet$mUpdatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    @Override
    public String toString() {
        // Covers the core fields, mGoHomeFinishTime and the local flags, but not the
        // sent-to-server time and result fields. String values are wrapped in single quotes, so a
        // null prints as 'null'.
        return "KizAttendance{" +
                "mClientId='" + mClientId + '\'' +
                ", mAttendId='" + mAttendId + '\'' +
                ", mPersonId='" + mPersonId + '\'' +
                ", mClassId='" + mClassId + '\'' +
                ", mAttendDate='" + mAttendDate + '\'' +
                ", mAttendStatus='" + mAttendStatus + '\'' +
                ", mAttendStartAt='" + mAttendStartAt + '\'' +
                ", mAttendStartType='" + mAttendStartType + '\'' +
                ", mAttendStartReason='" + mAttendStartReason + '\'' +
                ", mAttendEndAt='" + mAttendEndAt + '\'' +
                ", mAttendEndType='" + mAttendEndType + '\'' +
                ", mAttendEndReason='" + mAttendEndReason + '\'' +
                ", mAttendEndConfirm=" + mAttendEndConfirm +
                ", mRemark='" + mRemark + '\'' +
                ", mLastScanTime=" + mLastScanTime +
                ", mLastScanType='" + mLastScanType + '\'' +
                ", mGoHomeFinishTime=" + mGoHomeFinishTime +
                ", mSubmittedAt=" + mSubmittedAt +
                ", mSubmitStatus=" + mSubmitStatus +
                ", mCreatedAt=" + mCreatedAt +
                ", mUpdatedAt=" + mUpdatedAt +
                ", mSentStartedAtToCISServer=" + mSentStartedAtToCISServer +
                ", mSentEndAtToCISServer=" + mSentEndAtToCISServer +
                ", mCreated=" + mCreated +
                ", mSynced=" + mSynced +
                ", mUpdated=" + mUpdated +
                ", isDuplicated=" + isDuplicated +
                '}';
    }
}
