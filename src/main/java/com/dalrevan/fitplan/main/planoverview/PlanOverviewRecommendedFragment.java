/*
 * Shows the user's recommended workout plan. When the view is created, it either rebinds a plan
 * restored from saved state or fetches one from the REST service using the user's goal and
 * preference. It then fills the title, description, athlete, preference labels and workout-day
 * list, and embeds a video fragment when a fetched plan has a video. The plan is kept in saved
 * state under "extra_plan", so recreation skips the network call. Starting the plan, tapping a
 * day, the cross and the exit item are forwarded to the listener resolved in onAttach.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.main.LayoutManager;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;
import com.dalrevan.fitplan.utils.RequestUtils;
import com.dalrevan.fitplan.views.MagicButtonRecommended;

import fragments.FragmentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PlanOverviewRecommendedFragment extends PlanOverviewBaseFragment
        implements WorkoutDaysAdapter.WorkoutDayListener, MagicButtonRecommended.PlanSelectListener {

    /**
     * The binding class fills these resource fields from the source view's resources, so they hold
     * values only after binding has run.
     */
    @BindDimen(R.dimen.holder_height_workout_day)
    int workoutItemHeight;
    @BindString(R.string.discover_plan_read_more)
    String readMore;
    @BindString(R.string.discover_plan_read_less)
    String readLess;

    /**
     * The host implements this interface and onAttach resolves it. Every navigation action on this
     * screen goes through it.
     */
    public interface PlanOverviewRecommendedListener {
        void openPlanWorkouts(long workoutId, boolean isPurchased, long planId);

        void onPlanStarted(long planId);

        void close();
    }

    @BindDimen(R.dimen.toolbar_offset)
    float toolbarBackgroundHeight;
    @BindString(R.string.appended_apostrophe_s)
    String appendedApostrophe;
    @BindColor(R.color.fitplan_2)
    int spanTextColor;
    @BindView(R.id.recycler_view)
    RecyclerView workoutDaysRv;
    @BindView(R.id.plan_athlete)
    TextView athleteNameTv;
    @BindView(R.id.plan_title)
    TextView planTitleTv;
    @BindView(R.id.plan_single_length)
    TextView planTrainingLengthTv;
    @BindView(R.id.plan_description)
    TextView planDescriptionTv;
    @BindView(R.id.user_preferences_level)
    TextView userLevelTv;
    @BindView(R.id.user_preferences_type)
    TextView userTrainingTypeTv;
    @BindView(R.id.user_preferences_location)
    TextView userTrainingLocationTv;
    @BindView(R.id.video_container)
    View videoContainer;
    @BindView(R.id.plan_user_name)
    TextView userNameTv;
    @BindView(R.id.magic_button)
    protected MagicButtonRecommended magicButton;
    @BindView(R.id.content)
    NestedScrollView contentScrollView;

    protected WorkoutDaysAdapter workoutAdapter;
    /**
     * Set both when a fetched plan arrives and in bindPlanDetails, so it matches plan once a plan
     * is bound. Before that it is 0.
     */
    long planId;

    /**
     * Holds the plan's full day list. The adapter may show a shortened copy, and
     * refreshWorkoutDays pushes this full list back into it.
     */
    private List<WorkoutDataHolder> workoutDays;
    boolean isLoading;
    private Subscription subscription;
    private PlanOverviewRecommendedListener navigator;
    boolean isPurchased;

    /**
     * Stays null until it is restored from saved state or fetched. bindPlanDetails, onPlanSelected
     * and logVideoView read it without a null check.
     */
    PlanDetailsModel plan;

    @Override
    protected int getLayoutId() {
        // fragment_plan_recommended_overview is RecommendedPlanActivity's, whose plan button is a
        // MagicButton; this screen's is a MagicButtonRecommended.
        return R.layout.fragment_plan_overview_recommended;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.plan_overview);
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved here so it exists before the view is created and before any click handler can
        // call it.
        navigator = getListener(PlanOverviewRecommendedListener.class, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentStateHelper.init(this);
        FragmentStateHelper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // A restored plan makes onViewCreated skip the network request. On first creation plan
        // stays null, which triggers the fetch.
        plan = savedInstanceState != null ? (PlanDetailsModel) savedInstanceState.getParcelable("extra_plan") : null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DalreVan.getUserManager().setFeedIntroViewed();

        // requireNonNull throws if the fragment is detached, and the cast requires the host to
        // extend BaseActivity.
        ActionBar actionBar = ((BaseActivity) Objects.requireNonNull(getActivity())).getSupportActionBar();
        // Java assertions are normally disabled at runtime, so a missing action bar would fail on
        // the next line with a NullPointerException instead.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(false);

        workoutAdapter = new WorkoutDaysAdapter(this);
        // Nested scrolling is off so the day list moves with the enclosing NestedScrollView rather
        // than scrolling on its own.
        workoutDaysRv.setNestedScrollingEnabled(false);
        workoutDaysRv.setLayoutManager(new LayoutManager(getContext(), false));
        workoutDaysRv.setAdapter(workoutAdapter);

        DalreVan.getEventTracker().trackRecommendedPlanViewed();
        // Only a missing plan triggers the request. The else branch rebinds the restored plan
        // without adding a video fragment.
        if (plan == null) {
            String goal = DalreVan.getUserManager().getUserGoal().toString();
            String preference = DalreVan.getUserManager().getUserPreference();
            // The request runs on the io scheduler and delivers its result on the main thread, so
            // the callback can touch views. The Subscription is kept so onDestroyView can cancel
            // it.
            subscription = RestClient.instance().getService()
                    .getRecommendedPlanDetails(goal, preference, RequestUtils.getRequestParam())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<PlanDetailsModel>() {
                        @Override
                        public void onSuccess(PlanDetailsModel planDetailsModel) {
                            // The view may already be gone when the response arrives. A null body
                            // is ignored and leaves plan null.
                            if (!isAdded() || planDetailsModel == null) {
                                return;
                            }

                            plan = planDetailsModel;
                            planId = plan.getId();
                            bindPlanDetails();
                            if (plan.getVideo() != null) {
                                showVideo();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // Failures are only logged, so the labels stay unbound and plan stays
                            // null.
                            Timber.e(t);
                        }
                    });
        } else {
            bindPlanDetails();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing keeps a late response from binding data into views that were just
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle accepts a null Parcelable, so a plan that never loaded is saved as null and
        // fetched again after restore.
        outState.putParcelable("extra_plan", plan);
        FragmentStateHelper.saveState(this, outState);
    }

    @Override
    public void onDestroy() {
        DalreVan.getUserManager().removeFirstLoginAfterRegistration();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        navigator = null;
        DalreVan.getUserManager().removeFirstLoginAfterRegistration();
        if (navigator != null) {
            navigator.close();
        }
        super.onDetach();
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.exit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.exit) {
            navigator.close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPlanSelected(long planId) {
        // plan is dereferenced directly here. This fragment is registered as the button's listener
        // only in bindPlanDetails, which runs only after plan is set.
        DalreVan.getEventTracker().trackRecommendedPlanStarted(plan.getId(), plan.getAthleteId(),
                getTrainingLocation(plan), plan.getSex(), formatGoals(plan.getGoals()));
        navigator.onPlanStarted(planId);
    }

    @OnClick
    public void onCrossClick() {
        // The cross can be tapped before the plan loads. In that case tracking is skipped, but
        // close still runs.
        if (plan != null) {
            DalreVan.getEventTracker().trackRecommendedPlanClosed(plan.getId(), plan.getAthleteId(),
                    getTrainingLocation(plan), plan.getSex(), formatGoals(plan.getGoals()));
        }
        navigator.close();
    }

    @Override
    public void refreshWorkoutDays() {
        // Replaces whatever list the adapter holds, which may be the shortened list from
        // populateWorkoutDays, with the full day list.
        workoutDaysRv.setNestedScrollingEnabled(false);
        workoutAdapter.setWorkoutDays(workoutDays);
    }

    @Override
    public void onWorkoutDayClick(WorkoutDataHolder workoutDay) {
        // planId is the bound plan's id. If no plan has been bound yet, 0 is passed.
        navigator.openPlanWorkouts(workoutDay.workoutId, isPurchased, planId);
    }

    private void bindPlanDetails() {
        UserProfile user = DalreVan.getUserManager().getUserProfileIfAvailable();
        planTitleTv.setText(plan.getName());
        planDescriptionTv.setText(plan.getDescription());
        planTrainingLengthTv.setText(getTrainingLength(plan));
        // The profile may be unavailable, in which case the name label is set to an empty string.
        userNameTv.setText(user != null ? user.getFirstName() : "");
        userTrainingLocationTv.setText(getTrainingLocation(plan));
        userTrainingTypeTv.setText(getTrainingType(plan));
        userLevelTv.setText(getLevel(plan));
        athleteNameTv.setText(getAthleteName(plan));
        // Assigned again here so a restored plan, which never passes through onSuccess, also sets
        // planId.
        planId = plan.getId();
        magicButton.setPlan(planId, this);
        populateWorkoutDays();
    }

    private void showVideo() {
        VideoModel videoModel = plan.getVideo();
        String videoUrl = videoModel.getVideoUrl480();
        VideoFragment fragment = FragmentFactory.newVideoFragment(videoUrl, videoModel.getScreenshot());

        // The URL is captured in the lambda, so each play event logs the same URL the fragment was
        // created with.
        fragment.setOnPlayListener(() -> logVideoView(videoUrl));
        // replace swaps out any fragment already in the container, so the container never holds
        // two video fragments.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.video_container, fragment)
                .commit();
    }

    private void logVideoView(String videoUrl) {
        DalreVan.getEventTracker().trackPlanVideoViewed(plan.getId(), plan.getName(), videoUrl);
    }

    protected void populateWorkoutDays() {
        workoutDays = getWorkoutDays(plan);
        // Longer plans show only the first three days plus one extra holder of type 1
        if (workoutDays.size() > 3) {
            // For a seven-day plan, the adapter gets days 0, 1 and 2 followed by the extra holder,
            // four rows in all, while workoutDays still holds all seven.
            List<WorkoutDataHolder> shortList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                shortList.add(workoutDays.get(i));
            }
            WorkoutDataHolder holder = new WorkoutDataHolder(1);
            shortList.add(holder);
            workoutAdapter.setWorkoutDays(shortList);
        } else {
            workoutAdapter.setWorkoutDays(workoutDays);
        }

        // The count comes from the plan rather than from the list the adapter received, so it
        // reflects the whole plan even when the list is shortened.
        workoutAdapter.setDaysCount(plan.getDaysCount());
    }

}
