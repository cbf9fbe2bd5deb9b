/*
 * Stand-in for Realm Java's io.realm.Sort: the order RealmQuery.sort puts results in.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
