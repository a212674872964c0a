/*
 * Converts Person records between the app's models and the server's JSON using Gson. Outbound,
 * PERSON_SERIALIZER and toPutString both start from the reflective tree of the raw contact and
 * then add person-level keys, birthday, anniversaries, callback times, garvebex and card info, so
 * the contact fields and the person fields end up in one flat object. Inbound, PERSON_DESERIALIZER
 * unwraps a BaseNetworkModel envelope and hands each person object to parsePersonFromJson. That
 * method reads the same flat object twice: once reflectively into a RawContact, once key by key
 * for person fields, then setPersonId stamps the person id onto every child record. All timestamps
 * go through the one shared DATE_FORMAT.
 */
package io.android.textory.model.person;

import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import app.ids.DeviceUtils;

import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.callbacksms.CallbackSmsSentAt;
import io.android.textory.model.contact.RawContact;
import io.android.textory.model.contact.RawContactEmail;
import io.android.textory.model.contact.RawContactEvent;
import io.android.textory.model.contact.RawContactGroup;
import io.android.textory.model.contact.RawContactOrganization;
import io.android.textory.model.contact.RawContactPhone;
import io.android.textory.model.contact.RawContactPostal;
import io.android.textory.model.contact.RawContactWebsite;
import io.android.textory.model.kakao.KakaoKey;
import io.android.textory.model.story.Story;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import garvebex.model.KizCardInfo;
import garvebex.model.KizClasses;

public class PersonGson {

    public static final String TAG = "PersonGson";

    /**
     * The pattern ends in a quoted literal Z rather than a zone letter, so the formatter writes no
     * offset of its own. The text only means UTC because of the time zone set in the static block
     * below. Every date read or written in this class passes through this single instance.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); //ISO_8601

    static {
        // Without this call the formatter would use the device's default zone, writing local
        // wall-clock time followed by a literal Z. Parsing would likewise read such strings as
        // local time.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("utc"));
    }

    /**
     * Plain Gson with no exclusions and no Date adapters. It is used for the nested sms and
     * lastActionInfo objects, whose JSON keys are mapped onto Sms and Story fields by Gson's
     * default field-name rules.
     */
    public static final Gson DEFAULT_GSON = new Gson();

