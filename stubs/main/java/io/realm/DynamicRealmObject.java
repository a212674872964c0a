// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new HashMap<>();

    /**
     * Any field name is accepted here, unlike Realm, which throws for unknown fields.
     */
    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public boolean isNull(String fieldName) {
        return values.get(fieldName) == null;
    }

    public long getLong(String fieldName) {
        return ((Number) values.get(fieldName)).longValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) values.get(fieldName);
    }
}
