/*
 * Stand-in for Realm Java's io.realm.RealmQuery: conditions on the fields of one stored class,
 * evaluated over the in-memory store. Fields are matched by their Java field names, as in Realm.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;
    private boolean negateNext;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    /**
     * With Case.INSENSITIVE any field type is compared through its toString, so an int field
     * holding 5 matches "5"; Realm instead rejects a string condition on a field that is not a
     * string.
     */
    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return add(field, v -> v == null ? value == null
                : value != null && (casing == Case.INSENSITIVE ? v.toString().equalsIgnoreCase(value) : v.equals(value)));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(field, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return add(field, v -> !sameNumber(v, value));
    }

    /**
     * A field holding anything but a number, or null, fails these comparisons for every row; Realm
     * instead throws IllegalArgumentException when the field's type does not fit the condition.
     */
    public RealmQuery<E> greaterThan(String field, int value) {
        return add(field, v -> v instanceof Number && ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) {
        return add(field, v -> v instanceof Number && ((Number) v).doubleValue() >= value);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return add(field, v -> v instanceof Number && ((Number) v).doubleValue() < value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, int value) {
        return add(field, v -> v instanceof Number && ((Number) v).doubleValue() <= value);
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(field, v -> v != null && value != null && (casing == Case.INSENSITIVE
                ? v.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : v.toString().contains(value)));
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return add(field, v -> {
            for (Long value : values) {
                if (sameNumber(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The condition that follows holds where it would not. */
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    /** Conditions are joined by "and" already; kept for the callers' chains. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        RealmStore.field(clazz, field);
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmResults<E> findAll() {
        return RealmStore.get().live(new RealmResults<>(this));
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The object the query finds, or, while none is stored, an invalid object of the class that
     * takes the found values and notifies its listeners once a write stores a match. Listeners
     * added right after the call hear of the result either way.
     */
    public E findFirstAsync() {
        return RealmStore.get().findFirstAsync(this);
    }

    public long count() {
        return run().size();
    }

    Class<E> type() {
        return clazz;
    }

    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (E row : RealmStore.get().all(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (sortField != null) {
            Comparator<E> byField = Comparator.comparing(row -> (Comparable) RealmStore.value(row, sortField),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(sortOrder == Sort.ASCENDING ? byField : byField.reversed());
        }
        return rows;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        RealmStore.field(clazz, field);
        boolean negate = negateNext;
        negateNext = false;
        conditions.add(row -> negate != test.test(RealmStore.value(row, field)));
        return this;
    }

    private static boolean sameNumber(Object stored, Number value) {
        if (stored == null || value == null) {
            return stored == null && value == null;
        }
        return stored instanceof Number && ((Number) stored).longValue() == value.longValue()
                && ((Number) stored).doubleValue() == value.doubleValue();
    }
}
