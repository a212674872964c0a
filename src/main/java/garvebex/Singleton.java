/*
 * Holds the app's in-memory attendance state as one lazily created shared instance: student
 * records, a card-to-student map, class rosters, scan times and one map per attendance status.
 * Loaders call putAllStudentData or putAllStudentData_ServerLoad, which store the record, register
 * its card IDs and move the student into the map that matches its status. Getters hand out the
 * live maps, so callers read and change them directly. The count methods derive summary numbers
 * from the status maps.
 */
package garvebex;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import garvebex.DataType.BaseDataType;

public class Singleton {

    public static final String TAG = "Singleton";
    /**
     * volatile so the double-checked lock in getInstance cannot expose a partly built instance to
     * another thread.
     */
    private static volatile Singleton singletonInstance;

    //학생정보
    /*** 전체 등하원 대상 학생 정보 Key:학생ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> allStudentData = new ConcurrentHashMap<>();

    //싱글턴에 저장 되는 모든 학생들 ID 데이터
    private final ArrayList<String>  allStudentID = new ArrayList<>();
    /*** 등하원 대상 디바이스 정보 Key: DeviceID/CardID, Data = 학생ID */
    private final ConcurrentHashMap<String, String> allDeviceData = new ConcurrentHashMap<>();
    /*** 클래스 정보 Key : 클래스명, Data = Map<String, ArrayList<String>> 학생ID리스트 */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, ArrayList<String>>> allClassData = new ConcurrentHashMap<>();
    /*** 추가된 클래스 정보 Key : 클래스명 */
    private final ConcurrentHashMap<String, String> extendedClassData =new ConcurrentHashMap<>();
    /*** 스캔시 시간기록 정보 Key : 카드ID, Data = 스캔시간 */
    private final ConcurrentHashMap<String, String> timeCheckData = new ConcurrentHashMap<>();
    /*** 최신 업데이트가 발생된 학생 정보 Key : 학생ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> updateData = new ConcurrentHashMap<>();

    /*** 미등원 학생 정보 Key : 학생ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> notAttendanceData = new ConcurrentHashMap<>();
    /*** 등원 학생 정보 Key : 학생ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> attendanceData = new ConcurrentHashMap<>();
    /*** 하원 학생 정보 Key : 학생ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> homeData = new ConcurrentHashMap<>();
    /*** 하원인증 처리된 학생 정보 Key : 학생ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> homeConfirmData = new ConcurrentHashMap<>();
    /*** 등하원 면제된 학생 정보 Key : 학생ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> allowData = new ConcurrentHashMap<>();
    /*** 미등록 카드 정보 Key : 카드ID, Data = BaseDataType */
    private final ConcurrentHashMap<String, BaseDataType> unRegisteredData = new ConcurrentHashMap<>();

    private Singleton() {
    }

    /**
     * The outer null check keeps later calls lock-free; the second check inside the lock stops two
     * threads that both saw null from creating two instances.
     */
    public static Singleton getInstance() {
        if(singletonInstance == null) {
            synchronized (Singleton.class) {
                if(singletonInstance == null) {
                    singletonInstance = new Singleton();
                }
            }
        }
        return singletonInstance;
    }

