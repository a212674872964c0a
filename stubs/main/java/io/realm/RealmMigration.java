// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
