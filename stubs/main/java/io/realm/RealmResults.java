// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// A snapshot of the objects a query found, in its order: the stored objects themselves.
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /**
     * Unlike Realm's live results, objects added to or removed from the store later never show
     * here.
     */
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        return objects.get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, new ArrayList<>(objects));
    }

    // Stable; null sorts before any value.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final Field[] path = RealmStore.path(clazz, fieldName);
        Comparator<E> ascending = (a, b) -> {
            List<Object> x = RealmStore.values(a, path);
            List<Object> y = RealmStore.values(b, path);
            Comparable u = x.isEmpty() ? null : (Comparable) x.get(0);
            Comparable v = y.isEmpty() ? null : (Comparable) y.get(0);
            return u == null ? (v == null ? 0 : -1) : v == null ? 1 : u.compareTo(v);
        };
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending);
        return new RealmResults<>(realm, clazz, sorted);
    }

    /**
     * Realm throws IllegalStateException outside a write transaction; nothing checks for one here.
     */
    public boolean deleteAllFromRealm() {
        boolean deleted = !objects.isEmpty();
        for (E object : objects) {
            realm.store.remove((RealmObject) object);
        }
        objects.clear();
        return deleted;
    }
}
