/*
 * Stand-in for Realm Java's io.realm.RealmList: the list type of model fields. Unmanaged here (a
 * plain list); Gson fills it through its no-argument constructor.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    public RealmList() {
    }

    /** The first element (the list must not be empty). */
    public E first() {
        return get(0);
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
