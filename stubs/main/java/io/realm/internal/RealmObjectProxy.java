// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
