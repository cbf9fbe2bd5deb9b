/*
 * Stand-in for Realm Java's io.realm.RealmResults: the live result of a RealmQuery. It holds the
 * query and re-runs it after each write transaction, so it always lists what the store holds.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private volatile List<E> rows;
    final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        refresh();
    }

    void refresh() {
        rows = Collections.unmodifiableList(query.run());
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore.get().addListener(this, listener);
    }

    public void removeAllChangeListeners() {
        RealmStore.get().removeListeners(this);
    }

    synchronized List<RealmChangeListener<RealmResults<E>>> listenersCopy() {
        return new ArrayList<>(listeners);
    }
}
