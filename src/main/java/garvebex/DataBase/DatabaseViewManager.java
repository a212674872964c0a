/*
 * Builds the in-memory student view from locally stored people. For each person it looks up an
 * attendance record by person ID and the day string from TimeUtil, then flattens person, class,
 * card and attendance values into a BaseDataType. Once all are built it clears the Singleton
 * store, refills it and sends broadcasts to listeners. Callers get the single instance through
 * getInstance() and call loadFromPerson(), optionally passing a BaseTask that is told "ok" when
 * loading ends; reportView() only logs the sizes of the store's lists. Most missing values are
 * written as the text "null" rather than Java null, so readers of these records compare against
 * that string.
 */
package garvebex.DataBase;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.student.StudentManager;
import io.android.textory.model.person.Person;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.model.KizAttendance;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;

public class DatabaseViewManager
{
    /**
     * Log tag, the simple class name.
     */
    private static final String TAG = DatabaseViewManager.class.getSimpleName();
    /**
     * Lazily created single instance, assigned only inside getInstance().
     */
    private static DatabaseViewManager sInstance = null;
    /**
     * Application context, captured when the instance is built and used only to send broadcasts.
     */
    private Context mContext = KidsStoryApplication.getAppContext();


    /**
     * Private so that instances come only from getInstance().
     */
    private DatabaseViewManager()
    {

    }

