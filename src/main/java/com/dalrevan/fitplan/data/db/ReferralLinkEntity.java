/*
 * Realm-stored referral link keyed by a unique integer id, with the same proxy accessors and
 * context injection as PlanEntity.
 */
package com.dalrevan.fitplan.data.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrevan_fitplan_data_db_ReferralLinkEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ReferralLinkEntity extends RealmObject
        implements com_dalrevan_fitplan_data_db_ReferralLinkEntityRealmProxyInterface {

    @PrimaryKey
    public int id;

    public String link;

    public ReferralLinkEntity() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    /**
     * Each accessor reads or writes its field directly; a proxy subclass can override it to reach
     * stored data.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }
}
