/*
 * Stand-in for Realm Java's io.realm.Realm (io.realm:realm-android-library, whose native library
 * is built for Android only and cannot load on this JVM). The app's local store, kept in memory
 * for the process: instances share one store; writes happen inside a write transaction (one at a
 * time); copyToRealmOrUpdate copies the object's graph into the store by @PrimaryKey (the caller's
 * objects stay unmanaged) and returns the stored copy, copyFromRealm copies a stored one out;
 * queries, live results and change listeners behave as the app expects of Realm. Only the members
 * the app calls.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {

    /** A block of writes run inside one transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmStore store = RealmStore.get();
    private boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
    }

    public void commitTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.writeLock.unlock();
        store.committed();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Runs the transaction on a background thread, with a Realm of that thread. */
    public void executeTransactionAsync(Transaction transaction) {
        checkOpen();
        ASYNC.execute(() -> {
            try (Realm realm = getDefaultInstance()) {
                realm.executeTransaction(transaction);
            }
        });
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.upsert(object);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** An unmanaged copy of the stored object's graph. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return store.detach(object);
    }

    /** Unmanaged copies of the stored objects, in their order. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("It's not allowed to close a Realm while it is in a write transaction.");
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
