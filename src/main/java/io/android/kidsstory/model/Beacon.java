/*
 * Stores timestamped beacon sightings in a dedicated Realm database and reads them back, and it
 * also pulls beacon device identifiers out of contact custom fields kept in a separate person
 * Realm. Every static method opens its own Realm instance from a RealmUtils config, runs one query
 * or one write, and closes the instance in finally. Where it returns Beacon objects, it first
 * detaches them with copyFromRealm so they stay usable after the close. Each call to create
 * appends a new row, so a device builds up a history ordered by mCreatedAt. The fetch methods
 * filter that history by device and time, and deleteBeaconBeforeSince prunes it.
 */
package io.android.kidsstory.model;

import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.person.CustomField;
import io.android.textory.model.person.Person;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import garvebex.util.Logger;

public class Beacon extends RealmObject {
    private static final String TAG = Beacon.class.getSimpleName();
    /**
     * Indexed because every per-device query filters on equality with this field.
     */
    @Index
    private String mDevice;
    private String mAccuracy;
    private int mRssi;
    /**
     * Indexed because the queries range-filter and sort on this timestamp.
     */
    @Index
    private Date mCreatedAt;
    private int mMode = 0;
    public Beacon() {
    }

    public String getAccuracy() {
        return mAccuracy;
    }

    public void setAccuracy(String mAccuracy) {
        this.mAccuracy = mAccuracy;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.mCreatedAt = createdAt;
    }

    public String getDevice() {
        return mDevice;
    }

