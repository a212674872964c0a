/*
 * Keeps attendance records in the Realm database opened with RealmUtils.garvebexConfig and keeps
 * them in step with a server over Volley. Rows changed on this device carry mCreated or mUpdated
 * as a pending mark. The count and fetch methods select such rows per attend date, and update and
 * updateAttendId set those flags from their arguments. downloadKizAttendance fetches a day's
 * records, parseFromResponse turns them into unmanaged objects, and each record is matched to
 * local rows by attendId and then by clientId. The merge then creates a row, overwrites an older
 * one, or leaves a pending or newer local row alone. Every Realm method opens its own instance and
 * closes it before returning, so any rows it hands back are detached copies, and all callers share
 * one instance obtained through getInstance.
 */
package garvebex.model;

import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.toolbox.JsonObjectRequest;

import app.ids.BaseTask;
import app.ids.DeviceUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.RequestManager;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.person.Person;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import garvebex.util.TimeUtil;
import garvebex.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

public class KizAttendanceManager {

    static String TAG = "KizAttendanceManager";
    /**
     * Lazily created instance shared by every caller, including the Volley listeners below that
     * reach back through getInstance().
     */
    private static KizAttendanceManager sInstance;

    /**
     * Returns the shared instance, creating it on first use. The unlocked check returns an
     * existing instance without locking, and the check is repeated under the class lock so two
     * threads racing on first use still construct it only once.
     */
    public static KizAttendanceManager getInstance() {
        if (sInstance != null) {
            return sInstance;
        }

        synchronized (KizAttendanceManager.class) {
            if (sInstance == null) {
                sInstance = new KizAttendanceManager();
            }
        }
        return sInstance;
    }

    /**
     * With the filter as written, every Log.DEBUG call in this class prints nothing, including the
     * stack traces that the catch blocks log at DEBUG. The Log.ERROR message in
     * parseAttendIdFromResponse is the one that reaches Log.println under TAG.
     */
    static void log(int level, String message){
        // only error level and above is printed
        if(level>=Log.VERBOSE&&level>=Log.ERROR){
            Log.println(level, TAG, message);
        }
    }


