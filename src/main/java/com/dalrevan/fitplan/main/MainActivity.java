package com.dalrevan.fitplan.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe;
import com.dalrevan.fitplan.deeplink.BranchSession;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.force_update.ForceUpdateChecker;
import com.dalrevan.fitplan.main.calendar.CalendarFragment;
import com.dalrevan.fitplan.main.discoverplans.DiscoverPlansFragment;
import com.dalrevan.fitplan.main.profile.ProfileFragment;
import com.dalrevan.fitplan.main.profile.no_plan.ProfileNoPlanFragment;
import com.dalrevan.fitplan.main.profile.status.CurrentPlanStatusFragment;
import com.dalrevan.fitplan.main.profile.status.PreviousPlanStatusFragment;
import com.dalrevan.fitplan.main.profile.status.SingleWorkoutStatusFragment;
import com.dalrevan.fitplan.main.stats.WorkoutStatsFragment;
import com.dalrevan.fitplan.main.train.TrainNoWorkoutFragment;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressSummary;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.main.athletes.AthleteDetailsFragment;
import com.dalrevan.fitplan.main.discover.DiscoverFeedFragment;
import com.dalrevan.fitplan.main.discover.DiscoverFragment;
import com.dalrevan.fitplan.main.discover.DiscoverResultsFragment;
import com.dalrevan.fitplan.main.discover.data.PlanData;
import com.dalrevan.fitplan.main.filters.FilterResultsFragment;
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint;
import com.dalrevan.fitplan.main.home.HomeFragment;
import com.dalrevan.fitplan.main.nutrition.recipe_detail.RecipeDetailFragment;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment;
import com.dalrevan.fitplan.main.search.SearchFragment;
import com.dalrevan.fitplan.main.search.SearchListFragment;
import com.dalrevan.fitplan.utils.WeightUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import fragments.FragmentFactory;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The main screen of a logged-in user: one tab per item of the bottom navigation, each a
 * NavBarContentFragment with its own root and back stack. Switching tabs hides the others, so each
 * keeps the screens pushed on it. Screens shown in a tab reach the activity through the listener
 * interfaces it implements (grouped by area below) and through replaceFragment / addFragment,
 * which act on the tab that is showing.
 *
 * Started with mAthleteId or mPlanId (extras) or with an action (the constants below, set by the
 * recommended plan and the feed introduction), it opens that athlete, plan, workout or tab.
 */