    /**
     * Returns the shared instance, creating it on first use; the null check is repeated inside the
     * class lock so two threads that both saw null do not each build one.
     */
    public static DatabaseViewManager getInstance()
    {
        if ( sInstance == null )
        {
            synchronized ( DatabaseViewManager.class )
            {
                if ( sInstance == null )
                {
                    sInstance = new DatabaseViewManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Filters by Android log priority: anything below VERBOSE is discarded and only ERROR or
     * higher is printed under TAG, so the DEBUG calls in this class produce no output.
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




    /**
     * Rebuilds the Singleton student store from propList, or from every student in StudentManager
     * when propList is null or empty. Records are collected first and published only in the
     * finally block, so a failure part way through still publishes the students converted before
     * it. When students were found, the callback, if given, gets result "ok" and call(); with no
     * students at all nothing is published, no broadcast is sent and the callback is not called.
     */
    public void loadFromPerson(List<Person> propList, BaseTask callback )
    {
        log( Log.DEBUG,  "loadFromPerson START:"  );

        // The local count only feeds the log message below.
        long CountTotal = StudentManager.getInstance().countTotalStudent();

        if ( CountTotal > 0 )
        {
            log( Log.DEBUG, "로컬에 저장되어 있는 연락처 데이타 개수 : "+CountTotal  );
        }

        // An absent or empty list means load everyone stored locally.
        if ( propList == null || propList.size() == 0 )
        {
            propList = StudentManager.getInstance().getTotalStudentList();
        }

        if ( propList != null && propList.size() != 0 )
        {
            // Collects converted records so the store is touched only after the whole loop.
            List<BaseDataType> m_array = new ArrayList<BaseDataType>();

            try
            {
                for ( Person prop : propList )
                {
                    // The attendance lookup is keyed by person ID and this day string; when
                    // nothing matches, kizAttendance is null and the default values below apply.
                    String todayString = TimeUtil.todayString();
                    KizAttendance kizAttendance = KizAttendanceManager.getInstance().fetchOneByPersonIdAttendAtNotNull(prop.getPersonId(), todayString );

                    BaseDataType dt = new BaseDataType();
                    // ID and name become the text "null" when absent; the ID is also the key the
                    // record is stored under.
                    dt.setStudentID( prop.getPersonId() == null ? "null" :  prop.getPersonId());
                    dt.setStudentName(prop.getDisplayName() == null ? "null" :prop.getDisplayName());

                    if ( prop != null && prop.getRawContact() != null && prop.getRawContact().getBirthday() != null  )
                    {
                        try
                        {
                            // Birthday display text loses its dashes, so "YYYY-MM-DD" is stored as
                            // "YYYYMMDD"; with no raw contact or birthday the field stays Java
                            // null.
                            dt.setStudentBirth( prop.getRawContact().getBirthday() == null ? "null" :  prop.getRawContact().getBirthday().getDisplayContent().replace("-", ""));
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    // Age is copied only when present, non-empty and not the text "null";
                    // otherwise the text "null" is stored.
                    if ( prop != null && prop.getKizClass() != null && prop.getKizClass().realmGet$mAge() != null && prop.getKizClass().realmGet$mAge() != null && !prop.getKizClass().realmGet$mAge().equals("") && !prop.getKizClass().realmGet$mAge().equals("null") )
                    {
                        dt.setStudentAge( ""+prop.getKizClass().realmGet$mAge());
                    }
                    else
                    {
                        dt.setStudentAge("null"  );
                    }

                    // Class name only needs to be non-null, so an empty name is kept as is.
                    if ( prop != null && prop.getKizClass() != null && prop.getKizClass().realmGet$mName() != null )
                    {
                        dt.setStudentClass("" + prop.getKizClass().realmGet$mName());
                    }
                    else
                    {
                        dt.setStudentClass("null" );
                    }


                    // Phone is copied unchanged and may stay Java null, unlike the fields around
                    // it.
                    dt.setStudentParentPhone( prop.getContactPhoneNumber());

                    // Card keys are mapped by position: index 0 sets card1 and resets card2 and
                    // card3 to "null", indexes 1 and 2 then fill card2 and card3, and keys past
                    // the third are ignored. For keys ["A", null, "C", "D"] the result is card1
                    // "A", card2 "null", card3 "C". An empty key list leaves all three cards Java
                    // null.
                    if ( prop != null && prop.getKizCardInfo() != null )
                    {
                        List<String> list = prop.getKizCardInfo().realmGet$mKeys();

                        for ( int i = 0; i < list.size(); i++ )
                        {
                            if ( i == 0 )
                            {
                                if ( list.get(i) == null )
                                {
                                    dt.setCard1("null");
                                    dt.setCard2("null");
                                }
                                else
                                {
                                    dt.setCard1(list.get(i));
                                    dt.setCard2("null");
                                }

                                dt.setCard3("null");
                            }

                            if ( i == 1 )
                            {
                                if ( list.get(i) == null )
                                {
                                    dt.setCard2("null");
                                }
                                else
                                {
                                    dt.setCard2(list.get(i));
                                }
                            }

                            if ( i == 2 )
                            {
                                if ( list.get(i) == null )
                                {
                                    dt.setCard3("null");
                                }
                                else
                                {
                                    dt.setCard3(list.get(i));
                                }
                            }
                        }

                    }
                    else
                    {
                        // No card info, so all three slots get the text "null".
                        dt.setCard1("null" );
                        dt.setCard2("null" );
                        dt.setCard3("null" );
                    }




                    //---- VisibleData----//
                    dt.setAttendStatus( kizAttendance != null && kizAttendance.realmGet$mAttendStatus() != null && !kizAttendance.realmGet$mAttendStatus().equals("null") ? kizAttendance.realmGet$mAttendStatus() : "STATE_NOT_ATTEND" );
                    if ( dt.getAttendEndAt() != null && !dt.getAttendEndAt().equals("") && !dt.getAttendEndAt().equals("null") )
                    {
                        dt.setAttendStatus("STATE_HOME_CONFIRM" );
                    }



                    // Each attendance field is copied from the record when it exists and is
                    // neither null nor the text "null"; otherwise it becomes "null".
                    dt.setAttendStartAt( kizAttendance != null && kizAttendance.realmGet$mAttendStartAt() != null &&  !kizAttendance.realmGet$mAttendStartAt().equals("null") ? kizAttendance.realmGet$mAttendStartAt() : "null" );
                    dt.setAttendStartType( kizAttendance != null && kizAttendance.realmGet$mAttendStartType() != null && !kizAttendance.realmGet$mAttendStartType().equals("null")? kizAttendance.realmGet$mAttendStartType() : "null" );
                    dt.setAttendStartReason( kizAttendance != null && kizAttendance.realmGet$mAttendStartReason() != null &&  !kizAttendance.realmGet$mAttendStartReason().equals("null")  ? kizAttendance.realmGet$mAttendStartReason() : "null" );
                    dt.setAttendEndAt( kizAttendance != null && kizAttendance.realmGet$mAttendEndAt() != null && !kizAttendance.realmGet$mAttendEndAt().equals("null")  ? kizAttendance.realmGet$mAttendEndAt() : "null" );
                    dt.setAttendEndType( kizAttendance != null && kizAttendance.realmGet$mAttendEndType() != null && !kizAttendance.realmGet$mAttendEndType().equals("null")  ? kizAttendance.realmGet$mAttendEndType() : "null" );
                    dt.setAttendEndReason( kizAttendance != null && kizAttendance.realmGet$mAttendEndReason() != null && !kizAttendance.realmGet$mAttendEndReason().equals("null") ? kizAttendance.realmGet$mAttendEndReason() : "null" );

                    try
                    {
                        // Scan time is formatted with TimeUtil.utctimeformat2. Each timestamp has
                        // its own try, so a formatting failure leaves only that field unset and
                        // the student is still added.
                        dt.setLastScanTime( kizAttendance != null && kizAttendance.realmGet$mLastScanTime() != null ? TimeUtil.utctimeformat2.format(kizAttendance.realmGet$mLastScanTime()) : "null" );
                    }
                    catch ( Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        // Without an attendance record, the creation time falls back to the
                        // current time as a UTC string; with one, its mCreatedAt is formatted, and
                        // any exception there is caught below.
                        dt.setCreateAt( kizAttendance != null && ( kizAttendance.realmGet$mCreatedAt() != null ||  kizAttendance.realmGet$mCreatedAt() == null || !kizAttendance.realmGet$mCreatedAt().equals("null") ) ? TimeUtil.utctimeformat2.format(kizAttendance.realmGet$mCreatedAt()) : TimeUtil.getUtcTimeString( new Date().getTime()) );
                    }
                    catch ( Exception e)
                    {
                        e.printStackTrace();
                    }
                    try
                    {
                        // Update time follows the same rule as the creation time.
                        dt.setUpdateAt( kizAttendance != null && ( kizAttendance.realmGet$mUpdatedAt() != null ||  kizAttendance.realmGet$mUpdatedAt() == null || !kizAttendance.realmGet$mUpdatedAt().equals("null") ) ? TimeUtil.utctimeformat2.format(kizAttendance.realmGet$mUpdatedAt()) : TimeUtil.getUtcTimeString( new Date().getTime()) );
                    }
                    catch ( Exception e)
                    {
                        e.printStackTrace();
                    }


                    try
                    {
                        // Extension comes from the person, or "null" when absent.
                        dt.setExtension( prop != null && prop.realmGet$mExtension() != null  ? prop.realmGet$mExtension() : "null" );
                    }
                    catch ( Exception e)
                    {
                        e.printStackTrace();
                    }

                    // Only students whose conversion reached this line are published.
                    m_array.add(dt);
                }
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    // The store is cleared only when at least one record was built, so a run that
                    // converted nothing leaves the previous data in place.
                    if ( m_array.size() > 0 )
                    {
                        Singleton.getInstance().clearAll();
                        log( Log.DEBUG,  "KIZCLASS clearAll from DatabaseViewManager.java 216Line ==============" );
                    }

                    log( Log.DEBUG,  "putAllStudentData_ServerLoad START:"  );

                    for ( BaseDataType arr : m_array )
                    {
                        // Each record is stored under its student ID.
                        Singleton.getInstance().putAllStudentData_ServerLoad(arr.getStudentID(), arr );
                    }

                    log( Log.DEBUG,  "putAllStudentData_ServerLoad END:"  );

                    Intent intent = new Intent("null");
                    mContext.sendBroadcast(intent);
                }
                catch ( Exception ex)
                {

                }

                log( Log.DEBUG,  "loadFromPerson END:callback : "+callback );

                // This sits in finally, so the callback runs even if conversion threw.
                if ( callback != null )
                {
                    callback.result = "ok";
                    callback.call();
                }
            }

            // Listeners on the DATA_CHANGE action are told to refresh once the store has been
            // refilled.
            Intent intent = new Intent( "DATA_CHANGE" );
            mContext.sendBroadcast(intent);
        }
        else
        {
            // No students locally: nothing is cleared or published, and the callback is not
            // called.
            log( Log.DEBUG,  "로컬에 저장되어 있는 연락처 데이타 없음"  );
        }
    }

    /**
     * Logs the size of the full student list and of five further lists held by the Singleton
     * store, all at DEBUG, which log() discards.
     */
    public void reportView()
    {
        log( Log.DEBUG,  "///////////////////////////////////////"  );
        log( Log.DEBUG,  "/////////////// REPORT ////////////////"  );
        log( Log.DEBUG,  "///////////////////////////////////////"  );

        log( Log.DEBUG,  "getAllStudentData:"+Singleton.getInstance().getAllStudentData().size() );
        log( Log.DEBUG,  "getAttendanceData:"+Singleton.getInstance().getAttendanceData().size() );
        log( Log.DEBUG,  "getAllowData:"+Singleton.getInstance().getAllowData().size() );
        log( Log.DEBUG,  "getNotAttendanceData:"+Singleton.getInstance().getNotAttendanceData().size() );
        log( Log.DEBUG,  "getHomeData:"+Singleton.getInstance().getHomeData().size() );
        log( Log.DEBUG,  "getHomeConfirmData:"+Singleton.getInstance().getHomeConfirmData().size() );

    }
}
