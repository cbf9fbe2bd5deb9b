/*
 * Stand-in for Realm Java's io.realm.RealmObject: the base of the app's stored models. The
 * in-memory store (Realm) keeps its own copies, instances of the model classes, as the "managed"
 * objects: reads and writes go to their fields, and a write transaction's commit notifies listeners.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {

    /** Kept in the store (by copyToRealmOrUpdate), and not deleted since. */
    transient boolean managed;
    transient boolean deleted;
    /** An object from findFirstAsync whose query has not found a row yet. */
    transient RealmQuery<?> pendingQuery;
    transient List<RealmChangeListener> listeners;

    protected RealmObject() {
    }

    /** False once deleted, or while an asynchronous query has not found its object. */
    public final boolean isValid() {
        return !deleted && pendingQuery == null;
    }

    public final boolean isManaged() {
        return managed;
    }

    /** Removes the object from the store; only inside a write transaction. */
    public final void deleteFromRealm() {
        RealmStore.get().delete(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore.get().addListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        RealmStore.get().removeListeners(this);
    }

    synchronized List<RealmChangeListener> listenersCopy() {
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }
}
