package garvebex.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class KizAttendance extends RealmObject {

    @SerializedName("cliendId")
    @PrimaryKey
    @Index
    public String mClientId;
    @SerializedName("attendId")
    @Index
    public String mAttendId;
    @SerializedName("personId")
    @Index
    public String mPersonId;
    @SerializedName("classId")
    @Index
    public String mClassId;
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
    @SerializedName("attendEndConfirm")
    @Index
    public int mAttendEndConfirm;
    @SerializedName("remark")
    public String mRemark;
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

    public boolean mCreated;
    public boolean mSynced;
    public boolean mUpdated;
    public boolean isDuplicated;

    /**
     * Default Constructor
     */
    public KizAttendance() {
        mCreated = false;
        mSynced = false;
        mUpdated = false;
        isDuplicated = false;
    }

    @Override
    public String toString() {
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