    static void log(int level, String msg) {
        // Passes only levels at or above Log.ERROR, so the DEBUG calls in this class produce no
        // output.
        if(level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, msg);
        }
    }

    /**
     * Clears the student, card and status maps plus update data, but leaves class rosters,
     * extended class data, scan times and the allStudentID list untouched.
     */
    public void clearAll(){
        log(Log.DEBUG,"KIZCLASS ========================== clearAll =====================");

        if(allStudentData != null)allStudentData.clear();
        if(allDeviceData != null)allDeviceData.clear();
        if(notAttendanceData != null)notAttendanceData.clear();
        if(attendanceData != null)attendanceData.clear();
        if(homeData != null)homeData.clear();
        if(homeConfirmData != null)homeConfirmData.clear();
        if(allowData != null)allowData.clear();
        if(unRegisteredData != null)unRegisteredData.clear();
        if(updateData != null)updateData.clear();
    }

    /**
     * Resets only the map that putAllStudentData adds to on every call.
     */
    public void clearUpdateData(){updateData.clear();}

    public ConcurrentHashMap<String, ConcurrentHashMap<String, ArrayList<String>>> getAllClassData() {
        log(Log.DEBUG,"KIZCLASS SINGLETON ALLCLASSDATA "+allClassData);
        return allClassData;
    }
    public ConcurrentHashMap<String, String> getAllDeviceData() {
        return allDeviceData;
    }
    public ConcurrentHashMap<String, BaseDataType> getAllStudentData() {
        return allStudentData;
    }
    public int getAllStudentDataCount() {
         int out = 0;
         if(allStudentData != null){
             out = allStudentData.size();
         }
         return out;
    }
    /**
     * Returns the live list built by putAllClassData; clearAll does not empty it.
     */
    public ArrayList<String> getAllStudentID(){
        return allStudentID;
    }
    public ConcurrentHashMap<String, BaseDataType> getAllowData() {
        return allowData;
    }

    /**
     * Counts students who have attended: present, confirmed home and exempt, e.g. 3 + 2 + 1 = 6;
     * students in homeData are not included.
     */
    public int getAttendCount() {
        return attendanceData.size()+homeConfirmData.size()+allowData.size();
    }
    public ConcurrentHashMap<String, BaseDataType> getAttendanceData() {
        return attendanceData;
    }

    public ConcurrentHashMap<String, String> getExtendedClassData() {
        return extendedClassData;
    }

    public ConcurrentHashMap<String, BaseDataType> getHomeConfirmData() {
        return homeConfirmData;
    }
    /**
     * Exempt students count as gone home along with confirmed ones; plain homeData entries are not
     * counted.
     */
    public int getHomeCount() {
        return homeConfirmData.size()+allowData.size();
    }
    public ConcurrentHashMap<String, BaseDataType> getHomeData() {
        return homeData;
    }

    public int getNotAttendCount() {
        return notAttendanceData.size();
    }
    public ConcurrentHashMap<String, BaseDataType> getNotAttendanceData() {
        return notAttendanceData;
    }
    /**
     * Students still present are those in attendanceData alone.
     */
    public int getNotHomeCount() {
        return attendanceData.size();
    }
    public ConcurrentHashMap<String, String> getTimeCheckData() {
        return timeCheckData;
    }
    public ConcurrentHashMap<String, BaseDataType> getUnRegisteredData() {
        return unRegisteredData;
    }
    public ConcurrentHashMap<String, BaseDataType> getUpdateData() {
        return updateData;
    }

    /**
     * Replaces the roster for classKey and appends each student ID not yet in allStudentID, using
     * a linear contains check; IDs from a replaced roster stay in the list.
     */
    public void putAllClassData(String classKey, ConcurrentHashMap<String, ArrayList<String>> list){
        allClassData.put(classKey, list);
        // 모든 클래스의 학생ID를 중복 없이 allStudentID에 모은다.
        list.values().forEach(
                studentList -> {
                    studentList.forEach(
                            student -> {
                                log(Log.DEBUG,"KIZCLASS putAll SINGLETON CLASS1: "+student);
                                if(!allStudentID.contains(student)){
                                    allStudentID.add(student);
                                }
                            }
                    );

                }
        );
        log(Log.DEBUG,"KIZCLASS putAll SINGLETON allStudentID: "+allStudentID);
    }
    public void putAllDeviceData(String cardID, String studentID)       {allDeviceData.put(cardID, studentID);}
    /**
     * Stores the record, maps each usable card to this student and moves the student into the map
     * for its status; the record is also queued in updateData.
     */
    public void putAllStudentData(String studentID, BaseDataType data) {
        data.LogData();
        allStudentData.put(studentID,data);
        // Read back from the map just written, so it equals data's status; it must not be null,
        // because equals is called on it below.
        String status = allStudentData.get(studentID).getAttendStatus();
        // A card is skipped when it is null, empty or the placeholder "null" written by
        // DataBase.LoadAllData, and also when it is already mapped, so the first student to claim
        // a card keeps it.
        if(data.getCard1() != null && !data.getCard1().isEmpty()&& data.getCard1().equals("null") == false && allDeviceData.containsKey(data.getCard1()) == false){
            putAllDeviceData(data.getCard1(),data.getStudentID());
        }
        if(data.getCard2() != null && !data.getCard2().isEmpty()&& data.getCard2().equals("null") == false && allDeviceData.containsKey(data.getCard2()) == false){
            putAllDeviceData(data.getCard2(),data.getStudentID());
        }
        if(data.getCard3() != null && !data.getCard3().isEmpty()&& data.getCard3().equals("null") == false && allDeviceData.containsKey(data.getCard3()) == false){
            putAllDeviceData(data.getCard3(),data.getStudentID());
        }
        // Each known status first removes the student from the status map that holds it, then adds
        // it to the new one; a student who started in at most one map ends in exactly one.
        if(status.equals("STATE_NOT_ATTEND")){
            updateSingletonData(studentID);
            putNotAttendanceData(studentID,data);
        }else if(status.equals("STATE_ATTEND")){
            updateSingletonData(studentID);
            putAttendanceData(studentID,data);
        }else if(status.equals("STATE_HOME")){
            updateSingletonData(studentID);
            putHomeData(studentID,data);
        }else if(status.equals("STATE_HOME_CONFIRM")){
            updateSingletonData(studentID);
            putHomeConfirmData(studentID,data);
        }else if(status.equals("STATE_ATTEND_ALLOW")){
            updateSingletonData(studentID);
            putAllowData(studentID,data);
        }else if(status.equals("STATE_UNREGISTERED")){
            // Unregistered records are added without removing the student from any other status
            // map.
            putUnRegisteredData(studentID,data);
        }
        // Runs whatever the status, so every record passed in is marked as recently updated.
        putUpdateData(studentID,data);
    }

    /**
     * Same flow as putAllStudentData for server records, with two differences: STATE_ABSENT is
     * filed with exempt students, and nothing is added to updateData.
     */
    public void putAllStudentData_ServerLoad(String studentID, BaseDataType data) {
        data.LogData();
        allStudentData.put(studentID,data);
        String status = allStudentData.get(studentID).getAttendStatus();
        if(data.getCard1() != null && !data.getCard1().isEmpty()&& data.getCard1().equals("null") == false && allDeviceData.containsKey(data.getCard1()) == false){
            putAllDeviceData(data.getCard1(),data.getStudentID());
        }
        if(data.getCard2() != null && !data.getCard2().isEmpty()&& data.getCard2().equals("null") == false && allDeviceData.containsKey(data.getCard2()) == false){
            putAllDeviceData(data.getCard2(),data.getStudentID());
        }
        if(data.getCard3() != null && !data.getCard3().isEmpty()&& data.getCard3().equals("null") == false && allDeviceData.containsKey(data.getCard3()) == false){
            putAllDeviceData(data.getCard3(),data.getStudentID());
        }
        if(status.equals("STATE_NOT_ATTEND")) {
            updateSingletonData(studentID);
            putNotAttendanceData(studentID,data);

        }else if(status.equals("STATE_ATTEND")){
            updateSingletonData(studentID);
            putAttendanceData(studentID,data);

        }else if(status.equals("STATE_HOME")){
            updateSingletonData(studentID);
            putHomeData(studentID,data);

        }else if(status.equals("STATE_HOME_CONFIRM")){
            updateSingletonData(studentID);
            putHomeConfirmData(studentID,data);

        }else if(status.equals("STATE_ATTEND_ALLOW") || status.equals("STATE_ABSENT")){
            removeNotAttendanceData(studentID);
            removeAttendanceData(studentID);
            removeHomeData(studentID);
            removeHomeConfirmData(studentID);
            putAllowData(studentID,data);

        }else if(status.equals("STATE_UNREGISTERED")){
            putUnRegisteredData(studentID,data);
        }
    }

    public void putAllowData(String studentID, BaseDataType data)           {allowData.put(studentID, data);}
    public void putAttendanceData(String studentID, BaseDataType data)      {attendanceData.put(studentID, data);}
    public void putExtendedClassData(String key, String data)               {extendedClassData.put(key, data);}
    public void putHomeConfirmData(String studentID, BaseDataType data)     {homeConfirmData.put(studentID, data);}
    public void putHomeData(String studentID, BaseDataType data)            {
        homeData.put(studentID, data);
    }
    public void putNotAttendanceData(String studentID, BaseDataType data)   {
        notAttendanceData.put(studentID, data);
    }
    public void putTimeCheckData(String cardNUM, String sacnTime)           {timeCheckData.put(cardNUM, sacnTime);}
    /**
     * Keyed by whatever ID the caller passes; putAllStudentData passes the student ID.
     */
    public void putUnRegisteredData(String cardID, BaseDataType data)       {unRegisteredData.put(cardID, data);}
    public void putUpdateData(String studentID, BaseDataType data)          {updateData.put(studentID, data);}

    public void removeAllowData(String studentID)           {allowData.remove(studentID);}
    public void removeAttendanceData(String studentID)      {attendanceData.remove(studentID);}
    public void removeHomeConfirmData(String studentID)     {homeConfirmData.remove(studentID);}
    public void removeHomeData(String studentID)            {homeData.remove(studentID);}
    public void removeNotAttendanceData(String studentID)   {notAttendanceData.remove(studentID);}
    public void removeTimeCheckData(String cardNUM)         {timeCheckData.remove(cardNUM);}
    public void removeUpdateData(String cardNUM)            {updateData.remove(cardNUM);}
    /**
     * Removes the student from only the first map that contains it, checked in the order not
     * attended, attended, home, home confirmed, exempt. Example: a student in both attendanceData
     * and homeData loses only the attendanceData entry.
     */
    public void updateSingletonData(String studentID){
        if(notAttendanceData.containsKey(studentID) == true){
            removeNotAttendanceData(studentID);

        }else if(attendanceData.containsKey(studentID) == true){
            removeAttendanceData(studentID);

        }else if(homeData.containsKey(studentID) == true){
            removeHomeData(studentID);

        }else if(homeConfirmData.containsKey(studentID) == true){
            removeHomeConfirmData(studentID);

        }else if(allowData.containsKey(studentID) == true){
            removeAllowData(studentID);
        }
    }

}
