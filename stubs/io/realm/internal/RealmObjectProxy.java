/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the proxies that
 * Realm's annotation processor generates. The in-memory store keeps instances of the model classes,
 * so no class implements it; the models' constructors only test for it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