public class MainActivity extends BaseActivity implements
        ForceUpdateChecker.OnUpdateNeededListener,
        // ---- the no-plan prompt (train and calendar tabs without a plan)
        DiscoverPlansFragment.Listener,
        // ---- profile: the plan rows of the profile's Stats page, the profile of a
        // user without a plan (its discover button is onClickDiscoverPlans below)
        ProfileFragment.Listener,
        ProfileNoPlanFragment.Listener,
        // ---- train and calendar: the calendar's workouts, restarting a finished plan
        CalendarFragment.Listener,
        TrainNoWorkoutFragment.Listener,
        // ---- Discover: sections, results, search, trainers, plan overview
        DiscoverFragment.Listener, DiscoverResultsFragment.Listener, DiscoverFeedFragment.Listener,
        SearchListFragment.Listener,
        AthleteDetailsFragment.AthleteDetailsListener, PlanOverviewFragment.PlanOverviewListener,
        // ---- the Nutrition tab (recipes, their search and "see all")
        HomeFragment.Listener {

    /** The actions of RecommendedPlanActivity; their extras are EXTRA_PLAN_ID / EXTRA_WORKOUT_ID. */
    public static final String ACTION_START_PLAN = "com.dalrevan.fitplan.main.planoverview:start_plan";
    public static final String ACTION_OPEN_WORKOUT = "com.dalrevan.fitplan.main.planoverview:open_workout";
    public static final String ACTION_OPEN_ATHLETE = "com.dalrevan.fitplan.main.planoverview:open_athlete";
    public static final String ACTION_OPEN_PLAN = "com.dalrevan.fitplan.main.planoverview:open_plan";
    /** The athlete id of ACTION_OPEN_ATHLETE travels under the plan id's key. */
    public static final String EXTRA_PLAN_ID = "plan_id";
    public static final String EXTRA_WORKOUT_ID = "workout_id";
    /** The action of FeedIntroActivity when the introduction closes. */
    public static final String ACTION_SHOW_FEED = "com.dalrevan.fitplan.main.feed:action_show_feed";

    private static final String TAB_TAG = "tab:";

    /** The tab shown, kept across recreation. */
    int mLastSelectedId = R.id.nav_discover;
    Long mAthleteId;
    Long mPlanId;
    /** Whether the reward to show after a workout is a single workout's; read by the reward screens. */
    boolean rewardIsSingle;

    private BottomNavigationView mBottomNavigation;
    private View mLoader;
    /** The intent whose action or extras are still to be opened, once the tabs have their views. */
    private Intent mPendingStart;

    /**
     * Whether the app starts on this screen: a user who logged in (the token and profile the user
     * manager keeps) and is not in the middle of signing up (the first-login flag, set by sign-up
     * until the recommended plan or this screen opens); everyone else starts on the welcome screens.
     */
    public static boolean isUserLoggedIn() {
        UserManager userManager = DalreVan.getUserManager();
        return userManager.getAccessToken() != null
                && userManager.getUserProfileIfAvailable() != null
                && !userManager.isFirstLoginAfterRegistration();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MainActivity_Helper.inject(this, getIntent());
        MainActivity_Helper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        mLoader = findViewById(R.id.loader);
        mBottomNavigation = findViewById(R.id.bottom_navigation);
        mBottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        mBottomNavigation.setSelectedItemId(mLastSelectedId);
        if (savedInstanceState == null) {
            mPendingStart = getIntent();
        }
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BranchSession.restart(this);
        mAthleteId = null;
        mPlanId = null;
        MainActivity_Helper.inject(this, intent);
        mPendingStart = intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        BranchSession.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPendingStart != null) {
            Intent start = mPendingStart;
            mPendingStart = null;
            handleStart(start);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MainActivity_Helper.saveState(this, outState);
    }

    // ---- tabs

    /** Selects the tab as if its item had been tapped. */
    public void selectTab(int navigationId) {
        mBottomNavigation.setSelectedItemId(navigationId);
    }

    /** The tab showing now. */
    public NavBarContentFragment getCurrentTab() {
        return (NavBarContentFragment) getSupportFragmentManager().findFragmentByTag(TAB_TAG + mLastSelectedId);
    }

    /**
     * Shows the tab, creating it the first time; the other tabs are hidden with their back stacks
     * as they are.
     */
    private void showTab(int navigationId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment tab = fragmentManager.findFragmentByTag(TAB_TAG + navigationId);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof NavBarContentFragment && fragment != tab && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        if (tab == null) {
            ft.add(getContentFrameId(), FragmentFactory.newNavBarContentFragment(navigationId), TAB_TAG + navigationId);
        } else {
            ft.show(tab);
        }
        ft.commitNow();
        mLastSelectedId = navigationId;
    }

    /** Back goes back in the tab showing; at a tab's root it leaves the app. */
    @Override
    protected boolean handleBackPress() {
        NavBarContentFragment tab = getCurrentTab();
        return tab != null && tab.handleBackPress();
    }

    /**
     * Opens the screen on the back stack of the tab showing, or, without a back stack, in place
     * of the screen it stands for, where that one lives: a screen of its class that a tab holds
     * (the profile, when its no-plan page sees a plan), else the Train tab's sub-tab screen (the
     * one TrainAndProgressTabFragment tags "currentFrag", when that no-workout screen sees a
     * workout), whichever tab shows, in its own container.
     */
    @Override
    public void replaceFragment(BaseFragment fragment, boolean animate, boolean addToBackStack) {
        NavBarContentFragment tab = getCurrentTab();
        if (addToBackStack) {
            tab.pushFragment(fragment, animate);
            return;
        }
        Fragment train = getSupportFragmentManager().findFragmentByTag(TAB_TAG + R.id.nav_train);
        Fragment place = train != null ? train.getChildFragmentManager().findFragmentByTag("currentFrag") : null;
        for (Fragment other : getSupportFragmentManager().getFragments()) {
            if (other instanceof NavBarContentFragment) {
                for (Fragment screen : other.getChildFragmentManager().getFragments()) {
                    place = screen.getClass() == fragment.getClass() ? screen : place;
                }
            }
        }
        place.getParentFragmentManager().beginTransaction().replace(place.getId(), fragment).commit();
    }

    /** Slides the screen up over the tab showing, on its back stack. */
    @Override
    public void addFragment(BaseFragment fragment) {
        getCurrentTab().showFromBottom(fragment);
    }

    // ---- start actions and extras

    private void handleStart(Intent intent) {
        String action = intent.getAction();
        if (ACTION_SHOW_FEED.equals(action)) {
            selectTab(R.id.nav_feed);
        } else if (ACTION_OPEN_PLAN.equals(action)) {
            openPlan(intent.getLongExtra(EXTRA_PLAN_ID, -1));
        } else if (ACTION_OPEN_ATHLETE.equals(action)) {
            openAthlete(intent.getLongExtra(EXTRA_PLAN_ID, -1));
        } else if (ACTION_OPEN_WORKOUT.equals(action)) {
            selectTab(R.id.nav_train);
            WorkoutActivity.startActivity(this, (int) idExtra(intent, EXTRA_PLAN_ID), (int) idExtra(intent, EXTRA_WORKOUT_ID), true, false);
        } else if (ACTION_START_PLAN.equals(action)) {
            startPlan(idExtra(intent, EXTRA_PLAN_ID));
        } else if (mAthleteId != null) {
            openAthlete(mAthleteId);
        } else if (mPlanId != null) {
            openPlan(mPlanId);
        }
    }

    /** An id extra, an int or a long (the recommended plan puts its plan's id as an int). */
    private static long idExtra(Intent intent, String name) {
        Object id = intent.getExtras() != null ? intent.getExtras().get(name) : null;
        return id instanceof Number ? ((Number) id).longValue() : -1;
    }

    /** Starts the plan as the plan overview's Start does; once the user's state has it, on to train. */
    private void startPlan(long planId) {
        DalreVan.getUserManager().subscribeToPlan(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer userPlanId) {
                        if (userPlanId != null && userPlanId > 0 && !isDestroyed()) {
                            onPlanScheduled(planId, false, 0, false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Timber.e(t, "Plan %d not started", planId);
                    }
                });
    }

    /** The plan's overview, over the Discover tab. */
    private void openPlan(long planId) {
        if (planId > 0) {
            selectTab(R.id.nav_discover);
            getCurrentTab().pushFragment(FragmentFactory.newPlanOverviewFragment(planId), false);
        }
    }

    /** The athlete's page, over the Discover tab. */
    private void openAthlete(long athleteId) {
        if (athleteId > 0) {
            selectTab(R.id.nav_discover);
            getCurrentTab().pushFragment(FragmentFactory.newAthleteDetailsFragment(athleteId, false, false, false), false);
        }
    }

    // ---- loader

    /** Covers the screen with a progress indicator that takes the touches. */
    public void showLoader() {
        mLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    // ---- forced update (ForceUpdateChecker)

    /** The update can't be put off: the only way on is the store page. */
    @Override
    public void onUpdateNeeded(String url) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.new_app_version_title)
                .setMessage(R.string.new_app_version_message)
                .setPositiveButton(R.string.new_app_version_update_button,
                        (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setCancelable(false)
                .show();
    }

    // ---- DiscoverPlansFragment.Listener

    @Override
    public void onClickDiscoverPlans() {
        selectTab(R.id.nav_discover);
    }

    // ---- Discover (DiscoverFragment, DiscoverResultsFragment, DiscoverFeedFragment,
    // SearchListFragment, the athlete's page, the plan overview): each screen opens on the
    // Discover tab's back stack.

    /** The guided (Zumba) workout screen, started by name as it comes with the workout screens. */
    static final String ZUMBA_WORKOUT_ACTIVITY = "com.dalrevan.fitplan.main.zumba.ZumbaWorkoutDetailActivity";

    @Override
    public void onSelectCategory(ArrayList<FilterConstraint> constraints) {
        replaceFragment(FilterResultsFragment.createFragment(constraints));
    }

    @Override
    public void onClickSearch() {
        replaceFragment(SearchFragment.createFragment(true));
    }

    @Override
    public void onSelectSingleWorkout(long planId) {
        replaceFragment(FragmentFactory.newWorkoutsFragment(planId, true));
    }

    @Override
    public void onSelectSingleWorkoutZumba(long planId) {
        startActivity(new Intent().setClassName(this, ZUMBA_WORKOUT_ACTIVITY).putExtra("PLAN_ID", (int) planId));
    }

    @Override
    public void onSelectPlan(long planId) {
        replaceFragment(FragmentFactory.newPlanOverviewFragment(planId));
    }

    @Override
    public void onSelectAthlete(long athleteId) {
        replaceFragment(FragmentFactory.newAthleteDetailsFragment(athleteId, false, false, false));
    }

    @Override
    public void onViewResults(List<? extends PlanData> discoveryItems, String title) {
        replaceFragment(DiscoverResultsFragment.Companion.createWorkout(new ArrayList<>(discoveryItems), title));
    }

    @Override
    public void onPlanSelected(long planId) {
        onSelectPlan(planId);
    }

    @Override
    public void onItemSelected(long planId) {
        onSelectSingleWorkout(planId);
    }

    @Override
    public void onAthleteSelected(long athleteId) {
        onSelectAthlete(athleteId);
    }

    @Override
    public void onCoachSelected(long athleteId) {
        onSelectAthlete(athleteId);
    }

    /**
     * The plan is the user's now: the Train, Calendar and Profile tabs are built again for it, and
     * the Train tab shows.
     */
    @Override
    public void onPlanScheduled(long planId, boolean isFreePlan, long promoId, boolean isTransactionInProgress) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int navigationId : new int[]{R.id.nav_train, R.id.nav_calendar, R.id.nav_profile}) {
            Fragment tab = fragmentManager.findFragmentByTag(TAB_TAG + navigationId);
            if (tab != null) {
                ft.remove(tab);
            }
        }
        ft.commitNow();
        selectTab(R.id.nav_train);
    }

    /** A purchase changes what the user may do: the profile is fetched again. */
    @Override
    public void onPurchaseCompleted() {
        DalreVan.getUserManager().syncProfile();
    }

    @Override
    public void onToggleChanged(boolean isMetric) {
        WeightUtils.setImperialUnits(this, !isMetric);
    }

    // ---- profile: ProfileFragment.Listener

    /** The current plan's status card; the summary carries what the card shows of the plan. */
    @Override
    public void onClickCurrentPlan(PlanProgressSummary currentPlan) {
        if (currentPlan == null) {
            return;
        }
        PlanProgressModel plan = new PlanProgressModel();
        plan.setPlanId(currentPlan.getPlanId());
        plan.setUserPlanId(currentPlan.getUserPlanId());
        plan.setPlanName(currentPlan.getPlanName());
        plan.setPlanImageUrl(currentPlan.getPlanImageUrl());
        plan.setAthleteFirstName(currentPlan.getAthleteFirstName());
        plan.setAthleteLastName(currentPlan.getAthleteLastName());
        plan.setPercentage(currentPlan.getPercentage());
        plan.setNumOfTimeStarted(currentPlan.getNumOfTimeStarted());
        long timeSpent = 0;
        int exercisesDone = 0;
        for (UserWorkout workout : DalreVan.getUserManager().getCompletedWorkoutsForPlan(currentPlan.getPlanId())) {
            timeSpent += Math.abs(workout.getTimeSpent());
            exercisesDone += workout.getExercisesDone();
        }
        int exercisesTotal = 0;
        for (WorkoutModel workout : DalreVan.getUserManager().getWorkoutsForCurrentPlan()) {
            exercisesTotal += workout.getExercises().size();
        }
        plan.setTimeSpent(timeSpent);
        plan.setExercisesDone(exercisesDone);
        plan.setExercisesTotal(exercisesTotal);
        replaceFragment(CurrentPlanStatusFragment.createFragment(plan));
    }

    @Override
    public void onClickPreviousPlan(PlanProgressModel previousPlan) {
        replaceFragment(PreviousPlanStatusFragment.createFragment(previousPlan));
    }

    @Override
    public void onClickSingleWorkout(PlanProgressModel singleWorkout) {
        replaceFragment(SingleWorkoutStatusFragment.createFragment(singleWorkout));
    }

    /** The profile has dropped the plan already; the user's state is loaded again. */
    @Override
    public void onDeleteFitplan() {
        DalreVan.getUserManager().syncProfile();
    }

    /** The plan is the current one again (the user's state is loaded with it): on to train. */
    @Override
    public void onResumeFitplan() {
        hideLoader();
        selectTab(R.id.nav_train);
    }

    /** The plan's new run is loaded (the user's state again), then Train is built for it as for a plan scheduled. */
    @Override
    public void onRestartFitplan() {
        DalreVan.getUserManager().reloadPaymentState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    if (!isDestroyed()) {
                        onPlanScheduled(DalreVan.getUserManager().getCurrentPlanId(), false, 0, false);
                    }
                }, t -> Timber.e(t, "Restarted plan not loaded"));
    }

    // ---- train and calendar: CalendarFragment.Listener; TrainNoWorkoutFragment.Listener's
    // onRestartFitplan is the profile's above (the plan's new run is loaded, then train shows it)

    /**
     * An upcoming workout opens in its session when the plan lets everyone in or the user pays;
     * otherwise the paywall opens for the plan.
     */
    @Override
    public void onSelectWorkout(long workoutId, long planId, boolean isSingle, boolean isAllowed) {
        if (isAllowed || isSingle || DalreVan.getUserManager().isPaidUser()) {
            WorkoutActivity.startActivity(this, (int) planId, (int) workoutId, true, isSingle);
        } else {
            DalreVan.getPaymentManager().startPaymentFlow(this, (int) planId);
        }
    }

    @Override
    public void onClickPlanProgress(long planId) {
        replaceFragment(FragmentFactory.newPlanOverviewFragment(planId));
    }

    /** The logged sets of a completed workout, over the tab showing. */
    @Override
    public void onSelectCompletedWorkout(long workoutId, long userWorkoutId) {
        replaceFragment(WorkoutStatsFragment.createFragment((int) workoutId, userWorkoutId));
    }

    // ---- HomeFragment.Listener (NutritionFragment.Listener): a recipe opens over the tab showing

    @Override
    public void onSelectRecipe(Recipe recipe) {
        replaceFragment(RecipeDetailFragment.newInstance(recipe));
    }
}
