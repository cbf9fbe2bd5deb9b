/*
 * Stand-in for the interface Realm's annotation processor generates for ReferralLinkEntity: the
 * field accessors the stored model implements.
 */
package io.realm;

public interface com_dalrevan_fitplan_data_db_ReferralLinkEntityRealmProxyInterface {
    int realmGet$id();
    String realmGet$link();
    void realmSet$id(int id);
    void realmSet$link(String link);
}
