/*
 * Part of the Realm stand-in (see Realm): the one in-memory store of the process. It keeps the
 * stored objects by class, the live results and the listeners, and after each committed write it
 * refreshes the results and notifies the listeners on the main thread, as Realm does.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final RealmStore INSTANCE = new RealmStore();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();
    /** By identity: results are lists, equal while they hold the same rows, and each has its own listeners. */
    private final Set<RealmResults<?>> listenedResults = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<RealmObject> listenedObjects = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<RealmObject> pending = new ArrayList<>();
    final ReentrantLock writeLock = new ReentrantLock();

    static RealmStore get() {
        return INSTANCE;
    }

    // ---- reading

    synchronized <E> List<E> all(Class<E> clazz) {
        List<Object> table = tables.get(clazz);
        List<E> copy = new ArrayList<>();
        if (table != null) {
            for (Object row : table) {
                copy.add(clazz.cast(row));
            }
        }
        return copy;
    }

    synchronized <E> RealmResults<E> live(RealmResults<E> results) {
        liveResults.add(new WeakReference<>(results));
        return results;
    }

    <E> E findFirstAsync(RealmQuery<E> query) {
        E found = query.findFirst();
        if (found instanceof RealmObject) {
            postNotify(Collections.singletonList((RealmObject) found), Collections.emptyList());
            return found;
        }
        // For a model that is not a RealmObject and has no match, null comes back here, whereas
        // Realm's findFirstAsync always returns an object that is not loaded yet.
        if (found != null || !RealmObject.class.isAssignableFrom(query.type())) {
            return found;
        }
        E placeholder = newInstance(query.type());
        ((RealmObject) placeholder).pendingQuery = query;
        synchronized (this) {
            pending.add((RealmObject) placeholder);
        }
        return placeholder;
    }

    // ---- writing (inside a write transaction)

    <E extends RealmModel> E upsert(E object) {
        checkInTransaction();
        synchronized (this) {
            return (E) copy(object, new IdentityHashMap<>(), true);
        }
    }

    synchronized <E extends RealmModel> E detach(E object) {
        return (E) copy(object, new IdentityHashMap<>(), false);
    }

    /**
     * A copy of the object's graph, as Realm makes one: into the store (the stored row that is the
     * object or has its primary key takes the values, else a new row), or out of it (unmanaged).
     */
    private Object copy(Object object, IdentityHashMap<Object, Object> seen, boolean store) {
        if (seen.containsKey(object)) {
            return seen.get(object);
        }
        Object row = store ? row(object) : null;
        boolean added = row == null;
        if (added) {
            row = newInstance(object.getClass());
        }
        seen.put(object, row);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = copy(value, seen, store);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copy(item, seen, store) : item);
                }
                value = list;
            }
            write(field, row, value);
        }
        if (store && added) {
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(row);
            if (row instanceof RealmObject) {
                ((RealmObject) row).managed = true;
            }
        }
        return row;
    }

    private Object row(Object object) {
        List<Object> table = tables.getOrDefault(object.getClass(), Collections.emptyList());
        Field key = primaryKey(object.getClass());
        Object id = key == null ? null : read(key, object);
        for (Object row : table) {
            // Without a @PrimaryKey field only the stored row itself matches, so an object of such
            // a class that is not in the store is added as a new row each time; Realm's
            // copyToRealmOrUpdate throws for a class that has no primary key.
            if (row == object || id != null && id.equals(read(key, row))) {
                return row;
            }
        }
        return null;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        synchronized (this) {
            List<Object> table = tables.get(object.getClass());
            if (table == null || !table.removeIf(row -> row == object)) {
                throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
            }
            object.deleted = true;
            object.managed = false;
        }
    }

    <E> void deleteAll(Class<E> clazz) {
        checkInTransaction();
        synchronized (this) {
            List<Object> table = tables.remove(clazz);
            if (table != null) {
                for (Object row : table) {
                    if (row instanceof RealmObject) {
                        ((RealmObject) row).deleted = true;
                        ((RealmObject) row).managed = false;
                    }
                }
            }
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** After a commit: fills waiting async objects, refreshes results, notifies listeners. */
    void committed() {
        List<RealmObject> objects;
        List<RealmResults<?>> results;
        synchronized (this) {
            for (Iterator<RealmObject> it = pending.iterator(); it.hasNext(); ) {
                RealmObject placeholder = it.next();
                Object found = placeholder.pendingQuery.findFirst();
                if (found != null) {
                    for (Field field : fields(found.getClass())) {
                        write(field, placeholder, read(field, found));
                    }
                    placeholder.pendingQuery = null;
                    it.remove();
                }
            }
            for (Iterator<WeakReference<RealmResults<?>>> it = liveResults.iterator(); it.hasNext(); ) {
                RealmResults<?> live = it.next().get();
                if (live == null) {
                    it.remove();
                } else {
                    live.refresh();
                }
            }
            // Every listened object and result is notified after each commit, whether or not the
            // write touched it, whereas Realm calls a listener only when its object or results
            // changed.
            objects = new ArrayList<>(listenedObjects);
            results = new ArrayList<>(listenedResults);
        }
        postNotify(objects, results);
    }

    // ---- listeners

    synchronized void addListener(RealmObject object, RealmChangeListener<?> listener) {
        // Listeners are accepted on any object, in the store or not, and from any thread; Realm
        // throws when one is added to an unmanaged object or on a thread without a looper.
        synchronized (object) {
            if (object.listeners == null) {
                object.listeners = new ArrayList<>();
            }
            object.listeners.add(listener);
        }
        listenedObjects.add(object);
    }

    synchronized void removeListeners(RealmObject object) {
        synchronized (object) {
            object.listeners = null;
        }
        listenedObjects.remove(object);
    }

    synchronized <E> void addListener(RealmResults<E> results, RealmChangeListener<RealmResults<E>> listener) {
        synchronized (results) {
            results.listeners.add(listener);
        }
        listenedResults.add(results);
    }

    synchronized void removeListeners(RealmResults<?> results) {
        synchronized (results) {
            results.listeners.clear();
        }
        listenedResults.remove(results);
    }

    private void postNotify(List<RealmObject> objects, List<RealmResults<?>> results) {
        Runnable notify = () -> {
            for (RealmResults<?> live : results) {
                for (RealmChangeListener listener : live.listenersCopy()) {
                    listener.onChange(live);
                }
            }
            for (RealmObject object : objects) {
                if (object.isValid()) {
                    for (RealmChangeListener listener : object.listenersCopy()) {
                        listener.onChange(object);
                    }
                }
            }
        };
        // Listeners run on the main looper, or at once on the committing thread where there is
        // none; Realm runs each one on the looper thread that added it.
        Looper main = Looper.getMainLooper();
        if (main == null) {
            notify.run();
        } else {
            new Handler(main).post(notify);
        }
    }

    // ---- fields by name, as Realm's schema knows them

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object value(Object row, String name) {
        return read(field(row.getClass(), name), row);
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Realm model without a no-argument constructor: " + clazz, e);
        }
    }
}
