// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import java.util.Date;

/**
 * Realm also has BINARY and OBJECT types; lacking them, of throws for a byte[] field.
 */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, FLOAT, DOUBLE, DATE, LIST, STRING_LIST;

    static RealmFieldType of(Class<?> type) {
        if (type == String.class) {
            return STRING;
        } else if (type == boolean.class || type == Boolean.class) {
            return BOOLEAN;
        } else if (type == Date.class) {
            return DATE;
        } else if (type == float.class || type == Float.class) {
            return FLOAT;
        } else if (type == double.class || type == Double.class) {
            return DOUBLE;
        } else if (type == long.class || type == int.class || type == short.class || type == byte.class
                || type == Long.class || type == Integer.class || type == Short.class || type == Byte.class) {
            return INTEGER;
        }
        throw new IllegalArgumentException("Realm doesn't support this field type: " + type);
    }
}
