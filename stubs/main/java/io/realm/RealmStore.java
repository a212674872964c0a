// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

// One store per configuration name: the stored model objects per class, and the write lock of its transactions.
// Also the reflection the stand-in works by: a model's persisted fields, dotted paths, deep copies.
final class RealmStore {
    /**
     * Unlike Realm, data is kept only in these in-memory maps, never in a file, so it does not
     * outlive the process.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    static RealmStore named(String name) {
        synchronized (STORES) {
            RealmStore store = STORES.get(name);
            if (store == null) {
                STORES.put(name, store = new RealmStore());
            }
            return store;
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            tables.put(clazz, table = new ArrayList<>());
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> snapshot(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    synchronized <E extends RealmObject> E add(E object) {
        Field primaryKey = primaryKey(object.getClass());
        if (primaryKey != null && find(object.getClass(), get(primaryKey, object)) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(primaryKey, object));
        }
        table(object.getClass()).add(object);
        return object;
    }

    synchronized RealmObject find(Class<?> clazz, Object primaryKeyValue) {
        Field primaryKey = primaryKey(clazz);
        for (RealmObject object : table(clazz)) {
            if (Objects.equals(get(primaryKey, object), primaryKeyValue)) {
                return object;
            }
        }
        return null;
    }

    // A stored object leaves its table; a nested one is unlinked from the objects holding it. False if not found.
    synchronized boolean remove(RealmObject object) {
        boolean found = table(object.getClass()).removeIf(o -> o == object);
        if (!found) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject holder : table) {
                    found |= unlink(holder, object);
                }
            }
        }
        if (found) {
            object.store = null;
        }
        return found;
    }

    // For a nested object put into a stored one after it was stored (so not marked with its store).
    static boolean removeAnywhere(RealmObject object) {
        synchronized (STORES) {
            for (RealmStore store : STORES.values()) {
                if (store.remove(object)) {
                    return true;
                }
            }
        }
        return false;
    }

    synchronized void clear(Class<?> clazz) {
        for (RealmObject object : table(clazz)) {
            object.store = null;
        }
        table(clazz).clear();
    }

    synchronized void clearAll() {
        for (Class<?> clazz : tables.keySet()) {
            clear(clazz);
        }
    }

    private static boolean unlink(Object holder, Object object) {
        boolean found = false;
        for (Field field : fields(holder.getClass())) {
            Object value = get(field, holder);
            if (value == object) {
                set(field, holder, null);
                found = true;
            } else if (value instanceof RealmList) {
                found |= ((RealmList<?>) value).removeIf(element -> element == object);
                for (Object element : (RealmList<?>) value) {
                    if (element instanceof RealmObject) {
                        found |= unlink(element, object);
                    }
                }
            } else if (value instanceof RealmObject) {
                found |= unlink(value, object);
            }
        }
        return found;
    }

    // The persisted fields of a model class: neither static, transient nor @Ignore.
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    // The fields a dotted path names, from clazz on; after a RealmList the path goes on in its element class.
    static Field[] path(Class<?> clazz, String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        for (int i = 0; i < names.length; i++) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(names[i])) {
                    fields[i] = field;
                }
            }
            if (fields[i] == null) {
                throw new IllegalArgumentException("Invalid field name: '" + names[i] + "' in " + clazz.getSimpleName());
            }
            Type type = fields[i].getGenericType();
            clazz = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0] : fields[i].getType();
        }
        return fields;
    }

    // The values a path reaches from an object: through every element of a RealmList, never past a null link.
    static List<Object> values(Object object, Field[] path) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        return values;
    }

    private static void collect(Object object, Field[] path, int i, List<Object> values) {
        Object value = get(path[i], object);
        if (i == path.length - 1) {
            values.add(value);
        } else if (value instanceof RealmList) {
            for (Object element : (RealmList<?>) value) {
                if (element != null) {
                    collect(element, path, i + 1, values);
                }
            }
        } else if (value != null) {
            collect(value, path, i + 1, values);
        }
    }

    // A deep copy of a model object, managed by store (detached when store is null); its RealmList fields are never null.
    // copies maps each object already copied to its copy (by identity: models override equals).
    @SuppressWarnings("unchecked")
    static <E> E copy(E object, RealmStore store, Map<Object, Object> copies) {
        Object copy = copies.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            copies.put(object, copy);
            ((RealmObject) copy).store = store;
            for (Field field : fields(object.getClass())) {
                set(field, copy, copyValue(get(field, object), field.getType() == RealmList.class, store, copies));
            }
        }
        return (E) copy;
    }

    private static Object copyValue(Object value, boolean list, RealmStore store, Map<Object, Object> copies) {
        if (list) {
            RealmList<Object> copy = new RealmList<>();
            if (value != null) {
                for (Object element : (RealmList<?>) value) {
                    copy.add(copyValue(element, false, store, copies));
                }
            }
            return copy;
        }
        if (value instanceof RealmObject) {
            return copy(value, store, copies);
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz.getName(), e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
