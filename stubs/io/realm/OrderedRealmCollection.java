/*
 * Stand-in for Realm Java's io.realm.OrderedRealmCollection: the ordered list type shared by
 * RealmResults and RealmList.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();
}
