/*
 * Keeps a local Realm copy of classes in step with the server and answers local queries against
 * it. getKizClassesList sends an authenticated GET through the shared Volley queue. Its success
 * callback parses the data array with parseResponse and wipes the stored rows with
 * deleteKizClasses. It then writes each item back with createKizClasses or updateKizClasses and
 * rebuilds the Singleton's age-grouped class map before calling the task. getKizClassesCount uses
 * the same request pattern but only saves a count in preferences; each database method opens its
 * own Realm, closes it before returning, and returns detached copies so results stay usable after
 * the close.
 */
package garvebex.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.RequestManager;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.kidsstory.utils.RealmUtils;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import garvebex.Singleton;
import garvebex.util.TimeUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class KizClassesManager {
    static String TAG = "KizClassesManager";



    private static KizClassesManager sInstance;

    /**
     * Holds the most recently built request; both network methods overwrite it, so it refers only
     * to the last request started.
     */
    JsonObjectRequest mRequest;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static KizClassesManager getInstance() {
        if (sInstance != null)
            return sInstance;

        synchronized (KizClassesManager.class) {
            if (sInstance == null) {
                sInstance = new KizClassesManager();
            }
        }

        return sInstance;
    }

    /**
     * Same filter as KizClasses.log: only Log.ERROR and above print, so every Log.DEBUG call in
     * this class produces no output.
     */
    static void log(int priority, String message) {
        if (priority < Log.VERBOSE || priority < Log.ERROR)
            return;

        Log.println(priority, TAG, message);
    }

    /**
     * Counts rows whose mIsDeleted is not true; returns 0 when the query throws, and the finally
     * block closes the Realm on every path.
     */
    public int countKizClasses() {
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        RealmResults<KizClasses> results = null;
        int count = 0;
        try {
            results = realm.where(KizClasses.class)
                    .notEqualTo("mIsDeleted", true)
                    .findAll();

            if (results != null) {
                count = results.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return count;
    }

    // 삭제되지 않은 KizClasses 조회
    public List<KizClasses> fetchKizClasses() {
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        RealmResults<KizClasses> results = null;
        List<KizClasses> classes = null;
        try {
            results = realm.where(KizClasses.class)
                    .notEqualTo("mIsDeleted", true)
                    .findAll();

            if (results != null) {
                // copyFromRealm turns the live results into unmanaged objects, which stay readable
                // after the Realm is closed below; no match gives an empty list, and only a thrown
                // query gives null.
                classes = realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return classes;
    }

    // 나이값이 같은 KizClasses 조회 (삭제 여부와 무관)
    public List<KizClasses> fetchKizClassesByAge(String age) {
        // A null age returns null without opening a Realm; an age that matches nothing gives an
        // empty list instead.
        if (age == null) {
            return null;
        }
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        RealmResults<KizClasses> results = null;
        List<KizClasses> classes = null;
        try {
            results = realm.where(KizClasses.class)
                    .equalTo("mAge", age)
                    .findAll();

            if (results != null) {
                classes = realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return classes;
    }

    /**
     * Inserts a new row keyed by the source object's classesId and copies the other fields across
     * one by one. No row with that id may exist yet. Otherwise createObject throws, the catch
     * prints it, and the commit in finally adds nothing.
     */
    public void createKizClasses(KizClasses kizClasses) {
        if (kizClasses == null)
            return;

        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        realm.beginTransaction();
        try {
            KizClasses inst = realm.createObject(KizClasses.class, kizClasses.realmGet$mClassesId());
            inst.realmSet$mName(kizClasses.realmGet$mName());
            inst.realmSet$mTeacher(kizClasses.realmGet$mTeacher());
            inst.realmSet$mOwnerId(kizClasses.realmGet$mOwnerId());
            inst.realmSet$mAge(kizClasses.realmGet$mAge());
            inst.realmSet$mMemo(kizClasses.realmGet$mMemo());
            inst.realmSet$mPhoneNumber(kizClasses.realmGet$mPhoneNumber());
            // mIsDeleted and mDeletedAt are not copied, so a created row starts with mIsDeleted
            // false and no deletion date.
            inst.realmSet$mCreatedAt(kizClasses.realmGet$mCreatedAt());
            inst.realmSet$mUpdatedAt(kizClasses.realmGet$mUpdatedAt());
            inst.realmSet$mExtension(kizClasses.realmGet$mExtension());
            // Appends to the empty list Realm gives a new object; a null or empty source list
            // leaves the stored list empty.
            if (kizClasses.realmGet$mPeopleList() != null && kizClasses.realmGet$mPeopleList().size() > 0) {
                inst.realmGet$mPeopleList().addAll(kizClasses.realmGet$mPeopleList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Committing in finally keeps whatever fields were set before a failure in the new
            // row.
            realm.commitTransaction();
            realm.close();
        }

    }

    // 저장된 classes 메타정보를 모두 삭제한다.
    public void deleteKizClasses() {
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();
            // Removes every row, including those marked deleted; the commit in finally ends the
            // transaction even when the delete throws.
            RealmResults<KizClasses> results = realm.where(KizClasses.class).findAll();
            if (results != null) {
                results.deleteAllFromRealm();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Looks up one row by primary key and returns a detached copy, or null when the id is null, no
     * row matches, or the query throws.
     */
    public KizClasses fetchKizClassesById(String classesId) {
        if (classesId == null) {
            return null;
        }
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        KizClasses classes = null;
        KizClasses results;
        try {
            results = realm.where(KizClasses.class)
                    .equalTo("mClassesId", classesId)
                    .findFirst();

            if (results != null) {
                classes = realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return classes;
    }

    public void getKizClassesCount(final BaseTask task) {
        String requestUrl = ApiConfig.classCountUri().toString();

        JSONObject jsonobj = new JSONObject();

        // Method 0 is Volley's GET; the empty JSONObject fills the request-body argument.
        mRequest = new JsonObjectRequest(
                0, requestUrl, jsonobj, response -> {
            log(Log.DEBUG, "Response:\uc11c\ubc84\uc5d0\uc11c \ubc1b\uc740 getKizClassesCount \uc815\ubcf4 : " + response.toString());
            int count = 0;

            if (response != null) {
                try {
                    JSONObject resJson = response.getJSONObject("data");
                    if (resJson != null) {
                        // getJSONObject and getInt throw when data or count is missing, which
                        // skips the preference write, but the task below is still told ok.
                        count = resJson.getInt("count");
                        log(Log.DEBUG, "set kizClassCount : " + count);
                        // Saved under kiz_class_count so the value can be read later from
                        // PreferenceStore without another request.
                        PreferenceStore.putInt("kiz_class_count", count);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // The task gets ok whether or not parsing succeeded; only the error listener reports
            // nok.
            if (task != null) {
                try {
                    task.setResult("ok");
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();

                }


            }
        }, error -> {

            log(Log.DEBUG, "Error.Response:" + error.toString());
            // networkResponse is null when no HTTP reply arrived, such as after a timeout, hence
            // the guard; a 404 only adds a log line and is otherwise handled like any error.
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                int statusCode = response.statusCode;
                if (statusCode == 404) {
                    log(Log.DEBUG, "\uc11c\ubc84\uc5d0 \uc800\uc7a5\ub41c getKizClassesCount \uc815\ubcf4\uac00 \uc5c6\ub2e4.");
                }
            }

            if (task != null) {
                task.setResult("nok");
                try {
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }) {
            @Override
            public Map getHeaders() {
                Map<String, String> headerParams = ApiConfig.authHeaders();
                return headerParams;
            }
        };

        // Adding request to request queue
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                1f));

        // The policy above gives a 20000 ms timeout with 0 retries, so a slow request fails once
        // and goes straight to the error listener; the multiplier 1f only matters on retries.
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);


        // Logged as soon as the request is queued; the listeners run later when Volley delivers
        // the reply.
        log(Log.DEBUG, "getKizClassesCount:END");
    }

    /**
     * Requests the full class list and, on success, replaces the local rows and the shared class
     * map before calling the task with ok.
     */
    public void getKizClassesList(final BaseTask task) {
        String requestUrl = ApiConfig.classesUri().toString();

        JSONObject jsonobj = new JSONObject();

        mRequest = new JsonObjectRequest(
                0, requestUrl, jsonobj, response -> {
            log(Log.DEBUG, "Response:\uc11c\ubc84\uc5d0\uc11c \ubc1b\uc740 getKizClassesList \uc815\ubcf4 : " + response.toString());

            if (response != null) {
                List<KizClasses> kizClasses = parseResponse(response);
                // An empty or unparseable list leaves the stored rows and the Singleton map
                // untouched; the task is still called with ok.
                if (kizClasses != null && kizClasses.size() > 0) {
                    // Dropping every stored row first means classes absent from the new response
                    // vanish locally.
                    deleteKizClasses();
                    log(Log.DEBUG, "countKizClass : " + countKizClasses());


                    Singleton.getInstance().getAllClassData().clear();

                    for(int i=0; i<kizClasses.size(); i++){

                        KizClasses item = kizClasses.get(i);

                        log(Log.DEBUG, "KIZCLASS createKizClasses:item:" + item.toString());

                        // All rows were just deleted, so a stored row normally shows up only when
                        // an earlier item in this same response had the same classesId; updating
                        // it then avoids a duplicate-key failure in createObject.
                        KizClasses classes = fetchKizClassesById(item.realmGet$mClassesId());

                        log(Log.DEBUG, "KIZCLASS classes: " + classes);

                        if(classes != null){
                            updateKizClasses(item);
                        }else {
                            createKizClasses(item);
                        }


                        // 나이값이 비어 있으면 "null" 키로 묶는다
                        String itemAge =item.realmGet$mAge();
                        // Example: ages null, "" and "null" all become the key "null", while "5"
                        // stays "5".
                        if(itemAge == null || item.realmGet$mAge().equals("") ||item.realmGet$mAge().equals("null") ){
                            itemAge = "null";
                        }else{
                            itemAge =item.realmGet$mAge();
                        }

                        log(Log.DEBUG, "KIZCLASS itemAge: " + itemAge);


                        // A fresh map for this age, replaced below by the map already stored for
                        // this age if an earlier item created one.
                        ConcurrentHashMap<String, ArrayList<String>>   kizDataForEachAge = new ConcurrentHashMap<>();

                        ArrayList<String> kizPeopletList = new ArrayList<>();

                        log(Log.DEBUG, "KIZCLASS mPeopleList: " + item.realmGet$mPeopleList());


                        // Copies members into a plain ArrayList so the shared map holds ordinary
                        // lists rather than the item's RealmList; a null or empty list gives an
                        // empty entry.
                        if(item.realmGet$mPeopleList() != null && item.realmGet$mPeopleList().size() > 0){
                            for(String person : item.realmGet$mPeopleList()){
                             kizPeopletList.add(person);

                            }

                        }

                        log(Log.DEBUG, "KIZCLASS mName: " + item.realmGet$mName());

                        if(Singleton.getInstance().getAllClassData().get(itemAge) != null){

                            kizDataForEachAge= Singleton.getInstance().getAllClassData().get(itemAge);

                        }

                        // Keyed by class name, so a later item with the same name and age replaces
                        // the earlier one's members. Example: A (age 5, p1, p2) and B (age 5, p3)
                        // give "5" -> {A: [p1, p2], B: [p3]}.
                        kizDataForEachAge.put(item.realmGet$mName(), kizPeopletList);

                        // For an age seen before this re-puts the same map; for a new age it adds
                        // the entry.
                        Singleton.getInstance().putAllClassData(itemAge, kizDataForEachAge);


                    }

                    // 전체: 모든 아동을 한 반으로 묶는다
                    ConcurrentHashMap<String, ArrayList<String>> kizDataForAll = new ConcurrentHashMap<>();
                    // Adds one extra group whose single class, named by the same key, holds a copy
                    // of every student id in the Singleton; being put last, it replaces any age
                    // group using that key.
                    kizDataForAll.put("전체", new ArrayList<>(Singleton.getInstance().getAllStudentID()));
                    Singleton.getInstance().putAllClassData("전체", kizDataForAll);

                    log(Log.DEBUG, "getKizClassesList:putAllClassData:kizClasses.size():" + kizClasses.size());

                }
            }

            // Reached for any non-null response, so an empty list still reports ok.
            if (task != null) {

                try {
                    task.setResult("ok");
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();


                }
            }

        }, error -> {

            log(Log.DEBUG, "Error.Response:" + error.toString());
            // Same handling as the count request: a missing networkResponse is skipped, a 404 only
            // logs, and the task gets nok.
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                int statusCode = response.statusCode;
                if (statusCode == 404) {
                    log(Log.DEBUG, "\uc11c\ubc84\uc5d0 \uc800\uc7a5\ub41c getKizClassesList \uc815\ubcf4\uac00 \uc5c6\ub2e4.");
                }
            }

            if (task != null) {
                task.setResult("nok");
                try {
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }) {
            @Override
            public Map getHeaders() {
                Map<String, String> headerParams = ApiConfig.authHeaders();
                return headerParams;
            }
        };

        // Adding request to request queue
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                1f));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);

        log(Log.DEBUG, "getKizClassesList:END");
    }

    /**
     * Converts the data array into unmanaged KizClasses in array order; returns null only for a
     * null response, and an empty list when data is missing or empty.
     */
    public ArrayList<KizClasses> parseResponse(JSONObject object) {
        if (object == null) {
            log(Log.DEBUG, "parseResponse:object NULL");
            return null;
        }
        ArrayList<KizClasses> kizClasses = new ArrayList<KizClasses>();

        try {
            JSONArray recvObjectList = object.getJSONArray("data");
            log(Log.DEBUG, "recvObjectList.size:" + recvObjectList.length());

            for (int i = 0; i < recvObjectList.length(); i++) {

                KizClasses kizClassesInfo = new KizClasses();
                JSONObject jsonObjTest = recvObjectList.getJSONObject(i);
                if (jsonObjTest == null) {

                    continue;
                }

                // name, teacher and owner are required: getString throws on a missing key, and the
                // outer catch ends the loop. Only items parsed before this one are returned, so
                // with three items where the second lacks teacher, the result holds just the
                // first.
                kizClassesInfo.realmSet$mName(jsonObjTest.getString("name"));

                kizClassesInfo.realmSet$mTeacher(jsonObjTest.getString("teacher"));
                kizClassesInfo.realmSet$mOwnerId(jsonObjTest.getString("owner"));


                try {
                    // age is optional: a missing key leaves it null, which getKizClassesList later
                    // groups under the key "null".
                    kizClassesInfo.realmSet$mAge(jsonObjTest.getString("age"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    kizClassesInfo.realmSet$mMemo(jsonObjTest.getString("memo"));
                } catch (Exception e) {
                    // 선택 항목
                }

                try {
                    kizClassesInfo.realmSet$mPhoneNumber(jsonObjTest.getString("phoneNumber"));
                } catch (Exception e) {
                    // 선택 항목
                }

                // 날짜나 classesId 파싱에 실패하면 나머지 항목은 처리하지 않는다.
                String createdAtUtl = jsonObjTest.getString("createdAt");
                kizClassesInfo.realmSet$mCreatedAt(TimeUtil.getUtcTimeDateFormat().parse(createdAtUtl));
                String updatedAtUtl = jsonObjTest.getString("updatedAt");
                kizClassesInfo.realmSet$mUpdatedAt(TimeUtil.getUtcTimeDateFormat().parse(updatedAtUtl));
                kizClassesInfo.realmSet$mClassesId(jsonObjTest.getString("classesId"));
                try {
                    JSONArray peopleArray = jsonObjTest.getJSONArray("people");
                    if (peopleArray != null && peopleArray.length() > 0) {
                        // The field is always null on this freshly built object, so the list is
                        // created whenever the array has entries; each entry is stored via
                        // toString, so numbers become text.
                        if (kizClassesInfo.realmGet$mPeopleList() == null) {
                            kizClassesInfo.realmSet$mPeopleList(new RealmList<String>());
                            for (int x = 0; x < peopleArray.length(); x++) {
                                kizClassesInfo.realmGet$mPeopleList().add(peopleArray.get(x).toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // extension is optional; when missing it stays false.
                    kizClassesInfo.realmSet$mExtension(jsonObjTest.getBoolean("extension"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Added only after every required key has been read, so a partly filled object
                // never reaches the list.
                kizClasses.add(kizClassesInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kizClasses;
    }

    // classesId로 저장된 KizClasses를 찾아 값을 업데이트한다.
    public String updateKizClasses(final KizClasses kizClasses) {
        if (kizClasses == null) {
            return null;
        }
        // Returns the stored classesId on success, and null when the input or its id is null, no
        // row matches, or any step throws.
        String clientId = kizClasses.realmGet$mClassesId();
        if (clientId == null) {
            log(Log.DEBUG, "clientId null ");
            return null;
        }
        Realm realm = Realm.getInstance(RealmUtils.garvebexConfig);
        try {
            realm.beginTransaction();

            KizClasses _kizClasses = realm.where(KizClasses.class)
                    .equalTo( "mClassesId", clientId)
                    .findFirst();
            if (_kizClasses == null) {
                log(Log.DEBUG, "\uc800\uc7a5\ub41c KizClasses \uac12\uc774 \uc5c6\uc74c:classesId:" + clientId);
                return null;
            }

            log(Log.DEBUG, "\uc800\uc7a5\ub41c KizClasses \uac12\uc744 \ucc3e\uc558\uc74c:classesId: " + clientId + " /kizClasses.mClassesId:" + _kizClasses.realmGet$mClassesId());

            // Overwrites the editable fields; mOwnerId, mCreatedAt and mDeletedAt keep their
            // stored values.
            _kizClasses.realmSet$mIsDeleted(kizClasses.realmGet$mIsDeleted());
            _kizClasses.realmSet$mName(kizClasses.realmGet$mName());
            _kizClasses.realmSet$mAge (kizClasses.realmGet$mAge());

            _kizClasses.realmSet$mMemo(kizClasses.realmGet$mMemo());

            _kizClasses.realmSet$mTeacher(kizClasses.realmGet$mTeacher());
            _kizClasses.realmSet$mPhoneNumber(kizClasses.realmGet$mPhoneNumber());
            _kizClasses.realmSet$mExtension(kizClasses.realmGet$mExtension());

            // Replaces the member list wholesale: clear, then append, so a null incoming list
            // leaves the row with no members.
            if (_kizClasses.realmGet$mPeopleList() != null) {
                _kizClasses.realmGet$mPeopleList().clear();
                if (kizClasses.realmGet$mPeopleList() != null) {
                    _kizClasses.realmGet$mPeopleList().addAll(kizClasses.realmGet$mPeopleList());
                }
            }

            _kizClasses.realmSet$mUpdatedAt(kizClasses.realmGet$mUpdatedAt());

            // Commits before reading the id back; the finally block closes the Realm after the
            // return value is taken.
            realm.commitTransaction();
            return _kizClasses.realmGet$mClassesId();
        } catch (Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return null;
    }
}
