package com.dalrevan.fitplan.data.repository;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.mapper.PlanMapper;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.utils.LocaleUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The plans of the catalogue and the user's previous plans, read from the local store. The reads
 * of the catalogue return live results at once and refresh the stored plans from the server in
 * the background; the results and the plan objects then change in place and tell their change
 * listeners.
 */
public class PlanRepository {

    private final FitplanService api;
    private final PlanMapper mapper;
    /** Open for the repository's life, as live results need. */
    private final Realm realm = Realm.getDefaultInstance();

    public PlanRepository(FitplanService api, PlanMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    /** Plans of more than one day, by display priority. */
    public RealmResults<PlanEntity> getPlans() {
        refreshPlans();
        return realm.where(PlanEntity.class)
                .notEqualTo(PlanEntity.Contract.FIELD_DAYS_COUNT, 1)
                .not().in(PlanEntity.Contract.FIELD_ID, archivedPlanIds())
                .sort(PlanEntity.Contract.FIELD_DISPLAY_PRIORITY)
                .findAll();
    }

    /** The plans of archived trainers, which these lists leave out (none when they can't be read). */
    private static Long[] archivedPlanIds() {
        List<Long> ids = DalreVan.getArchivedAthleteManager().getArchivedPlans(DalreVan.getContext());
        return ids == null ? new Long[0] : ids.toArray(new Long[0]);
    }

    /** Single workouts (plans of one day), by display priority. */
    public RealmResults<PlanEntity> getFreestyles() {
        refreshPlans();
        return realm.where(PlanEntity.class)
                .equalTo(PlanEntity.Contract.FIELD_DAYS_COUNT, 1)
                .not().in(PlanEntity.Contract.FIELD_ID, archivedPlanIds())
                .sort(PlanEntity.Contract.FIELD_DISPLAY_PRIORITY)
                .findAll();
    }

    /**
     * The plan, never null: while it is not stored yet, an invalid object that fills in and tells
     * its change listeners once the refresh stores it.
     */
    public PlanEntity getPlan(int planId) {
        refreshPlans();
        return realm.where(PlanEntity.class)
                .equalTo(PlanEntity.Contract.FIELD_ID, planId)
                .findFirstAsync();
    }

    /** The stored plans and single workouts of the athlete. */
    public List<PlanEntity> getAllPlansForAthlete(long athleteId) {
        refreshPlans();
        return new ArrayList<>(realm.where(PlanEntity.class)
                .equalTo(PlanEntity.Contract.FIELD_ATHLETE_ID, athleteId)
                .findAll());
    }

    /**
     * Loads the user's previous plans from the server and stores them by key: the stored objects
     * are updated in place (and stay valid for the lists holding them); those the server no
     * longer lists are deleted.
     */
    public Observable<List<PlanProgressModel>> updatePreviousPlans() {
        return api.getPreviousPlans()
                .map(BaseServiceResponse::getResult)
                .doOnNext(plans -> {
                    if (plans == null) {
                        Timber.w("Previous plans not refreshed");
                        return;
                    }
                    try (Realm writer = Realm.getDefaultInstance()) {
                        writer.executeTransaction(r -> {
                            List<PlanProgressModel> kept = plans != null ? r.copyToRealmOrUpdate(plans) : new ArrayList<>();
                            for (PlanProgressModel stored : r.where(PlanProgressModel.class).findAll()) {
                                if (!kept.contains(stored)) {
                                    stored.deleteFromRealm();
                                }
                            }
                        });
                    }
                });
    }

    /** The stored previous plans, live. */
    public RealmResults<PlanProgressModel> getPreviousPlans() {
        return realm.where(PlanProgressModel.class).findAll();
    }

    private void refreshPlans() {
        storePlans().subscribeOn(Schedulers.io()).subscribe(stored -> { }, throwable -> Timber.e(throwable, "Plans not refreshed"));
    }

    /**
     * Loads the catalogue from the server and stores it (what the counts of the athletes' plans
     * and their lists read); emits once it is stored, or once the server has refused.
     */
    public Observable<Boolean> storePlans() {
        return api.getPlans(LocaleUtils.getLocale(), false)
                .map(response -> {
                    if (response.getError() != null || response.getResult() == null) {
                        Timber.w("Plans not refreshed: %s", response.getError());
                        return false;
                    }
                    List<PlanEntity> plans = new ArrayList<>();
                    for (PlanModel plan : response.getResult()) {
                        plans.add(mapper.map(plan));
                    }
                    try (Realm writer = Realm.getDefaultInstance()) {
                        writer.executeTransaction(r -> r.copyToRealmOrUpdate(plans));
                    }
                    return true;
                });
    }
}