    /**
     * Reflective writer for RawContact graphs. Fields declared by RealmObject are dropped, and so
     * are fields named mFilterString, mFilterStringChanged and mId in any class of the graph. As a
     * result no local record ids reach the outgoing JSON.
     */
    public static final Gson RAW_CONTACT_SERIALIZER = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // The name checks match in every class reached from the raw contact, not just
                    // RawContact itself.
                    return (f.getDeclaringClass().equals(RealmObject.class) ||
                            f.getName().equals("mFilterString") ||
                            f.getName().equals("mFilterStringChanged") ||
                            f.getName().equals("mId"));
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // No whole class is excluded; filtering happens per field only.
                    return false;
                }
            })
            .registerTypeAdapter(Date.class , new RealmUtils.DateDeserializer())
            .registerTypeAdapter(Date.class , new RealmUtils.DateSerializer())
            .create();

    /**
     * Gson whose Person adapter produces the same object shape as toPutString. It differs in two
     * ways: it writes no authinfo key, and it always writes an extension key even when the value
     * is null.
     */
    public static final Gson PERSON_SERIALIZER = new GsonBuilder()
            .registerTypeAdapter(Person.class, new JsonSerializer<Person>() {
                @Override
                public JsonElement serialize(Person src, Type typeOfSrc, JsonSerializationContext context) {

                    // The cast requires the raw contact to serialize to a JSON object. A null raw
                    // contact yields a JSON null, and the cast then throws.
                    JsonObject json = (JsonObject)RAW_CONTACT_SERIALIZER.toJsonTree(src.getRawContact());
                    json.addProperty("personId", src.getPersonId());
                    json.addProperty("clientId", src.getClientId());
                    json.addProperty("isFavorite", src.isFavorite());
                    if (src.getCreatedAt() != null) {
                        // Dates are formatted as UTC text through DATE_FORMAT. The key is left out
                        // entirely when the date is null.
                        json.addProperty("createdAt", DATE_FORMAT.format(src.getCreatedAt()).replaceAll(" ", ""));
                    }
                    if (src.getUpdatedAt() != null) {
                        json.addProperty("updatedAt", DATE_FORMAT.format(src.getUpdatedAt()).replaceAll(" ", ""));
                    }
                    if (src.getSyncId() != null) {
                        json.addProperty("syncId", src.getSyncId());
                    }

                    // The opt-in data is nested as optInfo.sms with three keys. A failure while
                    // reading it leaves the optInfo key out and lets serialization go on.
                    if (src.getOptInfo() != null) {
                        try {
                            JsonObject optInfo = new JsonObject();
                            JsonObject sms = new JsonObject();
                            sms.addProperty("isoptin", src.getOptInfo().isIsoptin());
                            sms.addProperty("updatedAt", src.getOptInfo().getUpdatedAt());
                            sms.addProperty("modifier", src.getOptInfo().getModifier());
                            optInfo.add("sms", sms);
                            json.add("optInfo", optInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Birthday is written as a small date/year/lunar object built from the event.
                    // Year is taken as text through getStrYear.
                    if (src.getRawContact().getBirthday() != null) {

                        RawContactEvent rawContactEvent = src.getRawContact().getBirthday();
                        try {
                            JsonObject birthday = new JsonObject();
                            birthday.addProperty("date", rawContactEvent.getDate());
                            birthday.addProperty("year", rawContactEvent.getStrYear());
                            birthday.addProperty("lunar", rawContactEvent.isLunar());
                            json.add("birthday", birthday);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Each anniversary is built inside its own try, so an event that throws is
                    // dropped while the others are kept. If none succeed, the anniversaries key is
                    // left out.
                    if (src.getRawContact().getAnniversary() != null && src.getRawContact().getAnniversary().size() > 0) {
                        JsonArray anniversaries = new JsonArray();
                        for (RawContactEvent rawContactEvent1 : src.getRawContact().getAnniversary()) {
                            try {
                                JsonObject anniversary = new JsonObject();
                                anniversary.addProperty("type",rawContactEvent1.getType());
                                anniversary.addProperty("name",rawContactEvent1.getName());
                                anniversary.addProperty("date", rawContactEvent1.getDate());
                                anniversary.addProperty("year", rawContactEvent1.getStrYear());
                                anniversary.addProperty("lunar", rawContactEvent1.isLunar());
                                anniversaries.add(anniversary);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (anniversaries.size() > 0) {
                            json.add("anniversaries", anniversaries);
                        }
                    }

                    // Both flags are written on every call, whatever their value.
                    json.addProperty("notifyMessage", src.isNotifyMessage());
                    json.addProperty("recordCall", src.isRecordCall());

                    if (src.getCallbackSentAt() != null) {
                        try {
                            JsonObject callback = new JsonObject();
                            // Each callback time becomes UTC text, or null when unset. A null is
                            // then stored as a JSON null through addProperty.
                            String absentAt = src.getCallbackSentAt().realmGet$mAbsentAt() != null ? DATE_FORMAT.format(src.getCallbackSentAt().realmGet$mAbsentAt()) : null;
                            String callInAt = src.getCallbackSentAt().realmGet$mCallInAt() != null ? DATE_FORMAT.format(src.getCallbackSentAt().realmGet$mCallInAt()) : null;
                            String callOutAt = src.getCallbackSentAt().realmGet$mCallOutAt() != null ? DATE_FORMAT.format(src.getCallbackSentAt().realmGet$mCallOutAt()) : null;
                            if (src.getCreatedAt() != null) DATE_FORMAT.format(src.getCreatedAt());
                            callback.addProperty("absentAt", absentAt==null ? null: absentAt.replaceAll(" ", ""));
                            callback.addProperty("callInAt", callInAt==null ? null: callInAt.replaceAll(" ", ""));
                            callback.addProperty("callOutAt", callOutAt==null ? null: callOutAt.replaceAll(" ", ""));
                            json.add("callback", callback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Only kizId is sent for garvebex.
                    if (src.getGarveBex() != null) {
                        try {
                            JsonObject garvebex = new JsonObject();
                            garvebex.addProperty("kizId", src.getGarveBex().getKizId());
                            json.add("garvebex", garvebex);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Card info carries its id, the owner and the key list. The owner is skipped
                    // when it is null, empty or the literal text "null". The keys array is only
                    // added when it has at least one entry.
                    if (src.getKizCardInfo() != null) {
                        try {
                            JsonObject kizcard = new JsonObject();
                            kizcard.addProperty("kizCardId", src.getKizCardInfo().realmGet$mKizCardId());
                            String owner = src.getKizCardInfo().realmGet$mOwner();
                            if (owner != null && !owner.equals("") && !owner.equals("null")) {
                                kizcard.addProperty("owner", src.getKizCardInfo().realmGet$mOwner());
                            }
                            if (src.getKizCardInfo().realmGet$mKeys() != null && src.getKizCardInfo().realmGet$mKeys().size() > 0) {
                                JsonArray keys = new JsonArray();
                                for (String key : src.getKizCardInfo().realmGet$mKeys()) {
                                    try {
                                        keys.add(key);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (keys.size() > 0) {
                                    kizcard.add("keys", keys);
                                }
                            }
                            json.add("kizCardInfo", kizcard);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //PUT 일때 null 일경우 : case 카드해지
                        Log.d(TAG, "kizCardInfo 카드해지");
                        try {
                            // Stores an explicit JSON null under kizCardInfo rather than omitting
                            // the key, so a missing card is stated in the body.
                            json.add("kizCardInfo", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // addProperty stores a JSON null when getExtension returns null, so this key
                    // is always present in the tree.
                    json.addProperty("extension", src.getExtension());

                    Log.d(TAG, "json:" + json.toString());
                    return json;
                }
            })
            .registerTypeAdapter(Date.class , new RealmUtils.DateDeserializer())
            .registerTypeAdapter(Date.class , new RealmUtils.DateSerializer())
            .create();

    /**
     * Reflective reader for the raw contact part of an incoming person object. Unlike the writer,
     * it only skips RealmObject's own fields, so mId and the filter fields are filled if the JSON
     * has them. setPersonId then overwrites the ids.
     */
    public static final Gson RAW_CONTACT_DESERIALIZER = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return (f.getDeclaringClass().equals(RealmObject.class));
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .registerTypeAdapter(Date.class , new RealmUtils.DateDeserializer())
            .registerTypeAdapter(Date.class , new RealmUtils.DateSerializer())
            .create();

    /**
     * Gson for server responses. The two adapters below match only the exact generic types
     * BaseNetworkModel<Person> and BaseNetworkModel<Person[]>, so callers must deserialize with
     * those TypeTokens for the adapters to be used.
     */
    public static final Gson PERSON_DESERIALIZER = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return (f.getDeclaringClass().equals(RealmObject.class));
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .registerTypeAdapter(new TypeToken<BaseNetworkModel<Person>>() {}.getType(), new JsonDeserializer<BaseNetworkModel<Person>>() {
                @Override
                public BaseNetworkModel<Person> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

                    // Throws if the response root is not a JSON object; nothing here catches it.
                    JsonObject jsonObject = json.getAsJsonObject();

                    // The envelope fields code, message and errCode are read first, so they are
                    // set even when no data is present.
                    BaseNetworkModel<Person> networkModel = parsePersonNetworkModelFromJson(jsonObject);

                    // With no data key, setData is never called. A data value that is not an
                    // object throws out of the adapter.
                    if (jsonObject.has("data")) {
                        JsonObject data = jsonObject.get("data").getAsJsonObject();
                        Person person = parsePersonFromJson(data);
                        networkModel.setData(person);
                    }

                    return networkModel;
                }
            })
            .registerTypeAdapter(new TypeToken<BaseNetworkModel<Person[]>>() {}.getType(), new JsonDeserializer<BaseNetworkModel<Person[]>>() {
                @Override
                public BaseNetworkModel<Person[]> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

                    JsonObject jsonObject = json.getAsJsonObject();

                    BaseNetworkModel<Person[]> networkModel = parsePersonNetworkModelFromJson(jsonObject);

                    // The list response accepts two shapes: data as a bare array of persons, or
                    // data as an object holding a people array.
                    if (jsonObject.has("data")) {
                        JsonElement jsonElement = jsonObject.get("data");
                        if (jsonElement instanceof JsonArray) {
                            JsonArray persons = (JsonArray)jsonElement;
                            Person[] person = new Person[persons.size()];
                            // No try here, so one malformed element fails the whole
                            // deserialization.
                            for (int i = 0 ; i < persons.size(); i++) {
                                person[i] = parsePersonFromJson(persons.get(i).getAsJsonObject());
                            }
                            networkModel.setData(person);
                        } else {
                            JsonObject jsonElement1 = jsonElement.getAsJsonObject();
                            // An object without a people key leaves setData uncalled.
                            if (jsonElement1.has("people")) {
                                JsonArray persons = jsonElement1.getAsJsonArray("people");
                                Person[] person = new Person[persons.size()];
                                for (int i = 0; i < persons.size(); i++) {
                                    // Bad entries are caught one by one and leave their slot null,
                                    // while the array keeps its full length. Example: people =
                                    // [object, null, object] gives a three-slot array with index 1
                                    // null. A JSON null is a JsonNull element, not a Java null, so
                                    // getAsJsonObject throws and the catch runs.
                                    try {
                                        if (persons.get(i) != null) {
                                            JsonObject jsonObject1 = persons.get(i).getAsJsonObject();
                                            if (jsonObject1 != null) {
                                                person[i] = parsePersonFromJson(jsonObject1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                networkModel.setData(person);
                            }
                        }
                    }

                    return networkModel;
                }
            })
            .registerTypeAdapter(Date.class , new RealmUtils.DateDeserializer())
            .registerTypeAdapter(Date.class , new RealmUtils.DateSerializer())
            .create();

    /**
     * Builds one Person from a flat server object in which contact fields and person fields sit
     * side by side. The top-level reads just below are outside any try, so a value of the wrong
     * JSON type there, such as a null where a string is expected, propagates out of the method.
     * Later sections each catch their own errors, so one bad section only drops that part.
     */
    private static Person parsePersonFromJson(JsonObject jsonObject) {

        Log.d("parsePersonFromJson" ,jsonObject.toString());
        String personId = jsonObject.has("personId") ? jsonObject.get("personId").getAsString() : null;
        String clientId = jsonObject.has("clientId") ? jsonObject.get("clientId").getAsString() : null;
        // A missing isFavorite defaults to false; the same default is used for isDeleted,
        // notifyMessage and recordCall.
        boolean isFavorite = jsonObject.has("isFavorite") ? jsonObject.get("isFavorite").getAsBoolean() : false;
        String createdAt = jsonObject.has("createdAt") ? jsonObject.get("createdAt").getAsString() : null;
        String updatedAt = jsonObject.has("updatedAt") ? jsonObject.get("updatedAt").getAsString() : null;

        try {
            if (jsonObject.has("deletedAt")) {
                String deletedAt = jsonObject.get("deletedAt").getAsString();
            }
        } catch (Exception e) {
            Log.d(TAG, "no deletedAt");
        }

        JsonObject optInfo = null;
        // An optInfo that is not an object is caught and treated as absent. lastActionInfo below
        // has no such guard.
        try {
            if (jsonObject.has("optInfo")) {
                optInfo = jsonObject.get("optInfo").getAsJsonObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObject lastActionInfo = jsonObject.has("lastActionInfo") ? jsonObject.get("lastActionInfo").getAsJsonObject() : null;
        boolean isDeleted = jsonObject.has("isDeleted") ? jsonObject.get("isDeleted").getAsBoolean() : false;
        String syncId = jsonObject.has("syncId") ? jsonObject.get("syncId").getAsString() : null;

        RawContact rawContact = null;

        try {
            // The whole person object is passed in, and Gson fills whichever RawContact fields its
            // keys match. If this throws, rawContact stays null and the Person is still created
            // with a null contact.
            rawContact = RAW_CONTACT_DESERIALIZER.fromJson(jsonObject, RawContact.class);
            if (rawContact != null && rawContact.getBirthday() != null) {
                Log.d(TAG,"birthDay:year:" + rawContact.getBirthday().getYear()
                        + "/date:" + rawContact.getBirthday().getDate()
                        + "/displayContent:" + rawContact.getBirthday().getDisplayContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rawContact != null) {
            // Ids are stamped before Person.create, so the contact and its children already carry
            // the person id when handed over.
            setPersonId(rawContact, personId);
        }
        Person person = Person.create(personId, clientId, rawContact);
        // The server personId doubles as the local primary key.
        person.setPrimaryKey(personId);
        person.setFavorite(isFavorite);

        // about convert
        try {
            if (rawContact != null) {
                String about = rawContact.getAbout();
                if (about != null) {
                    // The about text arrives as HTML and is stored as plain text on the person's
                    // raw contact.
                    person.getRawContact().setAbout(DeviceUtils.htmlToText(about));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both dates share one try, so a createdAt that fails to parse also leaves updatedAt
        // unset.
        try {
            if (createdAt != null) {
                person.setCreatedAt(DATE_FORMAT.parse(createdAt));
            }
            if (updatedAt != null) {
                person.setUpdatedAt(DATE_FORMAT.parse(updatedAt));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (optInfo != null) {
            // Only the sms sub-object of optInfo is used; any other key inside optInfo is ignored.
            JsonObject sms = optInfo.has("sms") ? optInfo.get("sms").getAsJsonObject() : null;
            if (sms != null) {
                person.setOptInfo(DEFAULT_GSON.fromJson(sms, Sms.class));
            }
        }

        if (lastActionInfo != null) {
            person.setLastActionInfo(DEFAULT_GSON.fromJson(lastActionInfo, Story.class));
        }

        // Set on the field directly; there is no setter call here.
        person.isDeleted = isDeleted;
        person.setSyncId(syncId);
        person.setNotifyMessage(jsonObject.has("notifyMessage") ? jsonObject.get("notifyMessage").getAsBoolean() : false);
        person.setRecordCall(jsonObject.has("recordCall") ? jsonObject.get("recordCall").getAsBoolean() : false);

        // errorList
        try {
            // -1 marks a missing count. Only a positive count stores the count and reads the error
            // array, so a count of 0 ignores any error entries.
            int errorCount = jsonObject.has("errorCount") ? jsonObject.get("errorCount").getAsInt() : -1;
            if (errorCount > 0) {
                person.realmSet$mErrorCount(errorCount);
                JsonArray errors = jsonObject.has("error") ? jsonObject.get("error").getAsJsonArray() : null;
                if (errors != null && errors.size() > 0) {
                    // A fresh list replaces any existing one, so errors are not accumulated across
                    // parses.
                    person.realmSet$mErrorList(new RealmList<PersonErrorInfo>());
                    JsonArray error = errors.getAsJsonArray();
                    for(int i = 0; i < error.size(); i++) {
                        // The try encloses the whole loop. A malformed entry stops the remaining
                        // entries, while those already added and the count stay set. Example:
                        // count 3 with the second entry not an object keeps one error.
                        JsonObject perErrorInfo = error.get(i).getAsJsonObject();
                        String errorCode = perErrorInfo.has("code") ? perErrorInfo.get("code").getAsString() : null;
                        String errorMessage = perErrorInfo.has("message") ? perErrorInfo.get("message").getAsString() : null;
                        String errorParams = perErrorInfo.has("parameter") ? perErrorInfo.get("parameter").getAsString() : null;
                        person.realmGet$mErrorList().add(new PersonErrorInfo(errorCode, errorMessage, errorParams));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // callback
        try {
            // Callback times are passed to CallbackSmsSentAt as the server's text; this method
            // does not parse them.
            JsonObject callback = jsonObject.has("callback") ? jsonObject.get("callback").getAsJsonObject() : null;
            if (callback != null) {
                String absentAt = callback.has("absentAt") ? callback.get("absentAt").getAsString() : null;
                String callInAt = callback.has("callInAt") ? callback.get("callInAt").getAsString() : null;
                String callOutAt = callback.has("callOutAt") ? callback.get("callOutAt").getAsString() : null;
                person.setCallbackSentAt(new CallbackSmsSentAt(absentAt, callInAt, callOutAt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObject kakaoKey;
        try {
            // A JSON null kakaoKey is a JsonNull element, so getAsJsonObject throws and the catch
            // treats it as absent. The same pattern is used for garvebex, kizClass and
            // kizCardInfo.
            kakaoKey = jsonObject.has("kakaoKey") && jsonObject.get("kakaoKey") != null ? jsonObject.get("kakaoKey").getAsJsonObject() : null;
        } catch (Exception e) {
            kakaoKey = null;
        }
        if (kakaoKey != null) {
            try {
                String kakaoId = kakaoKey.has("kakaoId") ? kakaoKey.get("kakaoId").getAsString() : null;
                String senderKey = kakaoKey.has("senderKey") ? kakaoKey.get("senderKey").getAsString() : null;
                String userKey = kakaoKey.has("userKey") ? kakaoKey.get("userKey").getAsString() : null;
                String uuid = kakaoKey.has("uuid") ? kakaoKey.get("uuid").getAsString() : null;
                String sentAt = kakaoKey.has("sentAt") ? kakaoKey.get("sentAt").getAsString() : null;
                person.setKakaoKey(new KakaoKey(kakaoId, senderKey, userKey, uuid, sentAt));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // The has check short-circuits, so a missing key gives false without reading the
            // value.
            person.setExpired(jsonObject.has("expired") && jsonObject.get("expired").getAsBoolean());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObject garvebex ;
        try {
            garvebex = jsonObject.has("garvebex") &&  jsonObject.get("garvebex") != null ? jsonObject.get("garvebex").getAsJsonObject() : null;
        } catch (Exception e) {
            garvebex = null;
        }
        if (garvebex != null) {
            try {
                // GarveBex is created only from kizId, which may be null when the key is absent.
                String kizId = garvebex.has("kizId") ? garvebex.get("kizId").getAsString() : null;
                person.setGarveBex(new GarveBex(kizId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        JsonObject kizclass;
        try {
            kizclass = jsonObject.has("kizClass") &&  jsonObject.get("kizClass") != null ? jsonObject.get("kizClass").getAsJsonObject() : null;
        } catch (Exception e) {
            e.printStackTrace();
            kizclass = null;
        }
        try {
            if (kizclass != null) {
                Log.d(TAG, "classes:" + kizclass.toString());
                if (kizclass.getClass().isArray()) {
                    JsonArray array = kizclass.getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        String classesId = array.get(i).getAsString();
                        if (classesId != null && !classesId.equals("")) {
                            KizClasses kizClasses = new KizClasses(classesId);
                            kizClasses.realmSet$mName(classesId);
                            kizClasses.realmSet$mAge(classesId);
                            person.setKizClass(kizClasses);
                            Log.d(TAG, "classes:" + kizClasses.toString());
                        }
                    }
                } else {
                    // Each of classesId, name and age is read in its own try, so a bad name or age
                    // does not drop the class itself.
                    String classesId;
                    try {
                        classesId = kizclass.has("classesId") ? kizclass.get("classesId").getAsString() : null;
                    } catch (Exception e) {
                        classesId = null;
                        e.printStackTrace();
                    }
                    String name;
                    try {
                        name = kizclass.has("name") ? kizclass.get("name").getAsString() : null;
                    } catch (Exception e) {
                        name = null;
                        e.printStackTrace();
                    }
                    String age;
                    try {
                        age = kizclass.has("age") ? kizclass.get("age").getAsString() : null;
                    } catch (Exception e) {
                        age = null;
                        e.printStackTrace();
                    }

                    // A class is stored only with a non-empty classesId. Name and age may still be
                    // null.
                    if (classesId != null && !classesId.equals("")) {
                        KizClasses kizClasses = new KizClasses(classesId);
                        kizClasses.realmSet$mName(name);
                        kizClasses.realmSet$mAge(age);
                        person.setKizClass(kizClasses);
                        Log.d(TAG, "classes:" + kizClasses.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObject kizcard;
        try {
            kizcard = jsonObject.has("kizCardInfo") && jsonObject.get("kizCardInfo") != null ? jsonObject.get("kizCardInfo").getAsJsonObject() : null;
        } catch (Exception e) {
            kizcard = null;
        }
        if (kizcard != null) {
            try {
                // A new KizCardInfo is always built, so fields missing from the JSON are left at
                // their defaults rather than merged with existing local card data.
                KizCardInfo kizCardInfo = new KizCardInfo();
                String owner = kizcard.has("owner") ? kizcard.get("owner").getAsString() : null;
                String updatedAt1 = kizcard.has("updatedAt") ? kizcard.get("updatedAt").getAsString() : null;
                String kizCardId = kizcard.has("kizCardId") ? kizcard.get("kizCardId").getAsString() : null;
                // The same owner filter as on output: null, empty and the literal text "null" all
                // leave the owner unset.
                if (owner != null && !owner.equals("") && !owner.equals("null")) {
                    kizCardInfo.realmSet$mOwner(owner);
                }
                if (updatedAt1 != null) {
                    try {
                        // A bad card updatedAt is caught here, so only that field is skipped and
                        // the card is still stored.
                        kizCardInfo.realmSet$mUpdatedAt(DATE_FORMAT.parse(updatedAt1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                kizCardInfo.realmSet$mKizCardId(kizCardId);
                JsonArray keys = kizcard.has("keys") ? kizcard.get("keys").getAsJsonArray() : null;
                if (keys != null && keys.size() > 0) {
                    // Handles both a null key list and one set up by the constructor. Clearing
                    // ensures the list holds exactly the JSON keys.
                    if (kizCardInfo.realmGet$mKeys() == null) {
                        kizCardInfo.realmSet$mKeys(new RealmList<>());
                    } else {
                        kizCardInfo.realmGet$mKeys().clear();
                    }
                    for (int i = 0; i < keys.size(); i++) {
                        // A key that is not a string throws to the outer catch, and then the
                        // person gets no card info at all.
                        String key = keys.get(i).getAsString();
                        kizCardInfo.realmGet$mKeys().add(key);
                    }
                }
                person.setKizCardInfo(kizCardInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            Log.d(TAG,"person.extension PARSE:");
            // A missing extension becomes an empty string. A non-string value is swallowed by the
            // empty catch and leaves the person's extension untouched.
            String extension = jsonObject.has("extension") ? jsonObject.get("extension").getAsString() : "";
            Log.d(TAG,"extension : " + extension);
            person.setExtension(extension);
        } catch (Exception e) {
        }

        return person;
    }

    /**
     * Returns a raw BaseNetworkModel so the same result can be assigned to both the Person and the
     * Person[] envelope types.
     */
    private static BaseNetworkModel parsePersonNetworkModelFromJson(JsonObject jsonObject) {
        BaseNetworkModel networkModel = new BaseNetworkModel();
        // A missing code becomes 0; a missing message or errCode becomes null.
        int code = jsonObject.has("code") ? jsonObject.get("code").getAsInt() : 0;
        String message = jsonObject.has("message") ? jsonObject.get("message").getAsString() : null;
        String errCode = jsonObject.has("errCode") ? jsonObject.get("errCode").getAsString() : null;
        networkModel.setCode(code);
        networkModel.setMessage(message);
        networkModel.setErrCode(errCode);
        return networkModel;
    }

    /**
     * Overwrites the id of the raw contact and of every child record with the server personId,
     * replacing whatever ids the reflective read produced. A null personId sets all of these ids
     * to null.
     */
    private static void setPersonId(RawContact rawContact, String personId) {
        rawContact.setId(personId);

        if (rawContact.getName() != null) {
            rawContact.getName().setId(personId);
        }
        // The for-each loops require every list getter to return a non-null list; a null list
        // throws out of this method and out of parsePersonFromJson.
        for (RawContactEmail rawContactEmail : rawContact.getEmailList()) {
            rawContactEmail.setId(personId);
        }
        for (RawContactPhone rawContactPhone : rawContact.getPhoneList()) {
            rawContactPhone.setId(personId);
        }
        for (RawContactPostal rawContactPostal : rawContact.getPostalList()) {
            rawContactPostal.setId(personId);
        }
        for (RawContactEvent rawContactEvent : rawContact.getAnniversary()) {
            rawContactEvent.setId(personId);
        }
        for (RawContactOrganization rawContactOrganization : rawContact.getOrganizationList()) {
            rawContactOrganization.setId(personId);
        }
        for (RawContactWebsite rawContactWebsite : rawContact.getWebsiteList()) {
            rawContactWebsite.setId(personId);
        }
        if (rawContact.getBirthday() != null) {
            rawContact.getBirthday().setId(personId);
        }
        for (RawContactGroup rawContactGroup : rawContact.getGroupList()) {
            // Groups are matched to locally stored groups by title. On a match the stored primary
            // key and priority are reused, so the incoming group maps onto the existing local
            // group.
            RawContactGroup storageGroup = RawContactGroup.fetchByTagName(rawContactGroup.getGroupTitle());

            if (storageGroup != null) {
                rawContactGroup.setPrimaryKey(storageGroup.getPrimaryKey());
                rawContactGroup.setPriority(storageGroup.getPriority());
            } else {
                // With no local match, the group's own id serves as its primary key.
                rawContactGroup.setPrimaryKey(rawContactGroup.getGroupId());
            }
        }
    }
    /**
     * serialize person for "PUT"
     */
    public static String toPutString(Person person) {

        // Builds the request body for a PUT of this person and returns it as a string. It follows
        // the same steps as the PERSON_SERIALIZER adapter, so a change to one usually needs the
        // same change in the other. Like the adapter, it requires a non-null raw contact for the
        // cast.
        JsonObject json = (JsonObject)RAW_CONTACT_SERIALIZER.toJsonTree(person.getRawContact());
        json.addProperty("personId", person.getPersonId());
        json.addProperty("clientId", person.getClientId());
        json.addProperty("isFavorite", person.isFavorite());
        if (person.getCreatedAt() != null) {
            json.addProperty("createdAt", DATE_FORMAT.format(person.getCreatedAt()).replaceAll(" ", ""));
        }
        if (person.getUpdatedAt() != null) {
            json.addProperty("updatedAt", DATE_FORMAT.format(person.getUpdatedAt()).replaceAll(" ", ""));
        }
        if (person.getSyncId() != null) {
            json.addProperty("syncId", person.getSyncId());
        }

        if (person.getOptInfo() != null) {
            try {
                JsonObject optInfo = new JsonObject();
                JsonObject sms = new JsonObject();
                sms.addProperty("isoptin", person.getOptInfo().isIsoptin());
                sms.addProperty("updatedAt", person.getOptInfo().getUpdatedAt());
                sms.addProperty("modifier", person.getOptInfo().getModifier());
                optInfo.add("sms", sms);
                json.add("optInfo", optInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (person.getRawContact().getBirthday() != null) {

            RawContactEvent rawContactEvent = person.getRawContact().getBirthday();
            try {
                JsonObject birthday = new JsonObject();
                birthday.addProperty("date", rawContactEvent.getDate());
                birthday.addProperty("year", rawContactEvent.getStrYear());
                birthday.addProperty("lunar", rawContactEvent.isLunar());
                json.add("birthday", birthday);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // As in the adapter, each anniversary is built in its own try and the key is dropped when
        // none succeed.
        if (person.getRawContact().getAnniversary() != null && person.getRawContact().getAnniversary().size() > 0) {
            JsonArray anniversaries = new JsonArray();
            for (RawContactEvent rawContactEvent1 : person.getRawContact().getAnniversary()) {
                try {
                    JsonObject anniversary = new JsonObject();
                    anniversary.addProperty("type",rawContactEvent1.getType());
                    anniversary.addProperty("name",rawContactEvent1.getName());
                    anniversary.addProperty("date", rawContactEvent1.getDate());
                    anniversary.addProperty("year", rawContactEvent1.getStrYear());
                    anniversary.addProperty("lunar", rawContactEvent1.isLunar());
                    anniversaries.add(anniversary);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (anniversaries.size() > 0) {
                json.add("anniversaries", anniversaries);
            }
        }

        json.addProperty("notifyMessage", person.isNotifyMessage());
        json.addProperty("recordCall", person.isRecordCall());

        // Each callback time is written as UTC text, or as a JSON null when unset.
        if (person.getCallbackSentAt() != null) {
            try {
                JsonObject callback = new JsonObject();
                String absentAt = person.getCallbackSentAt().realmGet$mAbsentAt() != null ? DATE_FORMAT.format(person.getCallbackSentAt().realmGet$mAbsentAt()) : null;
                String callInAt = person.getCallbackSentAt().realmGet$mCallInAt() != null ? DATE_FORMAT.format(person.getCallbackSentAt().realmGet$mCallInAt()) : null;
                String callOutAt = person.getCallbackSentAt().realmGet$mCallOutAt() != null ? DATE_FORMAT.format(person.getCallbackSentAt().realmGet$mCallOutAt()) : null;
                if (person.getCreatedAt() != null) DATE_FORMAT.format(person.getCreatedAt());
                callback.addProperty("absentAt", absentAt==null ? null: absentAt.replaceAll(" ", ""));
                callback.addProperty("callInAt", callInAt==null ? null: callInAt.replaceAll(" ", ""));
                callback.addProperty("callOutAt", callOutAt==null ? null: callOutAt.replaceAll(" ", ""));
                json.add("callback", callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (person.getGarveBex() != null) {
            try {
                JsonObject garvebex = new JsonObject();
                garvebex.addProperty("kizId", person.getGarveBex().getKizId());
                json.add("garvebex", garvebex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only this PUT body sends the class, and it goes under the key authinfo with just
        // classesId, although the response is read from kizClass with name and age too.
        if (person.getKizClass() != null) {
            try {
                JsonObject kizclass = new JsonObject();
                kizclass.addProperty("classesId", person.getKizClass().realmGet$mClassesId());
                json.add("authinfo", kizclass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Card info follows the same rules as in the adapter: the owner filter, keys only when
        // non-empty, and an explicit JSON null when no card is set.
        if (person.getKizCardInfo() != null) {
            try {
                JsonObject kizcard = new JsonObject();
                kizcard.addProperty("kizCardId", person.getKizCardInfo().realmGet$mKizCardId());
                String owner = person.getKizCardInfo().realmGet$mOwner();
                if (owner != null && !owner.equals("") && !owner.equals("null")) {
                    kizcard.addProperty("owner", person.getKizCardInfo().realmGet$mOwner());
                }
                if (person.getKizCardInfo().realmGet$mKeys() != null && person.getKizCardInfo().realmGet$mKeys().size() > 0) {
                    JsonArray keys = new JsonArray();
                    for (String key : person.getKizCardInfo().realmGet$mKeys()) {
                        try {
                            keys.add(key);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (keys.size() > 0) {
                        kizcard.add("keys", keys);
                    }
                }
                json.add("kizCardInfo", kizcard);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //PUT 일때 null 일경우 : case 카드해지
            Log.d(TAG, "kizCardInfo 카드해지");
            try {
                json.add("kizCardInfo", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Unlike the adapter, a null or empty extension is left out of the PUT body.
        if (person.getExtension() != null && !person.getExtension().equals("")) {
            json.addProperty("extension",person.getExtension());
        }

        Log.d(TAG, "json:" + json.toString());
        // JsonObject.toString writes the tree as compact JSON text, including the explicit null
        // for kizCardInfo and any null callback times.
        return json.toString();
    }
}
