// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// One class of a DynamicRealm: its fields by name and type, and its objects.
public class RealmObjectSchema {
    final Map<String, RealmFieldType> fields = new LinkedHashMap<>();
    final List<DynamicRealmObject> objects = new ArrayList<>();

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return fields.get(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        // Realm throws when the field already exists; here put replaces its type.
        fields.put(fieldName, RealmFieldType.of(fieldType));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> elementType) {
        fields.put(fieldName, elementType == String.class ? RealmFieldType.STRING_LIST : RealmFieldType.LIST);
        return this;
    }

    /**
     * Realm throws for a field that does not exist; this and renameField do not.
     */
    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        for (DynamicRealmObject object : objects) {
            object.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        fields.put(newFieldName, fields.remove(currentFieldName));
        for (DynamicRealmObject object : objects) {
            object.values.put(newFieldName, object.values.remove(currentFieldName));
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject object : objects) {
            function.apply(object);
        }
        return this;
    }
}
