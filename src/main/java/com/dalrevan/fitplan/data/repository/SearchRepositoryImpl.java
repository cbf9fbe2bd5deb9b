/*
 * Answers text searches for athletes, multi-day plans and single workouts by fetching the whole
 * catalog from the API for the current locale and filtering it on the device. Each search runs the
 * same pipeline: drop a response that carries an error, flatten its result list into single items,
 * keep items whose names contain the query ignoring case, map each to a flat search record, and
 * gather them into one list. Plans and single workouts come from the same plan endpoint and are
 * split only by day count, one day meaning a single workout.
 */
package com.dalrevan.fitplan.data.repository;

import com.dalrevan.fitplan.data.models.athletes.AthleteModel;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.domain.repository.SearchRepository;
import com.dalrevan.fitplan.domain.search.SearchAthlete;
import com.dalrevan.fitplan.domain.search.SearchPlan;
import com.dalrevan.fitplan.domain.search.SearchWorkout;
import com.dalrevan.fitplan.utils.LocaleUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SearchRepositoryImpl implements SearchRepository {
    /**
     * A plan whose day count equals this is treated as a single workout; any other count,
     * including 0, counts as a plan.
     */
    private static final int ONE_DAY = 1;

    private Func1<PlanModel, Boolean> isSingleWorkout = planModel -> planModel.getDaysCount() == ONE_DAY;
    private Func1<PlanModel, Boolean> isPlan = planModel -> planModel.getDaysCount() != ONE_DAY;
    /**
     * Applied before PlanMatchToQuery, which calls toLowerCase on these three fields without
     * checking them for null.
     */
    private Func1<PlanModel, Boolean> isPlanValid = planModel ->
            planModel.getName() != null &&
                    planModel.getAthleteFirstName() != null &&
                    planModel.getAthleteLastName() != null;

    private FitplanService api;

    public SearchRepositoryImpl(FitplanService api) {
        this.api = api;
    }

    @Override
    public Observable<List<SearchAthlete>> searchAthletes(String requestString) {
        // A response with an error is filtered out, so toList emits an empty list instead of an
        // error.
        return api.getAthletes(LocaleUtils.getLocale(), false)
                .filter(response -> response.getError() == null)
                .map(BaseServiceResponse::getResult)
                .flatMap(Observable::from)
                .filter(new Func1<AthleteModel, Boolean>() {
                    @Override
                    public Boolean call(AthleteModel athleteModel) {
                        // Case-insensitive substring match on first or last name, each
                        // null-checked; an empty query matches every athlete with a non-null name,
                        // since contains("") is true.
                        return athleteModel.getFirstName() != null && athleteModel.getFirstName().toLowerCase().contains(requestString.toLowerCase())
                                ||
                                athleteModel.getLastName() != null && athleteModel.getLastName().toLowerCase().contains(requestString.toLowerCase());
                    }
                })
                .map(athleteModel -> {
                    SearchAthlete athlete = new SearchAthlete();
                    athlete.athleteId = athleteModel.getId();
                    athlete.athleteFirstName = athleteModel.getFirstName();
                    athlete.athleteLastName = athleteModel.getLastName();
                    athlete.screenshot = athleteModel.getImageUrl();
                    return athlete;
                })
                .toList();
    }

    @Override
    public Observable<List<SearchPlan>> searchPlans(String requestString) {
        return api.getPlans(LocaleUtils.getLocale(), false)
                .filter(response -> response.getError() == null)
                .map(BaseServiceResponse::getResult)
                .flatMap(Observable::from)
                .filter(isPlan)
                .filter(isPlanValid)
                .filter(new PlanMatchToQuery(requestString))
                .map(planModel -> {
                    SearchPlan plan = new SearchPlan();
                    plan.planId = planModel.getId();
                    plan.screenshot = planModel.getImageUrl();
                    plan.name = planModel.getName();
                    plan.dayCount = planModel.getDaysCount();
                    plan.athleteFirstName = planModel.getAthleteFirstName();
                    plan.athleteLastName = planModel.getAthleteLastName();
                    return plan;
                })
                .toList();
    }

    @Override
    public Observable<List<SearchWorkout>> searchWorkouts(String requestString) {
        return api.getPlans(LocaleUtils.getLocale(), false)
                .filter(response -> response.getError() == null)
                .map(BaseServiceResponse::getResult)
                .flatMap(Observable::from)
                .filter(isSingleWorkout)
                .filter(isPlanValid)
                .filter(new PlanMatchToQuery(requestString))
                .map(planModel -> {
                    SearchWorkout workout = new SearchWorkout();
                    workout.workoutId = planModel.getId();
                    workout.screenshot = planModel.getImageUrl();
                    workout.name = planModel.getName();
                    // For a one-day plan the exercise count comes from getSingleLength, not from
                    // the day count.
                    workout.exerciseCount = planModel.getSingleLength();
                    workout.athleteFirstName = planModel.getAthleteFirstName();
                    workout.athleteLastName = planModel.getAthleteLastName();
                    return workout;
                })
                .toList();
    }

    /**
     * Lower-cases the query once at construction, so each item lower-cases only its own fields,
     * and a match on plan name, athlete first name or last name is enough. For query "ann", a plan
     * named "Plank Basics" does not match, but athlete first name "Anna" does.
     */
    private static class PlanMatchToQuery implements Func1<PlanModel, Boolean> {

        private String query;

        PlanMatchToQuery(String query) {
            // The query must be non-null: it is lower-cased here, at the moment searchPlans or
            // searchWorkouts builds the pipeline.
            this.query = query.toLowerCase();
        }

        @Override
        public Boolean call(PlanModel planModel) {
            return planModel.getName().toLowerCase().contains(query) ||
                    planModel.getAthleteFirstName().toLowerCase().contains(query) ||
                    planModel.getAthleteLastName().toLowerCase().contains(query);
        }
    }
}