    public void setDevice(String device) {
        this.mDevice = device;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public int getRssi() {
        return mRssi;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }
    /**
     * Returns the earliest sighting of device strictly after createdAt, since the ascending sort
     * puts the oldest match at index 0. For example, with rows at 10:00, 10:05 and 10:10 and
     * createdAt 10:05, the result is the 10:10 row, because greaterThan excludes equal times.
     * Returns null for a null device, for no match, or when anything is thrown.
     */
    public static Beacon fetchFirstBeaconByDevice(String device, Date createdAt) {
        if(device == null) return null;

        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        List<Beacon> beaconList = null;
        try {
            // The copy is needed because the finally block closes the Realm, which would
            // invalidate managed result objects.
            beaconList = mRealm.copyFromRealm(mRealm.where(Beacon.class).equalTo("mDevice",device).greaterThan("mCreatedAt",createdAt).findAllSorted("mCreatedAt", Sort.ASCENDING));
        }catch (Exception ex) {
            return null;
        }catch (Throwable ex) {
            return null;
        }
        finally {
            mRealm.close();
        }


        if(beaconList == null ) return null;
        return beaconList.size() > 0 ? beaconList.get(0) : null;
    }

    /**
     * Same pattern as above, but with no time bound and a descending sort, so index 0 is the
     * newest sighting ever stored for device.
     */
    public static Beacon fetchLastBeaconByDevice(String device) {
        if(device == null) return null;

        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        List<Beacon> beaconList = null;
        try {
            beaconList = mRealm.copyFromRealm(mRealm.where(Beacon.class).equalTo("mDevice",device).findAllSorted("mCreatedAt", Sort.DESCENDING));
        }catch (Exception ex) {
            return null;
        }catch (Throwable ex) {
            return null;
        }
        finally {
            mRealm.close();
        }


        if(beaconList == null ) return null;
        return beaconList.size() > 0 ? beaconList.get(0) : null;
    }
    /**
     * Returns all sightings of device strictly after createdAt, newest first. When nothing matches
     * it returns an empty list rather than null; null comes only from a null device or a thrown
     * error.
     */
    public static List<Beacon> fetchListByDevice(String device, Date createdAt) {
        if(device == null) return null;

        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        List<Beacon> beaconList = null;
        try {
            beaconList = mRealm.copyFromRealm(mRealm.where(Beacon.class).equalTo("mDevice",device).greaterThan("mCreatedAt",createdAt).findAllSorted("mCreatedAt", Sort.DESCENDING));
        }catch (Exception ex) {
            return null;
        }catch (Throwable ex) {
            return null;
        }
        finally {
            mRealm.close();
        }


        return beaconList;
    }
    /**
     * Same query as the overload above without the time bound, so it returns the device's whole
     * history, newest first.
     */
    public static List<Beacon> fetchListByDevice(String device) {
        if(device == null) return null;

        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        List<Beacon> beaconList = null;
        try {
            beaconList = mRealm.copyFromRealm(mRealm.where(Beacon.class).equalTo("mDevice",device).findAllSorted("mCreatedAt", Sort.DESCENDING));
        }catch (Exception ex) {
            return null;
        }catch (Throwable ex) {
            return null;
        }
        finally {
            mRealm.close();
        }


        return beaconList;
    }
    /**
     * Returns one row for each distinct mDevice value across all stored sightings, taken from the
     * results after they have been sorted newest first.
     */
    public static List<Beacon> fetchSavedBeaconList() {
        List<Beacon> beaconList = null;
        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        RealmResults<Beacon> results = null;
        try {
            results = mRealm.where(Beacon.class).findAllSorted("mCreatedAt", Sort.DESCENDING
            ).where()
                    .distinct("mDevice");

            beaconList = mRealm.copyFromRealm(results);
        }catch (Exception ex) {
            ex.printStackTrace();
            return results;
        } finally {
            mRealm.close();
        }

        return beaconList;
    }

    /**
     * Same distinct-per-device listing, limited to sightings strictly after date.
     */
    public static List<Beacon> fetchSavedBeaconList(Date date) {

        List<Beacon> beaconList = null;
        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        RealmResults<Beacon> results = null;
        try {

            results = mRealm.where(Beacon.class).greaterThan("mCreatedAt",date).findAllSorted("mCreatedAt", Sort.DESCENDING
            ).where()
                    .distinct("mDevice");

            beaconList = mRealm.copyFromRealm(results);
        }catch (Exception ex) {
            ex.printStackTrace();
            return results;
        } finally {
            mRealm.close();
        }
        return beaconList;
    }
    /**
     * The findFirst lookup only decides which log line is written. Both branches create a new row
     * stamped with the current time, so repeated calls for one device add history instead of
     * overwriting it. Returns a detached copy, or null on a null device or any exception.
     */
    public static Beacon create(String device, int rssi, String accuracy, Date createdAt, int mode) {
        if(device == null) return null;
        Beacon beacon = null;
        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        try {
            beacon = mRealm.where(Beacon.class).equalTo("mDevice",device).findFirst();
            if(beacon == null) {//최초저장
                Logger.d(TAG,"비콘 데이타 최초 생성:");
                mRealm.beginTransaction();
                beacon = mRealm.createObject(Beacon.class);
                beacon.setDevice(device);
                beacon.setRssi(rssi);
                beacon.setAccuracy(accuracy);
                beacon.setCreatedAt(new Date());//시간을 지금으로 업데이트시킨다.
                beacon.setMode(mode);
            }else {//기존데이타가 있음
                Logger.d(TAG, "비콘 데이타 업데이트 생성:");
                mRealm.beginTransaction();
                beacon = mRealm.createObject(Beacon.class);
                beacon.setDevice(device);
                beacon.setRssi(rssi);
                beacon.setAccuracy(accuracy);
                beacon.setCreatedAt(new Date());//시간을 지금으로 업데이트시킨다.
                beacon.setMode(mode);
            }
            // The commit must happen before copyFromRealm so that the detached copy reflects the
            // stored values before the Realm is closed.
            mRealm.commitTransaction();
            beacon = mRealm.copyFromRealm(beacon);


        }catch (Exception ex) {
            ex.printStackTrace();
            beacon = null;
        } finally {
            mRealm.close();
        }
        if(beacon!=null) Logger.d(TAG, "createObject:"+beacon.toString());
        return beacon;
    }

    /**
     * Deletes every sighting with mCreatedAt strictly before date and returns how many rows
     * matched. It returns 0 when there is nothing to delete or when an exception is caught.
     */
    public static long deleteBeaconBeforeSince(Date date) {
        long nCount = 0;
        Realm mRealm = Realm.getInstance(RealmUtils.beaconConfig);
        try {
            RealmResults<Beacon> results = mRealm.where(Beacon.class).lessThan("mCreatedAt",date).findAll();
            // The size is read before deleteAllFromRealm, because after the delete the live
            // results no longer hold those rows.
            nCount = results.size();
            if(nCount <=0) {
                Logger.d(TAG, "deleteAllFromRealm (" + nCount + ")");
                return 0;
            }
            mRealm.beginTransaction();
            boolean b = results.deleteAllFromRealm();
            mRealm.commitTransaction();
            Logger.d(TAG, "deleteAllFromRealm (" + nCount + ") and return " + b);

        }catch (Exception ex) {

            ex.printStackTrace();
            return 0;
        } finally {
            mRealm.close();
        }

        return nCount;

    }

    /**
     * Finds the non-deleted person whose mPersonId equals whereAnd and collects the distinct
     * values of that person's custom fields named exactly "device". A value comes back only when
     * exactly one distinct value is found; none or several give null.
     */
    public static String fetchDeviceInfoFromPerson(String whereAnd) {
        List<Person> personRealmList = new ArrayList<>();
        List<String> deviceList = new ArrayList<>();
        String device = null;


        Logger.d(TAG, "fetchDeviceListFromPerson:START:search:"+"device");

        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {

            RealmQuery personRealmQuery = mRealm.where(Person.class)
                    .equalTo("mDeleted",false)
                    .equalTo("mPersonId",whereAnd)
                    .isNull("mDeletedAt");

            // This count check skips the custom-field query when no live person matches the id.
            if(personRealmQuery.count() > 0) {
                personRealmQuery = personRealmQuery.isNull("mDeletedAt");

                // On a list link path, contains matches a person if any one of its custom fields
                // has a name containing "device", ignoring case. The loop below then keeps only
                // names equal to lowercase "device", so a field named "Device" passes the query
                // but is not collected.
                personRealmQuery = personRealmQuery.contains("mRawContact.mCustomFieldList.mFieldName", "device", Case.INSENSITIVE);
                RealmResults personRealmResults = personRealmQuery.findAll();

                if(personRealmResults != null && personRealmResults.size() > 0) {
                    Logger.d(TAG, "personRealmList:size:"+personRealmResults.size());
                    for (int i = 0; i < personRealmResults.size(); i++) {
                        personRealmList.add(mRealm.copyToRealm((Person)personRealmResults.get(i)));

                    }

                    if(personRealmList.size() > 0) {
                        for(Person personRealm : personRealmList) {

                            for(CustomField field: personRealm.getRawContact().getCustomFieldList()) {
                                if(field.getFieldName().equals("device")) {
                                    if(!deviceList.contains(field.getFieldValue())) {
                                        deviceList.add(field.getFieldValue());
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }catch (Exception ex) {

            ex.printStackTrace();
        }
        finally {
            mRealm.close();
        }
        // For example, fields valued "A" and "A" collapse to one entry and return "A", while "A"
        // and "B" leave two entries and return null.
        if(deviceList.size() == 1) {
            device = deviceList.get(0);
        }
        return device;
    }

    /**
     * Runs the same custom-field scan over every non-deleted person. It returns each distinct
     * device value in the order first seen, and an empty list when nothing matches or an exception
     * is caught.
     */
    public static List<String> fetchDeviceListFromPerson() {
        List<Person> personRealmList = new ArrayList<>();
        List<String> deviceList = new ArrayList<>();


        Logger.d(TAG, "fetchDeviceListFromPerson:START:search:"+"device");

        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {

            RealmQuery personRealmQuery = mRealm.where(Person.class);

            personRealmQuery = personRealmQuery
                    .equalTo("mDeleted",false)
                    .isNull("mDeletedAt");


            if(personRealmQuery.count() > 0) {
                personRealmQuery = personRealmQuery.isNull("mDeletedAt");

                personRealmQuery = personRealmQuery.contains("mRawContact.mCustomFieldList.mFieldName", "device", Case.INSENSITIVE);
                RealmResults personRealmResults = personRealmQuery.findAll();

                if(personRealmResults != null && personRealmResults.size() > 0) {
                    Logger.d(TAG, "personRealmList:size:"+personRealmResults.size());
                    for (int i = 0; i < personRealmResults.size(); i++) {
                        personRealmList.add(mRealm.copyToRealm((Person)personRealmResults.get(i)));

                    }

                    if(personRealmList.size() > 0) {
                        for(Person personRealm : personRealmList) {

                            for(CustomField field: personRealm.getRawContact().getCustomFieldList()) {
                                if(field.getFieldName().equals("device")) {
                                    if(!deviceList.contains(field.getFieldValue())) {
                                        deviceList.add(field.getFieldValue());
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }catch (Exception ex) {

            ex.printStackTrace();
        }
        finally {
            mRealm.close();
        }

        return deviceList;
    }

    @Override
    public String toString() {
        return "Beacon{mDevice='" + mDevice + "', mRssi='" + mRssi + "', mAccuracy='"
                + mAccuracy + "', mCreatedAt=" + mCreatedAt + ", mMode=" + mMode + "}";
    }
}
