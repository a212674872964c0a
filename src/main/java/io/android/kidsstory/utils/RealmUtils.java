/*
 * Holds the shared Realm setup and JSON conversion for the app's stored data. Six Realm
 * configurations, one per database file, all declare schema version 2 and share one migration, so
 * opening any of these files at version 0 or 1 runs the same schema steps. Each step looks up its
 * class by name and skips files that lack it. A shared Gson instance converts model objects to and
 * from JSON, skipping fields declared by RealmObject and Drawable, writing RealmList<RealmString>
 * as a plain JSON array of strings and routing Date through DateUtils in both directions.
 */
package io.android.kidsstory.utils;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

public class RealmUtils {

    // Realm DB Migration
    private static final RealmMigration MIGRATION = new RealmMigration() {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Log.d("RealmUtils", "****** migrate:oldVersion:" + oldVersion + "/newVersion:" + newVersion);
            Log.d("RealmUtils", "REALM DB MIGRATION : " + oldVersion + " -> " + newVersion);
            RealmSchema schema = realm.getSchema();

            // Only two version pairs are handled, 0 to 2 and 1 to 2, and both run identical steps:
            // the KizClasses changes first, then the Person conversion and the new KizClasses
            // field. Any other pair, such as 0 to 1, leaves the schema unchanged.
            if (oldVersion == 0 && newVersion == 2) {
                migrateToVersion2(schema);
                migrateFromVersion1(schema);
            } else if (oldVersion == 1 && newVersion == 2) {
                migrateToVersion2(schema);
                migrateFromVersion1(schema);
            }
        }
    };

    /**
     * Each config names its own file but shares MIGRATION, so every migration step must tolerate a
     * class that is absent from a given file.
     */
    public static final RealmConfiguration accountConfig = new RealmConfiguration.Builder()
            .name("kidsstory.account.realm")
            .schemaVersion(2L)
            .migration(MIGRATION)
            .build();

    public static final RealmConfiguration beaconConfig = new RealmConfiguration.Builder()
            .name("kidsstory.beacon.realm")
            // Must be bumped when the schema changes
            .schemaVersion(2L)
            // Migration to run instead of throwing an exception
            .migration(MIGRATION)
            .build();


    public static final RealmConfiguration personConfig = new RealmConfiguration.Builder()
            .name("kidsstory.person.realm")
            // Must be bumped when the schema changes
            .schemaVersion(2L)
            // Migration to run instead of throwing an exception
            .migration(MIGRATION)
            .build();

    public static final RealmConfiguration storyConfig = new RealmConfiguration.Builder()
            .name("kidsstory.story.realm")
            // Must be bumped when the schema changes
            .schemaVersion(2L)
            // Migration to run instead of throwing an exception
            .migration(MIGRATION)
            .build();

    public static final RealmConfiguration passcodeConfig = new RealmConfiguration.Builder()
            .name("kidsstory.passcode")
            .schemaVersion(2L)
            .migration(MIGRATION)
            .build();

    public static final RealmConfiguration garvebexConfig = new RealmConfiguration.Builder()
            .name("kidsstory.garvebex.realm")
            .schemaVersion(2L)
            .migration(MIGRATION)
            .build();

    /**
     * shouldSkipField compares the declaring class exactly, so only fields declared on RealmObject
     * or Drawable themselves are dropped; fields declared in their subclasses are still written.
     * The serializer and deserializer for RealmList<RealmString> and for Date are registered as
     * separate adapters on the same type.
     */
    public static final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }

                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getDeclaringClass().equals(RealmObject.class) || f.getDeclaringClass().equals(Drawable.class);
                }
            })
            .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
            }.getType(), new RealmStringDeserializer())
            .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
            }.getType(), new RealmStringSerializer())
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .registerTypeAdapter(Date.class, new DateSerializer())
            .create();

    /**
     * Turns a JSON string into a Date with DateUtils.parseDate, with two fallbacks; null is
     * returned when every route fails.
     */
    public static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
            String date = je.getAsString();

            // An empty string or "0" is replaced by the current time as formatted by
            // DateUtils.formatMillis, so such input yields roughly now instead of an error.
            if (date == null || date.equals("") || date.equals("0")) {
                Log.d("RealmUtils", "[deserialize] date 포맷에 에러가 있다. date:" + date);
                date = DateUtils.formatMillis(new Date().getTime());
            }

            try {
                return DateUtils.parseDate(date);

            } catch (ParseException e) {
                e.printStackTrace();
                String errorMsg = e.getMessage();
                // Only a ParseException whose message contains "Unparseable date" gets a second
                // try, reading the string as epoch milliseconds: "1500000000000", if parseDate
                // rejects it, becomes new Date(1500000000000L). A non-numeric string then fails
                // Long.parseLong and returns null, as does any other ParseException.
                if (errorMsg.contains("Unparseable date")) {
                    try {
                        Date back = new Date(Long.parseLong(date));
                        return back;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return null;
                    }
                }
            }
            return null;
        }

    }

    /**
     * Writes a Date as the string DateUtils.formatMillis gives for its milliseconds, the same form
     * DateDeserializer parses back.
     */
    public static class DateSerializer implements JsonSerializer<Date> {

        @Override
        public JsonElement serialize(Date arg0, Type arg1,
                                     JsonSerializationContext arg2) {
            return new JsonPrimitive(DateUtils.formatMillis(arg0.getTime()));
        }
    }

    /**
     * Flattens each RealmString to its value, so a list holding "a" and "b" becomes ["a","b"] and
     * an empty list becomes [].
     */
    public static class RealmStringSerializer implements JsonSerializer<RealmList<RealmString>> {
        @Override
        public JsonElement serialize(RealmList<RealmString> list, Type typeOfSrc, JsonSerializationContext context) {
            final JsonArray array = new JsonArray();

            for (RealmString e : list) {
                array.add(e.getValue());
            }

            return array;
        }

    }

    /**
     * Rebuilds the list from a JSON array, wrapping each element's string in a new RealmString.
     * The result is a new RealmList not attached to any Realm. Input that is not an array makes
     * getAsJsonArray throw.
     */
    public static class RealmStringDeserializer implements JsonDeserializer<RealmList<RealmString>> {
        @Override
        public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            final RealmList<RealmString> list = new RealmList<RealmString>();
            final JsonArray array = json.getAsJsonArray();

            for (JsonElement e : array) {
                list.add(new RealmString(e.getAsString()));
            }

            return list;
        }
    }
    //===============================
    // Migration
    //===============================

    public static void migrateKizClasses(RealmSchema schema) {
        // Adds the string list mPeopleList to KizClasses and converts mAge to String. Both changes
        // are guarded by hasField and getFieldType checks, so running again on an already migrated
        // schema changes nothing, and a file without KizClasses is skipped.
        RealmObjectSchema objectSchema = schema.get("KizClasses");

        if (objectSchema != null) {
            try {
                // 추가된 필드
                if (!objectSchema.hasField("mPeopleList")) {
                    objectSchema.addRealmListField("mPeopleList", String.class);
                }

                // 수정된 필드 mAge int->String
                // 타입이 변경된 필드 라면 임시 필드를 추가하고
                // 트랜스폼 함수로 필드의 데이터를 변경시킨다
                if (objectSchema.hasField("mAge") && objectSchema.getFieldType("mAge") != RealmFieldType.STRING) {
                    // The copy into mAgeTemp must run before removeField, since the old values are
                    // read from mAge; renaming last restores the original name. For example, mAge
                    // 7 becomes "7", and null stays null.
                    objectSchema
                            .addField("mAgeTemp", String.class)
                            .transform(new RealmObjectSchema.Function() {
                                @Override
                                public void apply(DynamicRealmObject obj) {
                                    obj.set("mAgeTemp", obj.isNull("mAge") ? null : String.valueOf(obj.getLong("mAge")));
                                }
                            })
                            .removeField("mAge")
                            .renameField("mAgeTemp", "mAge");
                }
            }catch (Exception e) {
                // Any exception is printed and swallowed, so the remaining migration steps still
                // run.
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts Person.mExtension from boolean to String with the same temp-field sequence as mAge:
     * true becomes "true", false becomes "false", and null stays null. This is skipped when Person
     * is absent or mExtension is already a String.
     */
    public static void migratePersonExtension(RealmSchema schema) {
        RealmObjectSchema objectSchema = schema.get("Person");

        if (objectSchema != null) {
            try {
                // 수정된 필드, mExtension boolean -> String
                if (objectSchema.hasField("mExtension") && objectSchema.getFieldType("mExtension") != RealmFieldType.STRING) {
                    objectSchema
                            .addField("mExtensionTemp", String.class)
                            .transform(new RealmObjectSchema.Function() {
                                @Override
                                public void apply(DynamicRealmObject obj) {
                                    obj.set("mExtensionTemp", obj.isNull("mExtension") ? null : String.valueOf(obj.getBoolean("mExtension")));
                                }
                            })
                            .removeField("mExtension")
                            .renameField("mExtensionTemp", "mExtension");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a boolean mExtension to KizClasses when it is missing; unlike Person's field of the
     * same name, this one stays boolean.
     */
    public static void addExtensionField(RealmSchema schema) {
        RealmObjectSchema objectSchema = schema.get("KizClasses");

        if (objectSchema != null) {
            try {
                // 추가된 필드
                if (!objectSchema.hasField("mExtension")) {
                    objectSchema.addField("mExtension", boolean.class);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the version 2 steps; MIGRATION calls it before migrateFromVersion1 on both handled
     * paths.
     */
    public static void migrateToVersion2(RealmSchema schema) {
        migrateKizClasses(schema);
    }

    /**
     * Runs the Person conversion before adding the KizClasses field; the two touch different
     * classes, so neither depends on the other's result.
     */
    public static void migrateFromVersion1(RealmSchema schema) {
        migratePersonExtension(schema);
        addExtensionField(schema);
    }
}
