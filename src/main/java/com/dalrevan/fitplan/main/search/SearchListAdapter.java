/*
 * Shows results for one search type in a RecyclerView by fetching a full athlete or plan list from
 * the REST service and filtering it on the device by the query. updateSearchText cancels any
 * earlier request and starts one for the adapter's fixed type. Its subscriber filters the reply on
 * the main thread, swaps in the new list and reports the removed and inserted ranges. Rows are
 * ordered athletes, then plans, then workouts. getItemCount, getItemId, getItemViewType and
 * onBindViewHolder all walk that order by subtracting section sizes. Only one list is ever filled,
 * because the type is fixed.
 */
package com.dalrevan.fitplan.main.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.athletes.AthleteModel;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.domain.search.SearchAthlete;
import com.dalrevan.fitplan.domain.search.SearchPlan;
import com.dalrevan.fitplan.domain.search.SearchWorkout;
import com.dalrevan.fitplan.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import rx.schedulers.Schedulers;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Tags are compared with String.matches, which reads them as regular expressions; being plain
     * letters, each matches only itself.
     */
    public final static String TAG_ONEOFFS = "oneoffs";
    public final static String TAG_PLAN = "plans";

    /**
     * Section codes returned by getItemViewType.
     */
    static final int VIEW_HOLDER_SEARCH_ATHLETE = 0;
    static final int VIEW_HOLDER_SEARCH_PLAN = 1;
    static final int VIEW_HOLDER_SEARCH_WORKOUT = 2;

    /**
     * Each list is null until its first reply arrives, and the count helpers treat null as zero
     * rows.
     */
    private List<SearchAthlete> mSearchAthletes;
    private List<SearchPlan> mSearchPlans;
    private List<SearchWorkout> mSearchWorkouts;

    /**
     * Holds the pending request so the next query can cancel it.
     */
    private CompositeSubscription mSubscriptions;

    private final SearchType mSearchType;
    private final RecyclerViewHolder.ClickListener mClickListener;

    public SearchListAdapter(SearchType searchType,  RecyclerViewHolder.ClickListener clickListener) {
        mSearchType = searchType;
        mClickListener = clickListener;
        // Stable ids come from getItemId's prefixed hash, letting RecyclerView track items across
        // the range updates below.
        setHasStableIds(true);
    }

    /**
     * Keeps athletes whose first or last name contains the query, ignoring case. For example,
     * query "An" matches "Dana" because "dana" contains "an". An empty query keeps every athlete.
     */
    private List<SearchAthlete> checkAthleteSearch(List<AthleteModel> athleteModels, String query) {
        List<SearchAthlete> list = new ArrayList<>();
        for(AthleteModel athleteModel : athleteModels){
            if(athleteModel.getFirstName().toLowerCase().contains(query.toLowerCase()) || athleteModel.getLastName().toLowerCase().contains(query.toLowerCase())){
                SearchAthlete searchAthlete = new SearchAthlete();
                searchAthlete.athleteId = athleteModel.getId();
                searchAthlete.athleteFirstName = athleteModel.getFirstName();
                searchAthlete.athleteLastName = athleteModel.getLastName();
                searchAthlete.screenshot = athleteModel.getImageUrl();
                list.add(searchAthlete);
            }
        }
        return list;
    }


    /**
     * Keeps plans whose name or athlete first or last name contains the query, ignoring case, then
     * filters by day count. The oneoffs tag keeps only one-day plans, the plans tag keeps all the
     * rest, and any other tag keeps nothing.
     */
    private List<SearchPlan> checkPlansType(List<PlanModel> planModels, String query, String type){
        List<SearchPlan> list = new ArrayList<>();
        for(PlanModel planModel : planModels){
            if(planModel.getName().toLowerCase().contains(query.toLowerCase()) || planModel.getAthleteFirstName().toLowerCase().contains(query.toLowerCase()) || planModel.getAthleteLastName().toLowerCase().contains(query.toLowerCase())) {
                if (((type.matches(TAG_ONEOFFS) && planModel.getDaysCount() == 1) ||
                        (type.matches(TAG_PLAN) && planModel.getDaysCount() != 1))) {

                    SearchPlan searchPlan = new SearchPlan();
                    searchPlan.planId = planModel.getId();
                    searchPlan.screenshot = planModel.getImageUrl();
                    searchPlan.name = planModel.getName();
                    searchPlan.dayCount = planModel.getDaysCount();
                    searchPlan.athleteFirstName = planModel.getAthleteFirstName();
                    searchPlan.athleteLastName = planModel.getAthleteLastName();
                    list.add(searchPlan);
                }
            }
        }
        return list;
    }


    /**
     * Same filter as checkPlansType, but builds workout items, with the plan id as workoutId and
     * getSingleLength as exerciseCount. For example, with tag oneoffs and query "core", a one-day
     * plan named "Core Blast" is kept and a 30-day one is dropped.
     */
    private List<SearchWorkout> checkWorkoutType(List<PlanModel> planModels, String query, String type){
        List<SearchWorkout> list = new ArrayList<>();
        for(PlanModel planModel : planModels){
            if(planModel.getName().toLowerCase().contains(query.toLowerCase()) || planModel.getAthleteFirstName().toLowerCase().contains(query.toLowerCase()) || planModel.getAthleteLastName().toLowerCase().contains(query.toLowerCase())) {
                if (((type.matches(TAG_ONEOFFS) && planModel.getDaysCount() == 1) ||
                        (type.matches(TAG_PLAN) && planModel.getDaysCount() != 1))) {

                    SearchWorkout searchWorkout = new SearchWorkout();
                    searchWorkout.workoutId = planModel.getId();
                    searchWorkout.screenshot = planModel.getImageUrl();
                    searchWorkout.name = planModel.getName();
                    searchWorkout.exerciseCount = planModel.getSingleLength();
                    searchWorkout.athleteFirstName = planModel.getAthleteFirstName();
                    searchWorkout.athleteLastName = planModel.getAthleteLastName();

                    list.add(searchWorkout);
                }
            }
        }
        return list;
    }


    private int getAthletesCount() {
        return mSearchAthletes != null ? mSearchAthletes.size() : 0;
    }

    private int getPlansCount() {
        return mSearchPlans != null ? mSearchPlans.size() : 0;
    }

    private int getWorkoutsCount() {
        return mSearchWorkouts != null ? mSearchWorkouts.size() : 0;
    }


    private BaseSubscriber<List<AthleteModel>> getAthletesSubscriber(final String query) {
        return new BaseSubscriber<List<AthleteModel>>(){
            @Override
            public void onSuccess(List<AthleteModel> athletes) {
                if (mSearchAthletes != null) {
                    // The removal is reported before the list is replaced, so it uses the old
                    // size; athletes start at position 0.
                    notifyItemRangeRemoved(0, getAthletesCount());
                }
                // A null reply sets the list to null, which counts as zero rows.
                mSearchAthletes = athletes != null ? checkAthleteSearch(athletes, query) : null;
                notifyItemRangeInserted(0, getAthletesCount());
            }

            // Failures are ignored, so the previous results stay in the adapter.
            @Override
            public void onFailure(Throwable e) {
            }
        };
    }

    private BaseSubscriber<List<PlanModel>> getPlansSubscriber(final String query, final String type) {
        return new BaseSubscriber<List<PlanModel>>(){
            @Override
            public void onSuccess(List<PlanModel> plans) {
                if (mSearchPlans != null) {
                    // Plans follow the athletes; with 2 athletes and 3 old plans, positions 2 to 4
                    // are reported removed.
                    notifyItemRangeRemoved(getAthletesCount(), getPlansCount());
                }
                mSearchPlans = checkPlansType(plans, query, type);
                notifyItemRangeInserted(getAthletesCount(), getPlansCount());
            }

            @Override
            public void onFailure(Throwable e) {
            }
        };
    }

    private BaseSubscriber<List<PlanModel>> getWorkoutsSubscriber(final String query, final String type) {
        return new BaseSubscriber<List<PlanModel>>(){
            @Override
            public void onSuccess(List<PlanModel> workouts) {
                if (mSearchWorkouts != null) {
                    // Workouts follow athletes and plans, so their range starts at the combined
                    // count of both.
                    notifyItemRangeRemoved(getAthletesCount() + getPlansCount(), getWorkoutsCount());
                }
                mSearchWorkouts = checkWorkoutType(workouts, query, type);
                notifyItemRangeInserted(getAthletesCount() + getPlansCount(), getWorkoutsCount());
            }

            @Override
            public void onFailure(Throwable e) {
            }
        };
    }

    @Override
    public int getItemCount() {
        return getAthletesCount() + getPlansCount() + getWorkoutsCount();
    }

    /**
     * Hashes a section prefix plus the item id: "PLAN:" plus 42 hashes "PLAN:42", so an athlete
     * and a plan that share id 42 get different strings. Distinct strings can still collide.
     */
    @Override
    public long getItemId(int position) {
        if (position < getAthletesCount()) {
            return ("ATHLETE:" + mSearchAthletes.get(position).athleteId).hashCode();
        } else {
            // Shifts the position past the athletes to index the plan list, and then past the
            // plans to index the workouts.
            position -= getAthletesCount();
            if (position < getPlansCount()) {
                return ("PLAN:" + mSearchPlans.get(position).planId).hashCode();
            } else {
                position -= getPlansCount();
                return ("WORKOUT:" + mSearchWorkouts.get(position).workoutId).hashCode();
            }
        }
    }

    /**
     * With 2 athletes and 3 plans, position 4 is a plan (4 - 2 = 2, which is less than 3), and
     * position 5 is a workout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getAthletesCount()) {
            return VIEW_HOLDER_SEARCH_ATHLETE;
        }

        if (position - getAthletesCount() < getPlansCount()) {
            return VIEW_HOLDER_SEARCH_PLAN;
        }

        return VIEW_HOLDER_SEARCH_WORKOUT;
    }

    /**
     * Unsubscribing first drops a reply still pending for an older query, so it cannot overwrite
     * newer results.
     */
    public void updateSearchText(String query) {
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            mSubscriptions = null;
        }
        // A new container is needed because an unsubscribed CompositeSubscription cancels anything
        // added to it afterwards.
        mSubscriptions = new CompositeSubscription();

        switch (mSearchType) {
            case ATHLETES:
                // The request runs on the IO scheduler and is delivered on the main thread, where
                // the subscriber changes the lists and notifies the adapter.
                mSubscriptions.add(
                        RestClient.instance().getService()
                                .getAthletes(LocaleUtils.getLocale(), false)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(getAthletesSubscriber(query))
                );
                break;

            case PLANS:
                mSubscriptions.add(
                        RestClient.instance().getService()
                                .getPlans(LocaleUtils.getLocale(), false)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(getPlansSubscriber(query, TAG_PLAN))
                );
                break;

            // Workouts come from the same plan list as the PLANS case, narrowed to one-day plans
            // by the oneoffs tag.
            case WORKOUTS:
                mSubscriptions.add(
                        RestClient.instance().getService()
                                .getPlans(LocaleUtils.getLocale(), false)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(getWorkoutsSubscriber(query, TAG_ONEOFFS))
                );
                break;
        }
    }

    /**
     * The click listener is reset on every bind. Each holder is cast to SearchViewHolder, matching
     * onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.setClickListener(mClickListener);
        if (position < getAthletesCount()) {
            SearchViewHolder vh = (SearchViewHolder) holder;
            vh.bind(mSearchAthletes.get(position));
            return;
        }

        position -= getAthletesCount();
        if (position < getPlansCount()) {
            SearchViewHolder vh = (SearchViewHolder) holder;
            vh.bind(mSearchPlans.get(position));
            return;
        }

        position -= getPlansCount();
        SearchViewHolder vh = (SearchViewHolder) holder;
        vh.bind(mSearchWorkouts.get(position));
    }

    /**
     * viewType is ignored; rows of every section use SearchViewHolder.
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(parent);
    }

}
