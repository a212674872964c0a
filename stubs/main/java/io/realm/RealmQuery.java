// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// Each call changes the query in place and returns it. Consecutive conditions are ANDed, and AND binds tighter
// than or(); a condition on a dotted path holds when any value the path reaches satisfies it.
public class RealmQuery<E> {
    private interface Condition {
        boolean holds(Object object);
    }

    private interface Test {
        boolean holds(Object value);
    }

    // A group is an OR of alternatives, each an AND of conditions.
    private static class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        @Override
        public boolean holds(Object object) {
            for (List<Condition> alternative : alternatives) {
                boolean all = true;
                for (Condition condition : alternative) {
                    all = all && condition.holds(object);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source; // null: the objects of clazz in the realm's store
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    /**
     * Unlike Realm, which throws IllegalArgumentException when a condition's type does not fit the
     * field, nothing checks the type here: a mismatch makes equalTo never match and notEqualTo
     * always match, while contains, beginsWith, greaterThan and lessThan throw ClassCastException
     * on a non-null value.
     */
    private RealmQuery<E> add(String fieldName, final Test test) {
        final Field[] path = RealmStore.path(clazz, fieldName);
        return add(object -> {
            for (Object value : RealmStore.values(object, path)) {
                if (test.holds(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value, final Case casing) {
        return add(fieldName, v -> casing == Case.INSENSITIVE && v != null && value != null ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, final String value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, final Boolean value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return add(fieldName, v -> v != null && indexOf((String) v, value, casing == Case.INSENSITIVE) >= 0);
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value) {
        return add(fieldName, v -> v != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> greaterThan(String fieldName, final Date value) {
        return add(fieldName, v -> v != null && ((Date) v).compareTo(value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, final Date value) {
        return add(fieldName, v -> v != null && ((Date) v).compareTo(value) < 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(groups.pop());
    }

    private static int indexOf(String text, String part, boolean ignoreCase) {
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike Realm, neither the calling thread nor whether the Realm is closed is checked before
     * the objects are scanned.
     */
    private List<E> matches() {
        Group query = groups.getLast();
        List<E> matches = new ArrayList<>();
        for (E object : source != null ? source : realm.store.snapshot(clazz)) {
            if (query.holds(object)) {
                matches.add(object);
            }
        }
        return matches;
    }

    public long count() {
        return matches().size();
    }

    // Long for an integer field; null when nothing matches.
    public Number max(String fieldName) {
        // Realm throws IllegalArgumentException for a field that is not an integer, float or
        // double; here a non-numeric value fails the Number cast with ClassCastException, and a
        // field whose values are all null gives null.
        Field[] path = RealmStore.path(clazz, fieldName);
        Number max = null;
        for (E object : matches()) {
            for (Object value : RealmStore.values(object, path)) {
                if (value != null && (max == null || ((Number) value).doubleValue() > max.doubleValue())) {
                    max = (Number) value;
                }
            }
        }
        return max == null || max instanceof Double || max instanceof Float ? max : (Number) max.longValue();
    }

    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAll().sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    // The first object per value of the field, in the order of the matches.
    public RealmResults<E> distinct(String fieldName) {
        Field[] path = RealmStore.path(clazz, fieldName);
        Set<List<Object>> seen = new HashSet<>();
        List<E> distinct = new ArrayList<>();
        for (E object : matches()) {
            if (seen.add(RealmStore.values(object, path))) {
                distinct.add(object);
            }
        }
        return new RealmResults<>(realm, clazz, distinct);
    }
}
