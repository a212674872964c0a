// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

// A realm seen by class and field names, as a migration sees it.
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