    /**
     * Holds the most recent Volley request built by downloadKizAttendance or
     * downloadKizAttendanceCheck. Each call overwrites it before queuing, so it refers only to the
     * latest request.
     */
    JsonObjectRequest mRequest;
    /**
     * Fetches the server's records for attendDate, optionally narrowed by classId, and merges them
     * into Realm. It reports "ok", "nok" or "no_param" through callback.setResult followed by
     * callback.call(). The merge runs later in the Volley success listener, after this method has
     * returned.
     */
    public void downloadKizAttendance(String attendDate,String classId,BaseTask callback){
        log(Log.DEBUG,"downloadKizAttendance:START");
        Uri.Builder uriBuilder=ApiConfig.attendanceUri();
        // attendDate is required. Without it no request is sent, and the callback hears "no_param"
        // synchronously before the method returns.
        if(attendDate!=null)uriBuilder.appendQueryParameter("attendDate",attendDate);
        else{
            log(Log.DEBUG,"kizAttendance GET 을 하려면 attendDate 가 필수 파라미터이다. attendDate NULL. return.");
            if(callback!=null) {
                callback.setResult("no_param");
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // classId is optional, and a null value sends the query with no class filter.
        if(classId!=null)uriBuilder=uriBuilder.appendQueryParameter("classId",classId);
        String url=uriBuilder.toString();
        JSONObject jsonBody = new JSONObject();
            // Method 0 is Volley's GET, and the empty JSONObject fills the body argument.
            mRequest = new JsonObjectRequest(0, url, jsonBody, response -> {
            if (response != null) {
                // parseFromResponse keeps only records created on the current local day. A null or
                // empty list skips the whole merge, but the callback below still gets "ok".
                List<KizAttendance> kizAttendanceList = parseFromResponse(response);
                if (kizAttendanceList != null&&kizAttendanceList.size()>0) {
                    boolean needToCreate = false;
                    boolean needToUpdate = false;
                    int createCount=0;
                    int updateCount=0;
                    log(Log.DEBUG,"kizAttendanceList LOOP:START:");
                    // Each server record is handled on its own; a failure on one record does not
                    // stop the others, and createCount and updateCount only feed the final log
                    // line.
                    for (int i = 0; i < kizAttendanceList.size(); i++) {
                        KizAttendance serverData = kizAttendanceList.get(i);
                        log(Log.DEBUG,"serverData:"+serverData.toString());
                        List<KizAttendance> localSavedDatas=null;
                        // The lookup tries the server attendId first. A null attendId, or no local
                        // hit, falls back to matching by clientId and attendDate.
                        if(serverData.realmGet$mAttendId()!=null) {
                            localSavedDatas=getInstance().fetchByAttendId(serverData.realmGet$mAttendId());
                        }
                        if(localSavedDatas==null||localSavedDatas.size()<=0){
                            localSavedDatas=getInstance().fetchByClientId(serverData.realmGet$mClientId(),serverData.realmGet$mAttendDate());
                        }
                        // The flags are reset for each server record so that a decision from the
                        // previous record never carries over.
                        needToCreate = false;
                        needToUpdate = false;
                        // For each server record, no local match means the record is created. A
                        // local row with mCreated or mUpdated set ends the scan and leaves the
                        // server copy unused. Otherwise the first local row whose mUpdatedAt is
                        // strictly older than the server's triggers an update. Example: local
                        // 10:00:00 and server 10:05:00 set needToUpdate; equal times, or either
                        // time null, keep the local row.
                        if (localSavedDatas!=null&&localSavedDatas.size()>0){
                            for(KizAttendance localSavedData:localSavedDatas) {
                                log(Log.DEBUG,"localSavedData:"+localSavedData.toString());
                                if (localSavedData.realmGet$mUpdatedAt() != null && serverData.realmGet$mUpdatedAt() != null) {
                                    log(Log.DEBUG,"로컬 데이타의 시간 : kizAttendance.mUpdatedAt : " + localSavedData.realmGet$mUpdatedAt());
                                    log(Log.DEBUG,"서버 데이타의 시간 : serverData.mUpdatedAt : " + serverData.realmGet$mUpdatedAt());
                                }
                                // A pending row holds local changes that have not yet been
                                // acknowledged, so overwriting it would lose them. The break
                                // leaves both needToCreate and needToUpdate false.
                                if (localSavedData.realmGet$mCreated() || localSavedData.realmGet$mUpdated()) {
                                    log(Log.DEBUG,"로컬 데이타가 아직 서버에 올리지 못한 데이타이다. 서버 데이타로 덮어쓰면 안됨.");
                                    log(Log.DEBUG,String.valueOf(localSavedData));
                                    // A row with only mUpdated set and an mAttendEndAt that is
                                    // null or the text "null" is only logged here. It is skipped
                                    // the same way as any other pending row.
                                    if(localSavedData.realmGet$mUpdated()&&(localSavedData.realmGet$mAttendEndAt()==null||localSavedData.realmGet$mAttendEndAt().equals("null"))) {
                                        log(Log.DEBUG,"attendEndAt이 없고 updated 만 true 인 경우, 하원데이타가 채워질때까지 대기...");
                                    }
                                    break;
                                } else {
                                    // The comparison is strict and on milliseconds, so a server
                                    // copy is only ever applied when it is provably newer; a
                                    // non-pending row that is equal or newer lets the scan move on
                                    // to the next local row.
                                    if (localSavedData.realmGet$mUpdatedAt() != null && serverData.realmGet$mUpdatedAt() != null
                                            && localSavedData.realmGet$mUpdatedAt().getTime() < serverData.realmGet$mUpdatedAt().getTime()) {
                                        log(Log.DEBUG,"서버 데이타가 최신 데이타이다. 로컬 데이타를 서버 데이타로 업데이트 해야 한다.");
                                        needToUpdate = true;
                                        break;
                                    }

                                }
                            }
                        }else{
                            log(Log.DEBUG,"로컬에 없는 데이타가 서버에서 내려왔음. 로컬에 추가해야 한다.");
                            needToCreate=true;
                        }
                        log(Log.DEBUG,"needToCreate:"+needToCreate+"/needToUpdate:"+needToUpdate);
                        // createKizAttendanceFromServer keeps the server's clientId as the key
                        // when it has one. It returns null instead of throwing when Realm rejects
                        // the insert, which is counted here as a failure.
                        if(needToCreate){
                            serverData.realmSet$mCreated(false);
                            String newClientId = createKizAttendanceFromServer(serverData);
                            if (newClientId != null) {
                                log(Log.DEBUG,"데이타 로컬 추가 성공");
                                createCount++;
                            }else {
                                log(Log.DEBUG, "데이타 로컬 추가 실패");
                            }
                        }else if (needToUpdate) {
                            try {
                                // The stored mUpdatedAt becomes the merge time on this device, not
                                // the server's updatedAt. TimeUtil formats the current time as a
                                // UTC string, and utctimeformat2 parses it back. Setting mUpdated
                                // to false keeps the row out of the pending-update queries.
                                Date utcNow=TimeUtil.utctimeformat2.parse(TimeUtil.getUtcTimeString(new Date().getTime()));
                                serverData.realmSet$mUpdatedAt(utcNow);
                                serverData.realmSet$mUpdated(false);
                                // The row is found by clientId, then by attendId. A null clientId
                                // on the server record makes the call return null before any
                                // lookup, and that is logged as a failure.
                                String updatedClientId = updateKizAttendanceFromServer(serverData);
                                if (updatedClientId != null) {
                                    log(Log.DEBUG,"데이타 로컬 업데이트 성공");
                                    updateCount++;
                                }else {
                                    log(Log.DEBUG, "데이타 로컬 업데이트 실패");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else{
                            log(Log.DEBUG,"로컬에 최신 데이타 존재. 서버 데이타로 덮어쓰지 않음.");
                        }
                    }
                    log(Log.DEBUG,"kizAttendanceList LOOP:END:(createCount:"+createCount+",updateCount:"+updateCount+")");
                }
            }
            // The application-wide isInitialized flag is set on every successful HTTP response,
            // whether or not any rows changed.
            KidsStoryApplication.isInitialized=true;
            if(callback!=null) {
                try {
                    callback.setResult("ok");
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            // Any Volley error, timeouts and 404 included, ends with "nok" and no local change. A
            // 404 only adds a log line.
            log(Log.DEBUG,"Error.Response:" + error.toString());
            if(error.networkResponse!=null) {
                if (error.networkResponse.statusCode == 404) {
                    log(Log.DEBUG,"서버에 저장된 getKizAttendanceList 정보가 없다.");
                }
            }
            if(callback!=null) {
                callback.setResult("nok");
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }){
            @Override
            public Map getHeaders() {
                // Every request carries the headers returned by ApiConfig.authHeaders().
                return ApiConfig.authHeaders();
            }
        };
        int socketTimeout = 20000;
        // A 20000 ms timeout, 0 retries and a 1.0 backoff multiplier give a single attempt that is
        // abandoned after 20 seconds.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0F);
        mRequest.setRetryPolicy(policy);
        // The request is queued through RequestManager with the application context. The END log
        // and the return happen before any response arrives.
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);
        log(Log.DEBUG,"downloadKizAttendance:END");
    }

    /**
     * Returns a detached copy of the newest row for attendDate that still awaits creation
     * (mCreated true, non-null mClientId), or null when there is none or the query fails.
     * copyFromRealm is needed because closing the realm in finally invalidates managed objects.
     */
    public KizAttendance fetchLastItemToCreate(String attendDate){
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            // The rows are sorted by mUpdatedAt descending, so index 0 is the most recently
            // touched pending row.
            RealmResults<KizAttendance> kizAttendanceList = realm.where(KizAttendance.class).isNotNull("mClientId").equalTo("mCreated", true).equalTo("mAttendDate",attendDate).findAllSorted("mUpdatedAt", Sort.DESCENDING);
            if(kizAttendanceList.size()>0){
                KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendanceList.get(0));
                return copyKizAttendance;
            }
            return null;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * This is the mUpdated counterpart of fetchLastItemToCreate: the newest pending-update row for
     * attendDate as a copy, or null.
     */
    public KizAttendance fetchLastItemToUpdate(String attendDate){
        Vector list=new Vector();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceList = realm.where(KizAttendance.class).isNotNull("mClientId").equalTo("mUpdated", true).equalTo("mAttendDate",attendDate).findAllSorted("mUpdatedAt", Sort.DESCENDING);
            if(kizAttendanceList.size()>0){
                return realm.copyFromRealm(kizAttendanceList.get(0));
            }
            return null;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Counts the rows for attendDate with mCreated set and a non-null mClientId. A result of -1
     * means the query failed, which differs from 0, meaning nothing is pending.
     */
    public long countToCreate(String attendDate){
        long count=-1;
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            count = realm.where(KizAttendance.class).isNotNull("mClientId").equalTo("mCreated", true).equalTo("mAttendDate",attendDate).count();
            log(Log.DEBUG,"countToCreate count:"+count);
            return count;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Counts the pending-update rows for attendDate, returning -1 when the query throws.
     */
    public long countToUpdate(String attendDate){
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            long count = realm.where(KizAttendance.class).isNotNull("mClientId").equalTo("mUpdated", true).equalTo("mAttendDate",attendDate).count();
            return count;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return -1;
    }

    public long countToCreateOrUpdate(String attendDate){
        long count=-1;
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            // The group makes the filter read as (mCreated OR mUpdated) AND attendDate, so a row
            // with both flags set is counted once.
            count = realm.where(KizAttendance.class).isNotNull("mClientId").beginGroup().equalTo("mCreated", true).or().equalTo("mUpdated", true).endGroup().equalTo("mAttendDate",attendDate).count();
            log(Log.DEBUG,"countToCreateOrUpdate count:"+count);
            return count;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Returns up to limit detached copies of rows pending creation for attendDate, oldest
     * mUpdatedAt first. On a failure it returns the rows copied so far.
     */
    public List<KizAttendance> fetchToCreate(String attendDate, int limit){
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceList = realm.where(KizAttendance.class).isNotNull("mClientId").equalTo("mCreated", true).equalTo("mAttendDate",attendDate).findAllSorted("mUpdatedAt", Sort.ASCENDING);
            for(int i=0; i<kizAttendanceList.size(); i++) {
                KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendanceList.get(i));
				log(Log.DEBUG,"POST 할 데이타. kizAttendance.mClientId:"+copyKizAttendance.realmGet$mClientId());
                if(copyKizAttendance!=null)list.add(copyKizAttendance);
                // The limit is checked after each add, so a limit of 0 or less still yields one
                // row when any exist. Example: limit 2 with five matches returns the two oldest.
                if(list.size()>=limit)break;
            }
            return list;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * This is the mUpdated counterpart of fetchToCreate, with the same oldest-first order and the
     * same limit rule, collected in a Vector.
     */
    public List<KizAttendance> fetchToUpdate(String attendDate,int limit){
        List list=new Vector<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceList = realm.where(KizAttendance.class).isNotNull("mClientId").equalTo("mUpdated", true).equalTo("mAttendDate",attendDate).findAllSorted("mUpdatedAt", Sort.ASCENDING);
            for(int i=0; i<kizAttendanceList.size(); i++) {
                KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendanceList.get(i));
                if(copyKizAttendance!=null)list.add(copyKizAttendance);
                if(list.size()>=limit)break;
            }
            return list;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Returns up to limit copies of all stored rows, for any date and any flag state, newest
     * mUpdatedAt first. close sits after the catch, so it also runs when copying fails.
     */
    public List<KizAttendance> fetchList(int limit){
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceList = realm.where(KizAttendance.class).findAllSorted("mUpdatedAt", Sort.DESCENDING);
            for (Iterator iterator = kizAttendanceList.iterator(); iterator.hasNext(); ) {
                KizAttendance kizAttendance = (KizAttendance) iterator.next();
                KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendance);
                list.add(copyKizAttendance);
                if (list.size() >= limit) break;
            }
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        }
        realm.close();
        return list;
    }

    /**
     * Works like fetchList(int) but only for attendDate and only for rows with a non-null
     * mClientId.
     */
    public List<KizAttendance> fetchList(String attendDate, int limit){
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceList = realm.where(KizAttendance.class).isNotNull("mClientId").equalTo("mAttendDate",attendDate).findAllSorted("mUpdatedAt", Sort.DESCENDING);
            for (Iterator iterator = kizAttendanceList.iterator(); iterator.hasNext(); ) {
                KizAttendance kizAttendance = (KizAttendance) iterator.next();
                KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendance);
                list.add(copyKizAttendance);
                if (list.size() >= limit) break;
            }
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        }
        realm.close();
        return list;
    }

    /**
     * Returns every row for personId on attendDate as copies, oldest mUpdatedAt first, with no
     * mClientId filter and no limit. The list is empty when nothing matches or the query fails.
     */
    public List<KizAttendance> fetchByPersonId(String personId, String attendDate) {
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceListByPersonId=realm.where(KizAttendance.class).equalTo("mPersonId",personId).equalTo("mAttendDate",attendDate).findAllSorted("mUpdatedAt", Sort.ASCENDING);
            for (Iterator iterator = kizAttendanceListByPersonId.iterator(); iterator.hasNext(); ) {
                KizAttendance kizAttendance = (KizAttendance) iterator.next();
                KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendance);
                list.add(copyKizAttendance);
            }
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Filters on a non-null mClientId, on personId and on attendDate, and returns every match
     * oldest first. No attend-time field is checked.
     */
    public List<KizAttendance> fetchByPersonIdAttendAtNotNull(String personId, String attendDate) {
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceListAttendAtNotNull=realm.where(KizAttendance.class)
                    .isNotNull("mClientId")
                    .equalTo("mPersonId",personId)
                    .equalTo("mAttendDate",attendDate).findAllSorted("mUpdatedAt", Sort.ASCENDING);
            for (Iterator iterator = kizAttendanceListAttendAtNotNull.iterator(); iterator.hasNext(); ) {
                KizAttendance kizAttendance = (KizAttendance) iterator.next();
                KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendance);
                list.add(copyKizAttendance);
            }
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        }
        realm.close();
        return list;
    }

    /**
     * Returns a copy of the first row matching the same filter as fetchByPersonIdAttendAtNotNull,
     * or null. No sort is applied, so with several matches the row returned follows Realm's stored
     * order.
     */
    public KizAttendance fetchOneByPersonIdAttendAtNotNull(String personId, String attendDate){
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            KizAttendance kizAttendance=realm.where(KizAttendance.class)
                    .isNotNull("mClientId")
                    .equalTo("mPersonId",personId)
                    .equalTo("mAttendDate",attendDate).findFirst();
            if(kizAttendance==null)return null;
            KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendance);
            return copyKizAttendance;
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Returns a list holding at most one copied row for attendId, so the download merge can treat
     * it like the clientId lookup. The list is empty when nothing matches.
     */
    public List<KizAttendance> fetchByAttendId(String attendId) {
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            KizAttendance kizAttendanceByNodeId=realm.where(KizAttendance.class).equalTo("mAttendId",attendId).findFirst();
            if(kizAttendanceByNodeId!=null) {
                KizAttendance copykizAttendanceByNodeId = realm.copyFromRealm(kizAttendanceByNodeId);
                list.add(copykizAttendanceByNodeId);
            }
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Returns copies of every row whose mClientId equals clientId, oldest mUpdatedAt first. The
     * list is empty when nothing matches or the query fails.
     */
    public List<KizAttendance> fetchByClientId(String clientId,String attendDate) {
        log(Log.DEBUG,"fetchByClientId("+clientId+","+attendDate+")");
        List list=new ArrayList<KizAttendance>();
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            RealmResults<KizAttendance> kizAttendanceListByClientId=realm.where(KizAttendance.class)
                    .equalTo("mClientId",clientId)
                    .findAllSorted("mUpdatedAt", Sort.ASCENDING);
            for (Iterator iterator = kizAttendanceListByClientId.iterator(); iterator.hasNext(); ) {
                KizAttendance kizAttendance = (KizAttendance) iterator.next();
                    KizAttendance copyKizAttendance = realm.copyFromRealm(kizAttendance);
                    list.add(copyKizAttendance);
            }
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Reads attendId from the response's data field. It takes the first element when data is a
     * non-empty array, and otherwise the data object itself. It returns null for a null response,
     * an empty array, or a missing attendId.
     */
    public String parseAttendIdFromResponse(JSONObject response) {
        if(response==null) {
            log(Log.DEBUG,"parseAttendIdFromResponse:object NULL");
            return null;
        }
        List list=new ArrayList<KizAttendance>();
        try {
            JSONArray data = response.getJSONArray("data");
            if(data!=null&&data.length()>0){
                JSONObject arrayElement = data.getJSONObject(0);
                String attendId = arrayElement.getString("attendId");
                log(Log.DEBUG,"서버에서 받은 attendId :"+attendId);
                return attendId;
            }
        } catch (Exception e) {
            // This branch runs when data is not an array, and also when the first array element
            // lacks attendId; in that second case the object lookup throws as well and the method
            // returns null. This is the one message in the class logged at ERROR, so it is the one
            // that prints.
            log(Log.ERROR,"서버에서 JSONArray를 내려줄거라고 기대했는데 그냥 JSONObject 가 왔음.");
            try {
                JSONObject dataObj=response.getJSONObject("data");
                if(dataObj!=null){
                    log(Log.DEBUG,"서버에서 받은 등원 정보 : "+dataObj.toString());
                    try{
                        String attendId=dataObj.getString("attendId");
                        log(Log.DEBUG,"서버에서 받은 attendId :"+attendId);
                        return attendId;
                    }catch (Exception ee){
                        ee.printStackTrace();
                    }
                }else{
                    log(Log.DEBUG,"서버에서 받은 등원 정보가 없다. ");
                }
            }catch (Exception ee){
                ee.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads isDuplicated from the first element of the data array. A null response, a missing or
     * empty array, a missing key or a non-boolean value all give false.
     */
    public boolean parseIsDuplicatedFromResponse(JSONObject response) {
        if(response==null) {
            log(Log.DEBUG,"parseIsDuplicatedFromResponse:object NULL");
            return false;
        }
        List list=new ArrayList<>();
        try {
            log(Log.DEBUG,"response:"+response.toString());
            JSONArray data = response.getJSONArray("data");
            if(data!=null&&data.length()>0){
                JSONObject arrayElement = data.getJSONObject(0);
                boolean isDuplicated = arrayElement.getBoolean("isDuplicated");
                log(Log.DEBUG,"서버에서 받은 isDuplicated :"+isDuplicated);
                return isDuplicated;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Builds unmanaged KizAttendance objects from the data array, with both pending flags false.
     * attendDate, personId and attendId are required: a missing one throws out of the whole loop,
     * and the records parsed before it are returned. The method returns null only for a null
     * response; a missing data array gives an empty list.
     */
    public List<KizAttendance> parseFromResponse(JSONObject response) {
        if(response==null) {
            log(Log.DEBUG,"parseResponse:object NULL");
            return null;
        }

        List list=new ArrayList<KizAttendance>();
        try {
            JSONArray recvObjectList=response.getJSONArray("data");
            log(Log.DEBUG,"recvObjectList.size:"+recvObjectList.length());
            for(int i=0;i<recvObjectList.length();i++){
                KizAttendance kizAttendance=new KizAttendance();
                JSONObject obj=recvObjectList.getJSONObject(i);
                if(obj!=null){
                    String attendDate=obj.getString("attendDate");
                    String personId=obj.getString("personId");
                    String attendId=obj.getString("attendId");
                    // clientId is optional and stays null when absent. The merge then relies on
                    // attendId and creates new rows under a fresh key.
                    String clientId = null;
                    try{
                        clientId=obj.getString("clientId");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The optional text fields fall back to the empty string when their key is
                    // absent.
                    String attendStatus="";
                    try {
                        attendStatus = obj.getString("attendStatus");
                    }catch (Exception e){
                    }
                    String attendStartAt="";
                    try {
                        attendStartAt = obj.getString("attendStartAt");
                    }catch (Exception e){
                    }
                    String attendStartType="";
                    try {
                        attendStartType = obj.getString("attendStartType");
                    }catch (Exception e){
                    }
                    String attendStartReason="";
                    try {
                        attendStartReason = obj.getString("attendStartReason");
                    }catch (Exception e){
                    }
                    String attendEndAt="";
                    try {
                        attendEndAt = obj.getString("attendEndAt");
                    }catch (Exception e){
                    }
                    String attendEndType="";
                    try {
                        attendEndType = obj.getString("attendEndType");
                    }catch (Exception e){
                    }
                    String attendEndReason="";
                    try {
                        attendEndReason = obj.getString("attendEndReason");
                    }catch (Exception e){
                    }
                    // attendEndConfirm is set only when the key is present and reads as an int;
                    // otherwise the new object keeps its default.
                    int attendEndConfirm;
                    try {
                        attendEndConfirm = obj.getInt("attendEndConfirm");
                        kizAttendance.realmSet$mAttendEndConfirm(attendEndConfirm);
                    }catch (Exception e){
                    }
                    String remark="";
                    try {
                        remark = obj.getString("remark");
                    }catch (Exception e){
                    }

                    // A missing or unparseable lastScanTime leaves mLastScanTime unset without
                    // affecting the rest of the record.
                    try{
                        String lastScanTimeC = obj.getString("lastScanTime");
                        if (!Util.checkNullReturnNull(lastScanTimeC)) {
                            SimpleDateFormat utcTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            Date d = utcTimeFormat.parse(lastScanTimeC);
                            kizAttendance.realmSet$mLastScanTime(d);
                        }
                    }catch(Exception e){
                    }

                    String lastScanType="";
                    try {
                        lastScanType = obj.getString("lastScanType");
                    }catch (Exception e){
                        log(Log.DEBUG,"No value for lastScanType");
                    }

                    String submittedAt="";
                    try {
                        submittedAt = obj.getString("submittedAt");
                    }catch (Exception e){
                    }

                    // gohomeFinishTime defaults to null, unlike the other text fields, and is read
                    // from the key "gohomefinishTime".
                    String gohomeFinishTime=null;
                    try {
                        gohomeFinishTime = obj.getString("gohomefinishTime");
                    }catch (Exception e){
                    }

                    // checkToday decides whether the record is kept. createdAt, converted from UTC
                    // to a local day string, must equal TimeUtil.todayString(). A missing or
                    // unparseable createdAt leaves it false, so the record is dropped.
                    boolean checkToday=false;
                    try {
                        String createdAtStr=obj.getString("createdAt");
                        Date createdAt=TimeUtil.utctimeformat2.parse(createdAtStr);
                        kizAttendance.realmSet$mCreatedAt(createdAt);
                        checkToday=TimeUtil.utcToLocalDayString(createdAtStr).equals(TimeUtil.todayString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // A missing updatedAt leaves mUpdatedAt null, and the merge then never treats
                    // this server copy as newer than a local row.
                    try {
                        String updatedAtStr=obj.getString("updatedAt");
                        Date updatedAt=TimeUtil.utctimeformat2.parse(updatedAtStr);
                        kizAttendance.realmSet$mUpdatedAt(updatedAt);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // A submittedAt or gohomeFinishTime that fails to parse throws inside this
                    // block, and continue then drops the whole record.
                    try {
                        kizAttendance.realmSet$mClientId(clientId);
                        kizAttendance.realmSet$mAttendId(attendId);
                        kizAttendance.realmSet$mPersonId(personId);
                        kizAttendance.realmSet$mAttendDate(attendDate);
                        kizAttendance.realmSet$mAttendStatus(attendStatus);
                        kizAttendance.realmSet$mAttendStartAt(attendStartAt);
                        kizAttendance.realmSet$mAttendStartType(attendStartType);
                        kizAttendance.realmSet$mAttendStartReason(attendStartReason);
                        kizAttendance.realmSet$mAttendEndAt(attendEndAt);
                        kizAttendance.realmSet$mAttendEndType(attendEndType);
                        kizAttendance.realmSet$mAttendEndReason(attendEndReason);
                        kizAttendance.realmSet$mRemark(remark);
                        kizAttendance.realmSet$mLastScanType(lastScanType);
                        if(!Util.checkNullReturnNull(submittedAt)) {
                            // submittedAt is parsed with utctimeformat, createdAt and updatedAt
                            // with utctimeformat2, and gohomeFinishTime below with
                            // attendtimeformat.
                            Date submittedAtAsDate=TimeUtil.utctimeformat.parse(submittedAt);
                            kizAttendance.realmSet$mSubmittedAt(submittedAtAsDate);
                        }
                        if(!Util.checkNullReturnNull(gohomeFinishTime)) {
                            Date gohomeFinishTimeAsDate=gohomeFinishTime==null?null:TimeUtil.attendtimeformat.parse(gohomeFinishTime);
                            kizAttendance.realmSet$mGoHomeFinishTime(gohomeFinishTimeAsDate);
                        }
                        // With both flags false, a stored copy of this record is invisible to the
                        // pending-create and pending-update queries.
                        kizAttendance.realmSet$mCreated(false);
                        kizAttendance.realmSet$mUpdated(false);
                    }catch (Exception e){
                        e.printStackTrace();
                        continue;
                    }
                    try{
                        // The two boolean flags are optional; when a key is absent the object
                        // keeps its default.
                        kizAttendance.realmSet$mSentStartedAtToCISServer(obj.getBoolean("sentStartedAtToCISServer"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        kizAttendance.realmSet$mSentEndAtToCISServer(obj.getBoolean("sentEndAtToCISServer"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Records are filtered only by creation day. A record created on an earlier
                    // local day is dropped even when its attendDate matches the request.
                    if(checkToday)list.add(kizAttendance);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Creates a local row from a scan and sets mCreated so the pending-create queries find it. It
     * returns the row's mClientId, or null when person or person.getGarveBex() is null or any
     * Realm step fails.
     */
    public String createKizAttendance(Person person, String attendDate, String attendStatus, String attendStartAt, String attendStartType, String attendStartReason, String attendEndAt, String attendEndType, String attendEndReason, Date lastScanTime, Date submittedAt, Date createdAt){
        log(Log.DEBUG,"createKizAttendance:");
        if(person==null||person.getGarveBex()==null){
            log(Log.DEBUG,"person null or person.getGarveBex null");
            return null;
        }
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            // The key passed to createObject, which becomes the row's primary key, is a random
            // UUID and the device serial number joined by "-".
            String clientId=UUID.randomUUID().toString();
            String serialNumber=DeviceUtils.getSerialNumber();
            KizAttendance kizAttendance = realm.createObject(KizAttendance.class,clientId+"-"+serialNumber);
            kizAttendance.realmSet$mPersonId(person.getPersonId());
            // The class id is set only when the person has a class with a non-null class id;
            // otherwise it stays unset.
            if(person.getKizClass()!=null&&person.getKizClass().realmGet$mClassesId()!=null){
                kizAttendance.realmSet$mClassId(person.getKizClass().realmGet$mClassesId());
            }
            kizAttendance.realmSet$mAttendDate(attendDate);
            kizAttendance.realmSet$mAttendStatus(attendStatus);
            // Start and end times are cut to their first four characters, for example "12345"
            // becomes "1234". Shorter values and null are stored as given.
            if(attendStartAt!=null) {
                try {
                    if (attendStartAt.length() > 4) attendStartAt = attendStartAt.substring(0, 4);
                }catch (Exception e ){
                    e.printStackTrace();
                }
            }
            if(attendEndAt!=null) {
                try {
                    if (attendEndAt.length() > 4) attendEndAt = attendEndAt.substring(0, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            kizAttendance.realmSet$mAttendStartAt(attendStartAt);
            kizAttendance.realmSet$mAttendStartType(attendStartType);
            kizAttendance.realmSet$mAttendStartReason(attendStartReason);
            kizAttendance.realmSet$mAttendEndAt(attendEndAt);
            kizAttendance.realmSet$mAttendEndType(attendEndType);
            kizAttendance.realmSet$mAttendEndReason(attendEndReason);
            // mLastScanType takes the same value as attendStartType.
            kizAttendance.realmSet$mLastScanType(attendStartType);
            // The current time is formatted as a UTC string and parsed back with utctimeformat2,
            // the parser the download path uses for server timestamps. mUpdatedAt then copies it,
            // so a new row sorts by its creation time in the pending queries.
            Date utcNow=TimeUtil.utctimeformat2.parse(TimeUtil.getUtcTimeString(new Date().getTime()));
            kizAttendance.realmSet$mCreatedAt(utcNow);
            kizAttendance.realmSet$mUpdatedAt(kizAttendance.realmGet$mCreatedAt());
            kizAttendance.realmSet$mLastScanTime(lastScanTime);
            kizAttendance.realmSet$mCreated(true);
            realm.commitTransaction();
            log(Log.DEBUG,"로컬에 생성하고 추가하는 등하원 데이타 : created KizAttendance : " + kizAttendance.toString());
            return kizAttendance.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            // An exception can leave the transaction open, so it is cancelled here and no partly
            // filled row is committed. The realm is closed on every path.
            if(realm.isInTransaction())realm.cancelTransaction();
            realm.close();
        }
        return null;
    }

    /**
     * Inserts a row with every field supplied; the download merge uses it. pCreated and pUpdated
     * are stored as given, so the caller decides whether the row counts as pending. It returns the
     * row's mClientId, or null on any Realm failure.
     */
    public String createKizAttendanceFromServer(
            String pClientId,
            String pAttendId,
            String pClassId,
            String pPersonId,
            String pAttendDate,
            String pAttendStatus,
            String pAttendStartAt,
            String pAttendStartType,
            String pAttendStartReason,
            String pAttendEndAt,
            String pAttendEndType,
            String pAttendEndReason,
            int pAttendEndConfirm,
            String pRemark,
            Date pLastScanTime,
            String pLastScanType,
            Date pSubmittedAt,
            int pScanNumOfDay,
            Date pCreatedAt,
            Date pUpdatedAt,
            boolean pCreated,
            boolean pUpdated,
            boolean pSentStartAtToCISServer,
            boolean pSentEndAtToCISServer
    ){
        log(Log.DEBUG,"createKizAttendanceFromServer:");
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            KizAttendance kizAttendance;
            // A usable server clientId is reused as the key, so later merges find this row by
            // clientId. A null, "" or "null" clientId gets a new UUID-and-serial key. createObject
            // throws if the key already exists, which ends in a null return.
            if(pClientId!=null&&!pClientId.equals("")&&!pClientId.equals("null")){
                kizAttendance = realm.createObject(KizAttendance.class,pClientId);
            }else {
                String clientId = UUID.randomUUID().toString();
                String serialNumber=DeviceUtils.getSerialNumber();
                kizAttendance = realm.createObject(KizAttendance.class, clientId + "-" + serialNumber);
            }
            kizAttendance.realmSet$mPersonId(pPersonId);
            kizAttendance.realmSet$mAttendId(pAttendId);
            kizAttendance.realmSet$mClassId(pClassId);
            kizAttendance.realmSet$mAttendDate(pAttendDate);
            kizAttendance.realmSet$mAttendStatus(pAttendStatus);
            // Start and end times get the same four-character cut as in createKizAttendance.
            if(pAttendStartAt!=null) {
                try {
                    if (pAttendStartAt.length() > 4) pAttendStartAt = pAttendStartAt.substring(0, 4);
                }catch (Exception e ){
                    e.printStackTrace();
                }
            }
            kizAttendance.realmSet$mAttendStartAt(pAttendStartAt);
            kizAttendance.realmSet$mAttendStartType(pAttendStartType);
            kizAttendance.realmSet$mAttendStartReason(pAttendStartReason);
            if(pAttendEndAt!=null) {
                try {
                    if (pAttendEndAt.length() > 4) pAttendEndAt = pAttendEndAt.substring(0, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            kizAttendance.realmSet$mAttendEndAt(pAttendEndAt);
            kizAttendance.realmSet$mAttendEndType(pAttendEndType);
            kizAttendance.realmSet$mAttendEndReason(pAttendEndReason);
            kizAttendance.realmSet$mAttendEndConfirm(pAttendEndConfirm);
            kizAttendance.realmSet$mRemark(pRemark);
            kizAttendance.realmSet$mLastScanType(pLastScanType);
            kizAttendance.realmSet$mSubmittedAt(pSubmittedAt);
            // pScanNumOfDay is written to mSubmitStatus. The KizAttendance overload passes
            // mSubmitStatus back in, so the value round-trips unchanged.
            kizAttendance.realmSet$mSubmitStatus(pScanNumOfDay);
            kizAttendance.realmSet$mCreatedAt(pCreatedAt);
            kizAttendance.realmSet$mUpdatedAt(pUpdatedAt);
            kizAttendance.realmSet$mLastScanTime(pLastScanTime);
            kizAttendance.realmSet$mCreated(pCreated);
            kizAttendance.realmSet$mUpdated(pUpdated);
            kizAttendance.realmSet$mSentStartedAtToCISServer(pSentStartAtToCISServer);
            kizAttendance.realmSet$mSentEndAtToCISServer(pSentEndAtToCISServer);
            realm.commitTransaction();
            log(Log.DEBUG,"[2]로컬에 생성하고 추가하는 등하원 데이타 : created KizAttendance : " + kizAttendance.toString());
            return kizAttendance.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            if(realm.isInTransaction())realm.cancelTransaction();
            realm.close();
        }
        return null;
    }

    /**
     * Spreads a parsed server record into the full-argument overload. Only the new row is written;
     * the record passed in stays unmanaged.
     */
    public String createKizAttendanceFromServer(KizAttendance kizAttendance){
        return createKizAttendanceFromServer(
                kizAttendance.realmGet$mClientId(),
                kizAttendance.realmGet$mAttendId(),
                kizAttendance.realmGet$mClassId(),
                kizAttendance.realmGet$mPersonId(),
                kizAttendance.realmGet$mAttendDate(),
                kizAttendance.realmGet$mAttendStatus(),
                kizAttendance.realmGet$mAttendStartAt(),
                kizAttendance.realmGet$mAttendStartType(),
                kizAttendance.realmGet$mAttendStartReason(),
                kizAttendance.realmGet$mAttendEndAt(),
                kizAttendance.realmGet$mAttendEndType(),
                kizAttendance.realmGet$mAttendEndReason(),
                kizAttendance.realmGet$mAttendEndConfirm(),
                kizAttendance.realmGet$mRemark(),
                kizAttendance.realmGet$mLastScanTime(),
                kizAttendance.realmGet$mLastScanType(),
                kizAttendance.realmGet$mSubmittedAt(),
                kizAttendance.realmGet$mSubmitStatus(),
                kizAttendance.realmGet$mCreatedAt(),
                kizAttendance.realmGet$mUpdatedAt(),
                kizAttendance.realmGet$mCreated(),
                kizAttendance.realmGet$mUpdated(),
                kizAttendance.realmGet$mSentStartedAtToCISServer(),
                kizAttendance.realmGet$mSentEndAtToCISServer()
        );
    }

    /**
     * Sets the pending flags and mUpdatedAt of the row with this clientId; rows whose mPersonId is
     * null are not matched. It returns the clientId, or null when no row is found or Realm fails.
     */
    public String update(String clientId, boolean created, boolean updated, Date updatedAt){
        log(Log.DEBUG,"updateKizAttendance:created:"+created+"/updated:"+updated);
        if(clientId==null){
            log(Log.DEBUG,"clientId null ");
            return null;
        }

        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            KizAttendance kizAttendance = realm.where(KizAttendance.class).isNotNull("mClientId").isNotNull("mPersonId").equalTo("mClientId",clientId).findFirst();
            if(kizAttendance==null){
                log(Log.DEBUG,"저장된 kizAttendance 값이 없음:clientId:"+clientId);
                // Returning while the transaction is open is fine here, because finally sees the
                // open transaction and cancels it before closing.
                return null;
            }else{
                log(Log.DEBUG,"저장된 kizAttendance 값을 찾았음:clientId:"+clientId);
            }
            kizAttendance.realmSet$mCreated(created);
            kizAttendance.realmSet$mUpdated(updated);
            kizAttendance.realmSet$mUpdatedAt(updatedAt);
            realm.commitTransaction();
            return kizAttendance.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            if(realm.isInTransaction())realm.cancelTransaction();
            realm.close();
        }
        return null;
    }

    /**
     * Stores the server-assigned attendId on the row with clientId, sets mCreated and mUpdatedAt,
     * and leaves mUpdated untouched. Both ids must be non-null. downloadKizAttendanceCheck passes
     * created false, which takes the row out of the pending-create queries.
     */
    public String updateAttendId(String clientId, String attendId, boolean created, Date updatedAt){
        log(Log.DEBUG,"updateKizAttendance:attendId:"+attendId+"/created:"+created);
        if(clientId==null||attendId==null){
            log(Log.DEBUG,"clientId null or attendId null");
            return null;
        }
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            KizAttendance kizAttendance = realm.where(KizAttendance.class).isNotNull("mClientId").isNotNull("mPersonId").equalTo("mClientId",clientId).findFirst();
            if(kizAttendance==null){
                log(Log.DEBUG,"저장된 kizAttendance 값이 없음:clientId:"+clientId);
                return null;
            }else{
                log(Log.DEBUG,"저장된 kizAttendance 값을 찾았음:clientId:"+clientId);
            }
            kizAttendance.realmSet$mAttendId(attendId);
            kizAttendance.realmSet$mCreated(created);
            kizAttendance.realmSet$mUpdatedAt(updatedAt);
            realm.commitTransaction();
            return kizAttendance.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            if(realm.isInTransaction())realm.cancelTransaction();
            realm.close();
        }
        return null;
    }

    /**
     * Overwrites the scan fields of an existing row, found by clientId or else by a usable
     * attendId. It returns that row's mClientId, which on the attendId path need not equal the
     * clientId argument, or null. Start and end times are stored without the four-character cut
     * used on create.
     */
    public String updateKizAttendance(String clientId, String attendId, String attendStatus, String attendStartAt, String attendStartType, String attendStartReason, String attendEndAt, String attendEndType, String attendEndReason, int attendEndConfirm, Date lastScanTime, String lastScanType, Date updatedAt, boolean updated, boolean sentStartAtToCISServer, boolean sentEndAtToCISServer){
        log(Log.DEBUG,"updateKizAttendance:updatedAt:"+updatedAt+"/updated:"+updated);
        if(clientId==null){
            log(Log.DEBUG,"clientId null");
            return null;
        }

        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            KizAttendance kizAttendance = realm.where(KizAttendance.class).isNotNull("mClientId").isNotNull("mPersonId").equalTo("mClientId",clientId).findFirst();
            if(kizAttendance==null){
                log(Log.DEBUG,"저장된 kizAttendance 값이 없음:clientId:"+clientId);
                // An attendId of null, "" or "null" cannot drive the second lookup, so the call
                // ends with null. The open transaction is cancelled in finally.
                if(attendId==null||attendId.equals("")||attendId.equals("null")){
                    return null;
                }
                kizAttendance = realm.where(KizAttendance.class).isNotNull("mAttendId").isNotNull("mPersonId").equalTo("mAttendId",attendId).findFirst();
                if(kizAttendance==null){
                    return null;
                }else{
                    log(Log.DEBUG,"저장된 kizAttendance 값을 찾았음:attendId:"+attendId);
                }
            }else{
                log(Log.DEBUG,"저장된 kizAttendance 값을 찾았음:clientId:"+clientId);
            }
            kizAttendance.realmSet$mAttendStatus(attendStatus);
            kizAttendance.realmSet$mAttendStartAt(attendStartAt);
            kizAttendance.realmSet$mAttendStartType(attendStartType);
            kizAttendance.realmSet$mAttendStartReason(attendStartReason);
            kizAttendance.realmSet$mAttendEndAt(attendEndAt);
            kizAttendance.realmSet$mAttendEndType(attendEndType);
            kizAttendance.realmSet$mAttendEndReason(attendEndReason);
            kizAttendance.realmSet$mAttendEndConfirm(attendEndConfirm);
            kizAttendance.realmSet$mLastScanType(lastScanType);
            kizAttendance.realmSet$mLastScanTime(lastScanTime);
            kizAttendance.realmSet$mUpdatedAt(updatedAt);
            kizAttendance.realmSet$mUpdated(updated);
            kizAttendance.realmSet$mSentStartedAtToCISServer(sentStartAtToCISServer);
            kizAttendance.realmSet$mSentEndAtToCISServer(sentEndAtToCISServer);
            realm.commitTransaction();
            log(Log.DEBUG,"로컬에 업데이트한 등하원 데이타 : updated KizAttendance : " + kizAttendance.toString());
            return kizAttendance.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            if(realm.isInTransaction())realm.cancelTransaction();
            realm.close();
        }
        return null;
    }

    /**
     * Uses the same lookup and overwrite as updateKizAttendance, for the download merge. It leaves
     * mSentStartedAtToCISServer, mSentEndAtToCISServer, mAttendId, mPersonId, mClassId,
     * mAttendDate, mRemark, mSubmittedAt and mCreatedAt unchanged, so local values of those
     * survive a server update.
     */
    public String updateKizAttendanceFromServer(String clientId, String attendId, String attendStatus, String attendStartAt, String attendStartType, String attendStartReason, String attendEndAt, String attendEndType, String attendEndReason, int attendEndConfirm, Date lastScanTime, String lastScanType, Date updatedAt, boolean updated){
        log(Log.DEBUG,"updateKizAttendanceFromServer:updatedAt:"+updatedAt+"/lastScanTime:"+lastScanTime);
        if(clientId==null){
            log(Log.DEBUG,"clientId null");
            return null;
        }

        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            KizAttendance kizAttendance = realm.where(KizAttendance.class).isNotNull("mClientId").isNotNull("mPersonId").equalTo("mClientId",clientId).findFirst();
            if(kizAttendance==null){
                log(Log.DEBUG,"저장된 kizAttendance 값이 없음:clientId:"+clientId);
                if(attendId==null||attendId.equals("")||attendId.equals("null")){
                    return null;
                }
                kizAttendance = realm.where(KizAttendance.class).isNotNull("mAttendId").isNotNull("mPersonId").equalTo("mAttendId",attendId).findFirst();
                if(kizAttendance==null){
                    return null;
                }else{
                    log(Log.DEBUG,"저장된 kizAttendance 값을 찾았음:attendId:"+attendId);
                }
            }else{
                log(Log.DEBUG,"저장된 kizAttendance 값을 찾았음:clientId:"+clientId);
            }
            kizAttendance.realmSet$mAttendStatus(attendStatus);
            kizAttendance.realmSet$mAttendStartAt(attendStartAt);
            kizAttendance.realmSet$mAttendStartType(attendStartType);
            kizAttendance.realmSet$mAttendStartReason(attendStartReason);
            kizAttendance.realmSet$mAttendEndAt(attendEndAt);
            kizAttendance.realmSet$mAttendEndType(attendEndType);
            kizAttendance.realmSet$mAttendEndReason(attendEndReason);
            kizAttendance.realmSet$mAttendEndConfirm(attendEndConfirm);
            kizAttendance.realmSet$mLastScanType(lastScanType);
            kizAttendance.realmSet$mLastScanTime(lastScanTime);
            log(Log.DEBUG,"kizAttendance.mLastScanTime:"+kizAttendance.realmGet$mLastScanTime());
            kizAttendance.realmSet$mUpdatedAt(updatedAt);
            kizAttendance.realmSet$mUpdated(updated);
            realm.commitTransaction();
            log(Log.DEBUG,"로컬에 업데이트한 등하원 데이타 : updated KizAttendance : " + kizAttendance.toString());
            return kizAttendance.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG,Log.getStackTraceString(e));
        } finally {
            if(realm.isInTransaction())realm.cancelTransaction();
            realm.close();
        }
        return null;
    }

    /**
     * Spreads a parsed server record into the field overload. attendId serves only as the fallback
     * lookup key and is not written.
     */
    public String updateKizAttendanceFromServer(KizAttendance kizAttendance){
        return updateKizAttendanceFromServer(
                kizAttendance.realmGet$mClientId(),
                kizAttendance.realmGet$mAttendId(),
                kizAttendance.realmGet$mAttendStatus(),
                kizAttendance.realmGet$mAttendStartAt(),
                kizAttendance.realmGet$mAttendStartType(),
                kizAttendance.realmGet$mAttendStartReason(),
                kizAttendance.realmGet$mAttendEndAt(),
                kizAttendance.realmGet$mAttendEndType(),
                kizAttendance.realmGet$mAttendEndReason(),
                kizAttendance.realmGet$mAttendEndConfirm(),
                kizAttendance.realmGet$mLastScanTime(),
                kizAttendance.realmGet$mLastScanType(),
                kizAttendance.realmGet$mUpdatedAt(),
                kizAttendance.realmGet$mUpdated()
        );
    }

    /**
     * Delegates to deleteKizAttendanceLocalData, so rows with mCreated or mUpdated set are kept.
     */
    public void deleteAllKizAttendanceLocalData() {
        deleteKizAttendanceLocalData();
    }

    /**
     * Deletes every row with both pending flags false, which is every row in sync with the server.
     * Rows still awaiting upload are kept.
     */
    public void deleteKizAttendanceLocalData() {
        log(Log.DEBUG,"deleteKizAttendanceLocalData:");
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            // The count used for logging sits in its own try, so a failure to count cannot stop
            // the delete.
            try{
                RealmResults<KizAttendance> list = realm.where(KizAttendance.class).equalTo("mCreated", false).equalTo("mUpdated", false).findAll();
                log(Log.DEBUG,"delete count : "+list.size());
            }catch (Exception ee){
            }
            realm.where(KizAttendance.class).equalTo("mCreated", false).equalTo("mUpdated", false).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            realm.close();
        }
    }

    /**
     * Deletes every row, pending ones included, in one transaction, so local changes that were
     * never sent are lost.
     */
    public void periodicDeleteAllKizAttendanceLocalData(){
        log(Log.DEBUG,"deleteAllKizAttendanceLocalDataPeriodic:");
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            realm.where(KizAttendance.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            realm.close();
        }
    }

    /**
     * Asks the server for the record of attendance's person on attendDate. When the reply carries
     * an attendId, it is stored on the local row with mCreated false. attendance must be non-null
     * whenever attendDate is, because its person id is read while building the query.
     */
    public void downloadKizAttendanceCheck(KizAttendance attendance,String attendDate,BaseTask callback){
        Uri.Builder uriBuilder=ApiConfig.attendCheckUri();
        if(attendDate!=null)uriBuilder.appendQueryParameter("personId",attendance.realmGet$mPersonId()).appendQueryParameter("attendDate",attendDate);
        else {
            log(Log.DEBUG,"kizAttendance GET 을 하려면 attendDate가 필수 파라미터이다. attendDate NULL. return.");
            if(callback!=null) {
                callback.setResult("no_param");
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        String url=uriBuilder.toString();
        JSONObject jsonBody = new JSONObject();
        mRequest = new JsonObjectRequest(0, url, jsonBody, response -> {
            log(Log.DEBUG,"Response:서버에서 받은 getKizAttendanceList 정보 : " + response.toString());
            if (response != null) {
                // parseAttendIdFromResponse accepts data as an array or as an object. When no
                // attendId comes back nothing is written, yet the callback still gets "ok".
                String attendId = getInstance().parseAttendIdFromResponse(response);
                if (attendId != null) {
                    // The row is found by attendance's clientId. Passing attendance's own
                    // mUpdatedAt leaves the row's timestamp where it was when that copy was taken.
                    getInstance().updateAttendId(attendance.realmGet$mClientId(), attendId, false, attendance.realmGet$mUpdatedAt());
                }
            }
            if(callback!=null) {
                try {
                    callback.setResult("ok");
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            // Any Volley error ends with "nok" and no local change; a 404 only adds a log line.
            log(Log.DEBUG,"Error.Response:" + error.toString());
            if(error.networkResponse!=null) {
                if (error.networkResponse.statusCode == 404) {
                    log(Log.DEBUG,"서버에 저장된 getKizAttendCheck 정보가 없다.");
                }
            }
            if(callback!=null) {
                callback.setResult("nok");
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }){
            @Override
            public Map getHeaders() {
                return ApiConfig.authHeaders();
            }
        };
        // The same single-attempt policy with a 20-second timeout as the day download, and the
        // request replaces mRequest.
        int socketTimeout = 20000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0F);
        mRequest.setRetryPolicy(policy);
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);
        log(Log.DEBUG,"downloadKizAttendance:END");
    }
}
