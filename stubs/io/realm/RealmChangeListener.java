/*
 * Stand-in for Realm Java's io.realm.RealmChangeListener: called on the main thread after a write
 * transaction that may have changed the object or results it is registered on.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
