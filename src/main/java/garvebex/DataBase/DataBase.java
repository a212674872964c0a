/*
 * Loads student rows from the bundled SQLite database into the shared Singleton store when server
 * loading is off, then announces the change with a broadcast. The constructor opens the database
 * through DataBaseHelper, which puts the asset file in place if needed, and then runs LoadAllData
 * at once. Each row becomes a BaseDataType whose text fields are stripped of spaces or set to the
 * string "null". putAllStudentData then files each record by card and by attendance status.
 */
package garvebex.DataBase;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import io.android.kidsstory.utils.PreferenceStore;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;

public class DataBase {

    private static final String TAG = "DataBase";
    private Context mContext;
    /**
     * Shared handle reused by open; close sets it to null so the next open builds a fresh helper.
     */
    private SQLiteDatabase db;

    public DataBase(Context ctx) {
        this.mContext = ctx;
        open();
        LoadAllData();
    }

    /**
     * log 를 표시한다.
     */
    static void log(int level, String msg) {
        // Both checks pass only for levels at or above Log.ERROR, so the DEBUG messages sent here
        // are not printed.
        if(level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, msg);
        }
    }


    /**
     * DB를 읽어와서 해당 데이터를 싱글톤에 세팅한다.
     */
    public void LoadAllData() {
        // When the feature flag is on, data comes from the server instead, and the method returns
        // before both the query and the DATA_CHANGE broadcast.
        if(PreferenceStore.isEnabledFeature()){
            log(Log.DEBUG,"서버 데이타 로딩 설정되어있음. 로컬데이타 패스.");
            return;
        }

        Log.i(TAG,"DataBase Loading...");
        Cursor c = null;
        try
        {
            // Columns are read by position 0 to 17, so the PERSON table's column order must match
            // the setter order below.
            c = db.rawQuery("SELECT * FROM PERSON", null);
            if (c != null) {
                while (c.moveToNext()) {
                    BaseDataType d = new BaseDataType();
                    // Each text column follows the same rule: a value that is null or made only of
                    // spaces becomes the literal string "null", and any other value has all its
                    // spaces removed, e.g. " 2019 03 " becomes "201903"; only the space character
                    // is stripped, not tabs or newlines.
                    d.setStudentID (                (c.getString(0) != null && !c.getString(0).replaceAll(" ","").equals(""))?""+ c.getString(0).replace(" ","") : "null");
                    d.setStudentName(               (c.getString(1) != null && !c.getString(1).replaceAll(" ","").equals(""))?""+ c.getString(1).replace(" ","") : "null");
                    d.setStudentBirth(              (c.getString(2) != null && !c.getString(2).replaceAll(" ","").equals(""))?""+ c.getString(2).replace(" ","") : "null");
                    d.setStudentAge(                (c.getString(3) != null && !c.getString(3).replaceAll(" ","").equals(""))?""+ c.getString(3).replace(" ","") : "null");
                    if (c.getString(4) != null) {
                        c.getString(4).replaceAll(" ","").equals("");
                    }
                    // Every row gets this fixed class value; column 4 feeds no setter.
                    d.setStudentClass(              "새싹반");
                    d.setStudentParentPhone(        (c.getString(5) != null && !c.getString(5).replaceAll(" ","").equals(""))?""+ c.getString(5).replace(" ","") : "null");
                    d.setCard1(                     (c.getString(6) != null && !c.getString(6).replaceAll(" ","").equals(""))?""+ c.getString(6).replace(" ","") : "null");
                    d.setCard2(                     (c.getString(7) != null && !c.getString(7).replaceAll(" ","").equals(""))?""+ c.getString(7).replace(" ","") : "null");
                    d.setLastScanTime(              (c.getString(8) != null && !c.getString(8).replaceAll(" ","").equals(""))?""+ c.getString(8).replace(" ","") : "null");
                    // A missing status becomes STATE_NOT_ATTEND rather than "null", so
                    // putAllStudentData can file the row under a status map.
                    d.setAttendStatus(              (c.getString(9) != null && !c.getString(9).replaceAll(" ","").equals(""))?""+ c.getString(9).replace(" ","") : "STATE_NOT_ATTEND");
                    d.setAttendStartAt(             (c.getString(10) != null && !c.getString(10).replaceAll(" ","").equals(""))?""+ c.getString(10).replace(" ","") : "null");
                    d.setAttendStartType(           (c.getString(11) != null && !c.getString(11).replaceAll(" ","").equals(""))?""+ c.getString(11).replace(" ","") : "null");
                    d.setAttendStartReason(         (c.getString(12) != null && !c.getString(12).replaceAll(" ","").equals(""))?""+ c.getString(12).replace(" ","") : "null");
                    d.setAttendEndAt(               (c.getString(13) != null && !c.getString(13).replaceAll(" ","").equals(""))?""+ c.getString(13).replace(" ","") : "null");
                    d.setAttendEndType(             (c.getString(14) != null && !c.getString(14).replaceAll(" ","").equals(""))?""+ c.getString(14).replace(" ","") : "null");
                    d.setAttendEndReason(           (c.getString(15) != null && !c.getString(15).replaceAll(" ","").equals(""))?""+ c.getString(15).replace(" ","") : "null");
                    d.setCreateAt(                  (c.getString(16) != null && !c.getString(16).replaceAll(" ","").equals(""))?""+ c.getString(16).replace(" ","") : "null");
                    d.setUpdateAt(                  (c.getString(17) != null && !c.getString(17).replaceAll(" ","").equals(""))?""+ c.getString(17).replace(" ","") : "null");

                    // For a few fixed names Card2 is replaced by a preset value, kept with its
                    // spaces; because this runs before putAllStudentData, that value is the one
                    // mapped to the student in the card map.
                    if(d.getStudentName() != null && d.getStudentName().equals("한가람") ){
                        d.setCard2("30 34 0B CA 04 58 B9 D0 05 E2 58 03");
                    }else if(d.getStudentName() != null && d.getStudentName().equals("서다온") ){
                        d.setCard2("E2 00 60 08 13 09 01 64 17 90 59 C5");
                    }else if(d.getStudentName() != null && d.getStudentName().equals("조나래") ){
                        d.setCard2("E2 00 60 08 13 08 02 53 22 50 2D 61");
                    }else if(d.getStudentName() != null && d.getStudentName().equals("정바다") ){
                        d.setCard2("E2 00 60 08 13 08 02 55 17 70 5E D3");
                    }else if(d.getStudentName() != null && d.getStudentName().equals("최보미") ){
                        d.setCard2("E2 00 60 08 13 08 02 50 09 10 B9 A7");
                    }
                    log(Log.DEBUG,"d.getStudentName():"+d.getStudentName());
                    // Keyed by the normalized ID, so rows with the same ID overwrite each other
                    // and a blank ID is stored under the key "null".
                    Singleton.getInstance().putAllStudentData(d.getStudentID(), d);
                    Log.i(TAG, "LoadAllData:" + d.getStudentID());
                }
            }
        }catch(Exception e){
            // A failure stops reading the remaining rows, but rows already stored stay in the
            // Singleton and the broadcast below still runs.
            Log.i(TAG,e.getMessage());
        }finally
        {
            if (c != null) c.close();
        }
        // Sent after each local load, even one that failed or found no rows, so listeners can
        // refresh from the Singleton.
        mContext.sendBroadcast(new Intent("DATA_CHANGE"));
    }

    public void close() {
        try {
            if (db != null) db.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing db even when close throws makes the next open create a new connection
            // instead of reusing the old handle.
            db = null;
        }
    }

    /**
     * Synchronized so concurrent callers share one handle; a new DataBaseHelper, and with it the
     * asset copy check, is built only when db is null or closed.
     */
    public synchronized SQLiteDatabase open() {
        String msg = "";
        if (db == null || !db.isOpen()) {
            DataBaseHelper dbHelper = new DataBaseHelper(mContext);
            db = dbHelper.getWritableDatabase();
            msg = "db created";
        } else {
            msg = "db already open";
        }
        log(Log.DEBUG, msg);
        return db;
    }
}
