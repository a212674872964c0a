// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps objects in a named in-memory store guarded by a per-store write lock. Unlike Realm,
 * getInstance never runs the configuration's migration, and writes such as createObject need no
 * open transaction here where Realm throws IllegalStateException. executeTransactionAsync runs the
 * transaction and its callback on the calling thread before returning, not on a background thread.
 * Listeners given to addChangeListener are stored but never called.
 */
public class Realm {
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private int openTransactions;
    private final List<RealmChangeListener<Realm>> changeListeners = new ArrayList<>();

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static void init(Context context) {
        // Nothing to set up: the stores live in memory.
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.named(configuration.name));
    }

    // A transaction still open here is given up (nothing written through the objects can be rolled back).
    public void close() {
        while (openTransactions > 0 && store.writeLock.isHeldByCurrentThread()) {
            openTransactions--;
            store.writeLock.unlock();
        }
    }

    public void beginTransaction() {
        store.writeLock.lock();
        openTransactions++;
    }

    public void commitTransaction() {
        store.writeLock.unlock();
        openTransactions--;
    }

    // Ends the transaction like commitTransaction: what was written through the objects stays (no rollback here).
    public void cancelTransaction() {
        commitTransaction();
    }

    public boolean isInTransaction() {
        return openTransactions > 0;
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Realm realm = new Realm(store);
        realm.beginTransaction();
        try {
            transaction.execute(realm);
        } catch (Throwable error) {
            realm.close();
            onError.onError(error);
            return;
        }
        realm.commitTransaction();
        onSuccess.onSuccess();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        changeListeners.add(listener);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return store.add(RealmStore.copy(RealmStore.newInstance(clazz), store, new IdentityHashMap<>()));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = RealmStore.copy(RealmStore.newInstance(clazz), store, new IdentityHashMap<>());
        RealmStore.set(RealmStore.primaryKey(clazz), object, primaryKeyValue);
        return store.add(object);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        if (object.store == store) {
            return object;
        }
        return store.add(RealmStore.copy(object, store, new IdentityHashMap<>()));
    }

    // A stored object with the same primary key takes every field of the copy, so references to it see the update.
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object.store == store) {
            return object;
        }
        Field primaryKey = RealmStore.primaryKey(object.getClass());
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        E copy = RealmStore.copy(object, store, new IdentityHashMap<>());
        synchronized (store) {
            @SuppressWarnings("unchecked")
            E stored = (E) store.find(object.getClass(), RealmStore.get(primaryKey, copy));
            if (stored == null) {
                return store.add(copy);
            }
            for (Field field : RealmStore.fields(object.getClass())) {
                RealmStore.set(field, stored, RealmStore.get(field, copy));
            }
            return stored;
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return RealmStore.copy(object, null, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : objects) {
            detached.add(RealmStore.copy(object, null, copies));
        }
        return detached;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.clear(clazz);
    }

    public void deleteAll() {
        store.clearAll();
    }
}
