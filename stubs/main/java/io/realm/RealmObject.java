// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

public abstract class RealmObject {
    // The store holding this object; null while unmanaged. Transient and declared here, so Gson skips it.
    transient RealmStore store;

    public final void deleteFromRealm() {
        if (!(store != null ? store.remove(this) : RealmStore.removeAnywhere(this))) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
    }
}
