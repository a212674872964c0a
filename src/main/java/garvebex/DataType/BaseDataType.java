/*
 * Holds one student's details, up to three card keys and one day's attendance as twenty String
 * instance fields, filled by setters or constructors and read by getters. It can pass between
 * Android components as a Parcelable: writeToParcel writes the fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR uses that constructor to rebuild
 * instances. clone() gives a shallow copy, which is enough because every field is an immutable
 * String.
 */
package garvebex.DataType;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class BaseDataType implements Parcelable, Cloneable
{
    /**
     * Tag used by log().
     */
    public final static String TAG = BaseDataType.class.getSimpleName();

    //학생기본정보
    private String studentID;
    /**
     * Name, birth digits, age and class of the student; the ID just above is the key the record is
     * stored under by DatabaseViewManager.
     */
    private String studentName;
    private String studentBirth;
    private String studentAge;
    private String studentClass;

    //학부보정보
    private String studentParentPhone;



    /**
     * Card keys by position; unused slots hold the text "null" or stay Java null, depending on how
     * the record was built.
     */
    private String card1;
    private String card2;
    private String card3;

    //Visible 데이타
    private String lastScanTime;

    //출결데이타
    private String attendStatus;
    /**
     * Start and end times, types and reasons for the day; attendStatus above holds a state name
     * such as "STATE_NOT_ATTEND".
     */
    private String attendStartAt;
    private String attendStartType;
    private String attendStartReason;
    private String attendEndAt;
    private String attendEndType;
    private String attendEndReason;
    /**
     * Creation and update times as formatted strings; extension is copied from the person.
     */
    private String createAt;
    private String updateAt;
    private String extension;


    /**
     * Empty record; every field starts as Java null.
     */
    public BaseDataType() {
    }

    /**
     * Sets every field except createAt and updateAt, which stay null until their setters are
     * called.
     */
    public BaseDataType(String studentID, String studentName, String studentBirth, String studentAge, String studentClass, String studentParentPhone, String card1, String card2, String card3, String lastScanTime, String attendStatus, String attendStartAt, String attendStartType, String attendStartReason, String attendEndAt, String attendEndType, String attendEndReason, String extension) {
        this.studentID = studentID;
        this.studentName = studentName;
        this.studentBirth = studentBirth;
        this.studentAge = studentAge;
        this.studentClass = studentClass;
        this.studentParentPhone = studentParentPhone;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.lastScanTime = lastScanTime;
        this.attendStatus = attendStatus;
        this.attendStartAt = attendStartAt;
        this.attendStartType = attendStartType;
        this.attendStartReason = attendStartReason;
        this.attendEndAt = attendEndAt;
        this.attendEndType = attendEndType;
        this.attendEndReason = attendEndReason;
        this.extension = extension;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field must change both together, or values land in the wrong fields.
     */
    protected BaseDataType(Parcel in) {
        this.studentID = in.readString();
        this.studentName = in.readString();
        this.studentBirth = in.readString();
        this.studentAge = in.readString();
        this.studentClass = in.readString();
        this.studentParentPhone = in.readString();
        this.card1 = in.readString();
        this.card2 = in.readString();
        this.card3 = in.readString();
        this.lastScanTime = in.readString();
        this.attendStatus = in.readString();
        this.attendStartAt = in.readString();
        this.attendStartType = in.readString();
        this.attendStartReason = in.readString();
        this.attendEndAt = in.readString();
        this.attendEndType = in.readString();
        this.attendEndReason = in.readString();
        this.createAt = in.readString();
        this.updateAt = in.readString();
        this.extension = in.readString();
    }

    /**
     * Discards priorities below VERBOSE and prints only ERROR or higher under TAG.
     */
    static void log( int priority, String msg )
    {
        if ( priority < Log.VERBOSE )
        {
            return;
        }

        if ( priority >= Log.ERROR )
        {
            Log.println( priority, TAG, msg );
        }
    }

    public void LogData( )
    {
    }

    /**
     * Plain getters and setters follow; none check values, so null and the text "null" both pass
     * through.
     */
    public String getAttendEndAt() {
        return attendEndAt;
    }

    public String getAttendEndReason() {
        return attendEndReason;
    }

    public String getAttendEndType() {
        return attendEndType;
    }

    public String getAttendStartAt() {
        return attendStartAt;
    }

    public String getAttendStartReason() {
        return attendStartReason;
    }

    public String getAttendStartType() {
        return attendStartType;
    }

    public String getAttendStatus() {
        return attendStatus;
    }

    public String getCard1() {
        return card1;
    }

    public String getCard2() {
        return card2;
    }

    public String getCard3() {
        return card3;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getExtension() {
        return extension;
    }

    public String getLastScanTime() {
        return lastScanTime;
    }

    public String getStudentAge() {
        return studentAge;
    }

    public String getStudentBirth() {
        return studentBirth;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getStudentID() {
        return studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentParentPhone() {
        return studentParentPhone;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setAttendEndAt(String attendEndAt) {
        this.attendEndAt = attendEndAt;
    }

    public void setAttendEndReason(String attendEndReason) {
        this.attendEndReason = attendEndReason;
    }

    public void setAttendEndType(String attendEndType) {
        this.attendEndType = attendEndType;
    }

    public void setAttendStartAt(String attendStartAt) {
        this.attendStartAt = attendStartAt;
    }

    public void setAttendStartReason(String attendStartReason) {
        this.attendStartReason = attendStartReason;
    }

    public void setAttendStartType(String attendStartType) {
        this.attendStartType = attendStartType;
    }

    public void setAttendStatus(String attendStatus) {
        this.attendStatus = attendStatus;
    }

    public void setCard1(String card1) {
        this.card1 = card1;
    }

    public void setCard2(String card2) {
        this.card2 = card2;
    }

    public void setCard3(String card3) {
        this.card3 = card3;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setLastScanTime(String lastScanTime) {
        this.lastScanTime = lastScanTime;
    }

    public void setStudentAge(String studentAge) {
        this.studentAge = studentAge;
    }

    public void setStudentBirth(String studentBirth) {
        this.studentBirth = studentBirth;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentParentPhone(String studentParentPhone) {
        this.studentParentPhone = studentParentPhone;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * Lists every field by name for debugging; null fields print as null.
     */
    @Override
    public String toString() {
        return "DataType{" +
                "studentID='" + studentID + '\'' +
                ", studentName='" + studentName + '\'' +
                ", studentBirth='" + studentBirth + '\'' +
                ", studentAge='" + studentAge + '\'' +
                ", studentClass='" + studentClass + '\'' +
                ", studentParentPhone='" + studentParentPhone + '\'' +
                ", card1='" + card1 + '\'' +
                ", card2='" + card2 + '\'' +
                ", card3='" + card3 + '\'' +
                ", lastScanTime='" + lastScanTime + '\'' +
                ", attendStatus='" + attendStatus + '\'' +
                ", attendStartAt='" + attendStartAt + '\'' +
                ", attendStartType='" + attendStartType + '\'' +
                ", attendStartReason='" + attendStartReason + '\'' +
                ", attendEndAt='" + attendEndAt + '\'' +
                ", attendEndType='" + attendEndType + '\'' +
                ", attendEndReason='" + attendEndReason + '\'' +
                ", createAt='" + createAt + '\'' +
                ", updateAt='" + updateAt + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }

    /**
     * Object.clone gives a field-by-field copy; since Strings cannot change, setters on the copy
     * never affect the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty fields in the order the Parcel constructor reads them. Parcel.writeString
     * accepts null and readString returns it, so null fields survive the round trip.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString(this.studentID);
        dest.writeString(this.studentName);
        dest.writeString(this.studentBirth);
        dest.writeString(this.studentAge);
        dest.writeString(this.studentClass);
        dest.writeString(this.studentParentPhone);
        dest.writeString(this.card1);
        dest.writeString(this.card2);
        dest.writeString(this.card3);
        dest.writeString(this.lastScanTime);
        dest.writeString(this.attendStatus);
        dest.writeString(this.attendStartAt);
        dest.writeString(this.attendStartType);
        dest.writeString(this.attendStartReason);
        dest.writeString(this.attendEndAt);
        dest.writeString(this.attendEndType);
        dest.writeString(this.attendEndReason);
        dest.writeString(this.createAt);
        dest.writeString(this.updateAt);
        dest.writeString(this.extension);
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds an instance through the Parcel
     * constructor, and newArray sizes typed arrays for the framework.
     */
    public static final Parcelable.Creator<BaseDataType> CREATOR = new Parcelable.Creator<BaseDataType>() {
        @Override
        public BaseDataType createFromParcel(Parcel source) {
            return new BaseDataType(source);
        }

        @Override
        public BaseDataType[] newArray(int size) {
            return new BaseDataType[size];
        }
    };
}
