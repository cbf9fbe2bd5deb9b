/*
 * Stand-in for Realm Java's io.realm.RealmModel (io.realm:realm-android-library): Realm's native
 * library exists only as Android builds, so the app's local store runs in memory here. The marker
 * of every class the store keeps.
 */
package io.realm;

public interface RealmModel {
}
