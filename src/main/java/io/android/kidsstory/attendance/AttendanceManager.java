/*
 * Records scanned attendance entries in the local store through KizAttendanceManager. For each
 * entry it either creates a record for the student for today or updates the first record that
 * already exists for today. processAttendance handles one entry and reports the outcome as an int
 * code. uploadData drains the pending entries held by Singleton, decides whether
 * AttendanceSyncManager should be scheduled, and then calls back the supplied task. Both methods
 * are synchronized on the one shared instance, so they never interleave. Each one refuses entries
 * whose creation time falls on a different local day.
 */
package io.android.kidsstory.attendance;

import android.util.Log;

import app.ids.BaseTask;
import app.ids.NetworkUtils;
import io.android.kidsstory.utils.DateUtils;
import io.android.textory.model.person.Person;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.model.AttendanceSyncManager;
import garvebex.model.KizAttendance;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;

/**
 * 등/하원 등록 및 업로드 담당 클래스.
 *
 */
public class AttendanceManager {

    /**
     * Single shared instance. It is created lazily inside getInstance, and nothing shown ever
     * resets it.
     */
    private static AttendanceManager instance;

    /**
     * Double-checked creation. The outer null test skips taking the class lock once the instance
     * exists. The inner test, run under the lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static AttendanceManager getInstance() {
        if (instance == null) {
            synchronized (AttendanceManager.class) {
                if (instance == null) {
                    instance = new AttendanceManager();
                    // This debug message passes through log, whose priority filter drops DEBUG, so
                    // it does not appear.
                    log(Log.DEBUG, "getInstance() new AttendanceManager");
                }
            }
        }
        return instance;
    }

    // ERROR 이상 레벨만 출력한다.
    static void log(int priority, String message) {
        // The Android priorities rise from VERBOSE (2) through DEBUG (3) to ERROR (6) and ASSERT
        // (7). Log.ERROR is above Log.VERBOSE, so the second test alone decides. DEBUG fails
        // because 3 < 6, which means every log(Log.DEBUG, ...) call in this class prints nothing.
        if (priority >= Log.VERBOSE && priority >= Log.ERROR) {
            // Fixed tag under which every message from this class is written.
            String TAG = "AttendanceManager";
            Log.println(priority, TAG, message);
        }
    }

    // return 값
    // -1 : 에러 발생
    // -2 : 어제 생성한 등/하원데이타 -> 서버에 안올림
    synchronized public int processAttendance(BaseDataType data){
        // Handles one entry immediately and stores it locally; it does not schedule any sync
        // itself. Besides the codes listed above, it returns 0 when the student id or status is
        // null, when no Person matches the id, or when the status is none of the four handled
        // strings. It returns 1 after a create or update call has run. The raw timestamps are read
        // once here and reused for both the day check and the later parsing.
        String createdAt = data.getCreateAt();
        String updatedAt = data.getUpdateAt();
        // Captured before the "null" fallback below, so the later parse still sees the original
        // raw value, not the substituted current time.
        String lastScanTime = data.getLastScanTime();

        log(Log.DEBUG, "createdAt:" + createdAt + "/updatedAt:" + updatedAt + "/lastScanTimeAt:" + lastScanTime);

        try {
            // The conversion runs before the null checks on the next line. If it throws, the catch
            // further down swallows the error and processing goes on as if the entry were from
            // today.
            String createdAtDate = TimeUtil.utcToLocalDayString(createdAt);

            log(Log.DEBUG, "createdAtDate:" + createdAtDate);

            // A null createdAt, or the literal string "null", skips the day rule. Example: an
            // entry whose createdAt converts to yesterday's local day does not match
            // todayString(), so the method returns -2 and nothing is written.
            if (createdAt != null &&
                    !createdAt.equals("null") &&
                    !createdAtDate.equals(TimeUtil.todayString())) {

                log(Log.DEBUG, "어제 생성한 등하원 데이타이다. 서버에 올리면 안됨." + createdAtDate + "/todayString():" + TimeUtil.todayString());
                return -2;
            } else {
                log(Log.DEBUG, "오늘 날짜 데이타. 정상 업로드 시작.");
            }
        } catch (Exception e) {
            // A failure in the day check is not fatal: the entry is then treated as today's data.
            e.printStackTrace();
        }

        String personID = data.getStudentID();
        String status = data.getAttendStatus();

        // Fallback value for a missing scan time and for missing attend start or end times in the
        // create and update calls below.
        String currentTime = TimeUtil.getCurrentTimeMin();
        // Today's local midnight, formatted. It is passed to every create call as the record's day
        // value, so all entries processed on the same day get the same value.
        String attendtime = TimeUtil.attendtimeformat.format(DateUtils.getTodayMidnight());

        // Diagnostic output only; like the other DEBUG calls it is filtered out by log.
        log(Log.DEBUG, "currentTimeMin:" + currentTime + "/todayString:" + TimeUtil.todayString() + "/todayString()+data.getLastScanTime():" + TimeUtil.todayString() + data.getLastScanTime());

        // scantime 이 없으면 현재 시간으로 set 한다
        if (data.getLastScanTime() == null || data.getLastScanTime().equals("null")) {
            // This writes back into the entry object itself, so the caller's copy now carries the
            // current time. The local lastScanTime still holds the old raw value, and if that
            // value cannot be parsed, the catch around its parse falls back to updatedAtDate.
            data.setLastScanTime(currentTime);
        }

        // 중복 체크
        List<KizAttendance> kizAttendances = KizAttendanceManager
                .getInstance()
                .fetchByPersonId(personID, TimeUtil.todayString());
        // Becomes true as soon as today's list for this student has one non-null record. When it
        // is true, the branches below update the first listed record instead of creating a new
        // one.
        boolean isFoundDuplicate = false;

        // A null or empty result leaves isFoundDuplicate false, so a new record is created.
        if (kizAttendances != null && kizAttendances.size() > 0) {
            log(Log.DEBUG, personID + TimeUtil.todayString() + "대상 kizAttendances:개수:" + kizAttendances.size());
            for (KizAttendance kizAttendance : kizAttendances) {
                log(Log.DEBUG, "kizAttendance:" + kizAttendance.toString());
                if (kizAttendance != null) {
                    isFoundDuplicate = true;
                    break;
                }
            }
        }

        // The id and status checks come after the duplicate lookup, so the lookup runs even for
        // entries rejected here. Returning 0 means nothing was stored.
        if (personID == null) {
            log(Log.DEBUG, "personID null:continue:");
            return 0;
        } else if (status == null) {
            log(Log.DEBUG, "status null:continue:");
            return 0;
        } else {
            // 1. 출석하려는 학생 조회
            Person person = Person.fetchByPersonId(personID);
            // Only a student found in the local Person store can get a record; otherwise the
            // method returns 0 further down.
            if (person != null) {
                try {
                    // utc -> device 현재시간  zone 으로 변환
                    Date createdAtDate = null;
                    Date updatedAtDate = null;
                    // The three dates stay null when their raw strings are null. A null date is
                    // passed on unchanged to the create or update call.
                    Date lastScanTimeDate = null;

                    // createdAt is parsed with utctimeformat, while updatedAt and lastScanTime use
                    // utctimeformat2. A parse failure on createdAt or updatedAt throws into the
                    // outer catch, so the method returns -1 and writes nothing.
                    if (createdAt != null)
                        createdAtDate = TimeUtil.utctimeformat.parse(createdAt);
                    if (updatedAt != null)
                        updatedAtDate = TimeUtil.utctimeformat2.parse(updatedAt);
                    // Only the lastScanTime parse has its own catch. On failure it falls back to
                    // updatedAtDate, which is itself null when updatedAt was null.
                    try {
                        if (lastScanTime != null)
                            lastScanTimeDate = TimeUtil.utctimeformat2.parse(lastScanTime);
                    } catch (Exception e) {
                        log(Log.DEBUG, "lastScanTime 값이 null인 것 같음. lastScanTime을 updatedAt으로 설정한다.");
                        lastScanTimeDate = updatedAtDate;
                    }

                    log(Log.DEBUG, "lastScanTimeDate:" + lastScanTimeDate);

                    // Four status strings are handled. Their create calls take the same arguments,
                    // and their update calls differ only in the int argument: 0 for STATE_ATTEND
                    // and STATE_HOME, 1 for STATE_HOME_CONFIRM and STATE_ATTEND_ALLOW.
                    if (status.equals("STATE_ATTEND")) {
                        //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                        if (!isFoundDuplicate) {
                            // New record for today. The start and end times each default to
                            // currentTime when the entry lacks them, and createdAtDate fills both
                            // of the last two date parameters.
                            String clientId = KizAttendanceManager
                                    .getInstance()
                                    .createKizAttendance(person,
                                            attendtime,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            lastScanTimeDate,
                                            createdAtDate,
                                            createdAtDate
                                    );

                            // The returned client id is only logged; the method returns 1 whatever
                            // it is.
                            log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                        } else {
                            // Only the first record in the fetched list is updated, even when the
                            // list holds several for today.
                            String clientId = kizAttendances.get(0).realmGet$mClientId();
                            // The update passes null for the second argument and 0 for the int
                            // flag. It passes attendEndType twice and uses updatedAtDate, not
                            // createdAtDate, as its date.
                            String clinetId2 = KizAttendanceManager
                                    .getInstance()
                                    .updateKizAttendance(clientId,
                                            null,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            0,
                                            lastScanTimeDate,
                                            data.getAttendEndType(),
                                            updatedAtDate,
                                            true,
                                            false,
                                            false
                                    );
                            log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clinetId2 + "/data.getUpdateAt():" + updatedAt);
                        }
                    } else if (status.equals("STATE_HOME")) {
                        //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                        if (!isFoundDuplicate) {

                            // Same create arguments as the STATE_ATTEND branch; only the status
                            // string stored differs.
                            String clientId = KizAttendanceManager
                                    .getInstance()
                                    .createKizAttendance(person,
                                            attendtime,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            lastScanTimeDate,
                                            createdAtDate,
                                            createdAtDate
                                    );

                            log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                        } else {

                            // As in the other branches, the first of today's records for this
                            // student is the one updated.
                            String clientId = kizAttendances.get(0).realmGet$mClientId();
                            // The int flag is 0 here, the same as for STATE_ATTEND.
                            String clientId2 = KizAttendanceManager
                                    .getInstance()
                                    .updateKizAttendance(clientId,
                                            null,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            0,
                                            lastScanTimeDate,
                                            data.getAttendEndType(),
                                            updatedAtDate,
                                            true,
                                            false,
                                            false
                                    );

                            log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clientId2 + "/data.getUpdateAt():" + updatedAt);
                        }
                    } else if (status.equals("STATE_HOME_CONFIRM")) {
                        //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                        if (!isFoundDuplicate) {
                            // Create path for STATE_HOME_CONFIRM, with the same fallbacks to
                            // currentTime for missing start and end times.
                            String clientId = KizAttendanceManager
                                    .getInstance()
                                    .createKizAttendance(person,
                                            attendtime,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            lastScanTimeDate,
                                            createdAtDate,
                                            createdAtDate
                                    );

                            log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                        } else {
                            // The update targets the client id of the first existing record for
                            // today.
                            String clientId = kizAttendances.get(0).realmGet$mClientId();
                            // The int flag is 1 here, unlike the 0 used by STATE_ATTEND and
                            // STATE_HOME.
                            String clientId2 = KizAttendanceManager
                                    .getInstance()
                                    .updateKizAttendance(clientId,
                                            null,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            1,
                                            lastScanTimeDate,
                                            data.getAttendEndType(),
                                            updatedAtDate,
                                            true,
                                            false,
                                            false
                                    );

                            log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clientId2 + "/data.getUpdateAt():" + updatedAt);
                        }
                    } else if (status.equals("STATE_ATTEND_ALLOW")) {
                        //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                        if (!isFoundDuplicate) {

                            // Create path for STATE_ATTEND_ALLOW, identical in arguments to the
                            // other three create calls.
                            String clientId = KizAttendanceManager
                                    .getInstance()
                                    .createKizAttendance(person,
                                            attendtime,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            lastScanTimeDate,
                                            createdAtDate,
                                            createdAtDate
                                    );

                            log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                        } else {


                            // This calls Log.d directly rather than log, so it bypasses the ERROR
                            // filter and is emitted on every update in this branch.
                            Log.d("홍길동", "너 업데이트 하냐?");
                            String clientId = kizAttendances.get(0).realmGet$mClientId();
                            // The int flag is 1, matching STATE_HOME_CONFIRM.
                            String clientId2 = KizAttendanceManager
                                    .getInstance()
                                    .updateKizAttendance(clientId,
                                            null,
                                            data.getAttendStatus(),
                                            data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                            data.getAttendStartType(),
                                            data.getAttendStartReason(),
                                            data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                            data.getAttendEndType(),
                                            data.getAttendEndReason(),
                                            1,
                                            lastScanTimeDate,
                                            data.getAttendEndType(),
                                            updatedAtDate,
                                            true,
                                            false,
                                            false
                                    );

                            log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clientId2 + "/data.getUpdateAt():" + updatedAt);
                        }
                    } else {
                        // An unrecognised status returns 0 before any write; the dates parsed
                        // above go unused.
                        return 0;
                    }

                    // Reached after exactly one create or update call has returned without
                    // throwing.
                    return 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception inside the person branch, including one thrown by the create
                    // or update call, ends here with -1.
                    return -1;
                }
             } else {
                // A student id with no matching Person yields 0 and no record.
                log(Log.DEBUG, "person null:continue:");
                return 0;
            }
        }
    }

    /**
     * Processes every pending entry in the Singleton update map the same way processAttendance
     * does, then decides whether to schedule a sync. The task callback, when non-null, runs once
     * at the end of every call, whether the device is offline or online and even after an
     * exception. isFromAlarm and isListPageCall only affect the scheduling decision in the finally
     * block.
     */
    synchronized public void uploadData(final boolean isFromAlarm, final boolean isListPageCall, BaseTask task){
        log(Log.DEBUG, "////////////////////////////////////////////////");
        log(Log.DEBUG, "///////////////// uploadData ///////////////////");
        log(Log.DEBUG, "////////////////////////////////////////////////");

        // Number of create and update calls made in this run. It is still read in the finally
        // block if the loop stops early on an exception.
        int count = 0;

        try {
            log(Log.DEBUG, "Singleton 에 저장되어 있는 등/하원 데이타 업로드 체크 시작:");

            // The map is the one held by Singleton, and values() is a live view of it. Under the
            // standard Map contract, iterator.remove() below deletes the matching mapping from
            // that shared map. Entries left in the map are tried again on a later call.
            final Map<String, BaseDataType> updateMap = Singleton.getInstance().getUpdateData();
            Collection<BaseDataType> updateList = updateMap.values();

            log(Log.DEBUG, "updateList.size:" + updateList.size());

            if (updateList != null && updateList.size() > 0) {

                // Only the day check and the date parsing have their own try blocks. An exception
                // anywhere else in an iteration ends the whole loop at the outer catch, and the
                // remaining entries stay in the map.
                for (Iterator<BaseDataType> iterator = updateList.iterator();
                     iterator.hasNext();
                     ) {
                    BaseDataType data = iterator.next();

                    String createdAt = data.getCreateAt();
                    String updatedAt = data.getUpdateAt();
                    String lastScanTime = data.getLastScanTime();

                    log(Log.DEBUG, "createdAt:" + createdAt + "/updatedAt:" + updatedAt + "/lastScanTimeAt:" + lastScanTime);

                    try {
                        String createdAtDate = TimeUtil.utcToLocalDayString(createdAt);

                        log(Log.DEBUG, "createdAtDate:" + createdAtDate);

                        // Same day rule as processAttendance. Here, though, an entry from another
                        // local day is removed from the map without being written, so it is never
                        // retried.
                        if (createdAt != null &&
                                !createdAt.equals("null") &&
                                !createdAtDate.equals(TimeUtil.todayString())) {

                            log(Log.DEBUG, "어제 생성한 등하원 데이타이다. 서버에 올리면 안됨." + createdAtDate + "/todayString():" + TimeUtil.todayString());
                            iterator.remove();//
                            continue;
                        } else {
                            log(Log.DEBUG, "오늘 날짜 데이타. 정상 업로드 시작.");
                        }
                    } catch (Exception e) {
                        // As in processAttendance, a failure in the day check lets the entry
                        // continue as if it were from today.
                        e.printStackTrace();
                    }

                    String personID = data.getStudentID();
                    String status = data.getAttendStatus();

                    String currentTime = TimeUtil.getCurrentTimeMin();
                    // Recomputed for each entry, so a long loop that crosses midnight would use
                    // the new day for the entries processed after it.
                    String attendtime = TimeUtil.attendtimeformat.format(DateUtils.getTodayMidnight());

                    log(Log.DEBUG, "currentTimeMin:" + currentTime + "/todayString:" + TimeUtil.todayString() + "/todayString()+data.getLastScanTime():" + TimeUtil.todayString() + data.getLastScanTime());

                    // scantime 이 없으면 현재 시간으로 set 한다
                    if (data.getLastScanTime() == null || data.getLastScanTime().equals("null")) {
                        // Same write-back as in processAttendance. The local lastScanTime keeps
                        // the raw value read before this assignment.
                        data.setLastScanTime(currentTime);
                    }

                    // 중복 체크
                    List<KizAttendance> kizAttendances = KizAttendanceManager
                            .getInstance()
                            .fetchByPersonId(personID, TimeUtil.todayString());
                    // Reset for each entry. It is set when today's list for this student has any
                    // non-null record.
                    boolean isFoundDuplicate = false;

                    if (kizAttendances != null && kizAttendances.size() > 0) {
                        log(Log.DEBUG, personID + TimeUtil.todayString() + "대상 kizAttendances:개수:" + kizAttendances.size());
                        for (KizAttendance kizAttendance : kizAttendances) {
                            log(Log.DEBUG, "kizAttendance:" + kizAttendance.toString());
                            if (kizAttendance != null) {
                                isFoundDuplicate = true;
                                break;
                            }
                        }
                    }

                    // A null student id or status skips the entry without removing it, so it
                    // remains pending in the map.
                    if (personID == null) {
                        log(Log.DEBUG, "personID null:continue:");
                        continue;
                    } else if (status == null) {
                        log(Log.DEBUG, "status null:continue:");
                        continue;
                    } else {
                        // 1. 출석하려는 학생 조회
                        Person person = Person.fetchByPersonId(personID);
                        // A missing Person also leaves the entry in the map; see the else branch
                        // at the end of the loop.
                        if (person != null) {
                            // utc -> device 현재시간  zone 으로 변환
                            Date createdAtDate = null;
                            Date updatedAtDate = null;
                            Date lastScanTimeDate = null;

                            // Unlike processAttendance, a parse failure on createdAt or updatedAt
                            // skips only this entry, and it stays pending, instead of ending with
                            // an error code.
                            try {
                                if (createdAt != null)
                                    createdAtDate = TimeUtil.utctimeformat.parse(createdAt);
                                if (updatedAt != null)
                                    updatedAtDate = TimeUtil.utctimeformat2.parse(updatedAt);
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            // The parse is attempted only when the raw value is non-null;
                            // otherwise lastScanTimeDate stays null. If the parse fails,
                            // updatedAtDate is used instead.
                            if (lastScanTime != null) {
                                try {
                                    lastScanTimeDate = TimeUtil.utctimeformat2.parse(lastScanTime);
                                } catch (Exception e) {
                                    log(Log.DEBUG, "lastScanTime 값이 null인 것 같음. lastScanTime을 updatedAt으로 설정한다.");
                                    lastScanTimeDate = updatedAtDate;
                                }
                            }

                            log(Log.DEBUG, "lastScanTimeDate:" + lastScanTimeDate);

                            // Same four status branches and create or update arguments as in
                            // processAttendance, each adding one to count.
                            if (status.equals("STATE_ATTEND")) {
                                //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                                if (!isFoundDuplicate) {
                                    // New record for today, using the same argument fallbacks as
                                    // processAttendance.
                                    String clientId = KizAttendanceManager
                                            .getInstance()
                                            .createKizAttendance(person,
                                                    attendtime,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    lastScanTimeDate,
                                                    createdAtDate,
                                                    createdAtDate
                                            );

                                    log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                } else {
                                    // Updates the first of today's records for this student, with
                                    // the int flag 0.
                                    String clientId = kizAttendances.get(0).realmGet$mClientId();
                                    String clinetId2 = KizAttendanceManager
                                            .getInstance()
                                            .updateKizAttendance(clientId,
                                                    null,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    0,
                                                    lastScanTimeDate,
                                                    data.getAttendEndType(),
                                                    updatedAtDate,
                                                    true,
                                                    false,
                                                    false
                                            );
                                    log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clinetId2 + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                }
                            } else if (status.equals("STATE_HOME")) {
                                //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                                if (!isFoundDuplicate) {

                                    // Create for STATE_HOME.
                                    String clientId = KizAttendanceManager
                                            .getInstance()
                                            .createKizAttendance(person,
                                                    attendtime,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    lastScanTimeDate,
                                                    createdAtDate,
                                                    createdAtDate
                                            );

                                    log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                } else {

                                    String clientId = kizAttendances.get(0).realmGet$mClientId();
                                    // Update for STATE_HOME, with the int flag 0.
                                    String clientId2 = KizAttendanceManager
                                            .getInstance()
                                            .updateKizAttendance(clientId,
                                                    null,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    0,
                                                    lastScanTimeDate,
                                                    data.getAttendEndType(),
                                                    updatedAtDate,
                                                    true,
                                                    false,
                                                    false
                                            );

                                    log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clientId2 + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                }
                            } else if (status.equals("STATE_HOME_CONFIRM")) {
                                //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                                if (!isFoundDuplicate) {
                                    // Create for STATE_HOME_CONFIRM.
                                    String clientId = KizAttendanceManager
                                            .getInstance()
                                            .createKizAttendance(person,
                                                    attendtime,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    lastScanTimeDate,
                                                    createdAtDate,
                                                    createdAtDate
                                            );

                                    log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                } else {
                                    String clientId = kizAttendances.get(0).realmGet$mClientId();
                                    // Update for STATE_HOME_CONFIRM, with the int flag 1.
                                    String clientId2 = KizAttendanceManager
                                            .getInstance()
                                            .updateKizAttendance(clientId,
                                                    null,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    1,
                                                    lastScanTimeDate,
                                                    data.getAttendEndType(),
                                                    updatedAtDate,
                                                    true,
                                                    false,
                                                    false
                                            );

                                    log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clientId2 + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                }
                            } else if (status.equals("STATE_ATTEND_ALLOW")) {
                                //db 에 요청한 출석부 데이터가 이미 있는 경우는 get -> update
                                if (!isFoundDuplicate) {

                                    // Create for STATE_ATTEND_ALLOW.
                                    String clientId = KizAttendanceManager
                                            .getInstance()
                                            .createKizAttendance(person,
                                                    attendtime,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    lastScanTimeDate,
                                                    createdAtDate,
                                                    createdAtDate
                                            );

                                    log(Log.DEBUG, "생성된 KizAttendance Data : clientId : " + clientId + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                } else {


                                    // A direct Log.d call, so unlike the log calls it is not
                                    // filtered out.
                                    Log.d("홍길동", "너 업데이트 하냐?");
                                    String clientId = kizAttendances.get(0).realmGet$mClientId();
                                    // Update for STATE_ATTEND_ALLOW, with the int flag 1.
                                    String clientId2 = KizAttendanceManager
                                            .getInstance()
                                            .updateKizAttendance(clientId,
                                                    null,
                                                    data.getAttendStatus(),
                                                    data.getAttendStartAt() != null ? data.getAttendStartAt() : currentTime,
                                                    data.getAttendStartType(),
                                                    data.getAttendStartReason(),
                                                    data.getAttendEndAt() != null ? data.getAttendEndAt() : currentTime,
                                                    data.getAttendEndType(),
                                                    data.getAttendEndReason(),
                                                    1,
                                                    lastScanTimeDate,
                                                    data.getAttendEndType(),
                                                    updatedAtDate,
                                                    true,
                                                    false,
                                                    false
                                            );

                                    log(Log.DEBUG, "업데이트된 KizAttendance Data : clientId : " + clientId2 + "/data.getUpdateAt():" + updatedAt);
                                    count++;
                                }
                            }

                            // Reached for every status once a Person is found. An unrecognised
                            // status writes nothing and leaves count unchanged, yet its entry is
                            // still removed here.
                            iterator.remove();
                        } else {
                            // The entry is kept, so it is tried again once the Person exists
                            // locally.
                            log(Log.DEBUG, "person null:continue:");
                            continue;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The stack trace is the only output; the finally block still makes the sync decision
            // with the count so far and still calls back.
            e.printStackTrace();
        } finally {
            log(Log.DEBUG, "생성 & 업데이트 KizAttendance 개수 : " + count + " /uploadFlag:" + isFromAlarm);

            // When offline, the task runs and the method returns at once, without scheduling.
            // Records already written stay in the local store.
            if (NetworkUtils.isNoNetwork()) {
                log(Log.DEBUG, "isOffline:" + NetworkUtils.isNoNetwork());
                if (task != null)
                    task.call();
                return;
            } else {
                // Example: an alarm call that wrote 2 records schedules a sync directly. An alarm
                // call with count 0 drops to the else branch, where nothing more happens unless
                // isListPageCall is also true.
                if (count > 0 && isFromAlarm) {
                    // 서버에 등록할 데이타가 있어 업로드 동시작.
                    AttendanceSyncManager.getInstance().schedule();
                } else {
                    // Example: a list-page call with isFromAlarm false takes this path even when
                    // count is 3, so it schedules only if the pending counts below are above zero.
                    if (isListPageCall) {
                        log(Log.DEBUG, "기존에 업로드 실패한 로컬 데이타 중에 업로드할 게 있는지 체크한다.");

                        // Both counts are asked for today's date string only, and either one above
                        // zero is enough to schedule.
                        if (KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()) > 0
                                || KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString()) > 0) {
                            log(Log.DEBUG, "기존에 업로드 실패한 로컬 데이타가 있다. ");
                            AttendanceSyncManager.getInstance().schedule();
                        }
                    }
                }
            }

            // Callback for the online path. The offline path has already called the task and
            // returned, so it never runs twice in one call.
            if (task != null)
                task.call();
        }
    }
}
