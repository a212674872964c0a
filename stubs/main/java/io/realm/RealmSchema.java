// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
