/*
 * Loads one plan's details by id when the view is created and fills the card, the video header,
 * the day list and the plan button once the result arrives. The plan and its converted day rows
 * stay in fields, so the day toggle, the video player, onResume and the button callbacks all work
 * from the last loaded plan. Until that load succeeds the button stays invisible, and onResume
 * does nothing. Every Rx request goes into one CompositeSubscription, which is cleared in
 * onDestroyView, so no result reaches a destroyed view. Starting or resuming a plan disables the
 * button until the server answers.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.main.dialog.PlanDescriptionDialog;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.dalrevan.fitplan.utils.PaymentExtensionsKt;
import com.dalrevan.fitplan.views.CurrentSubscriberView;
import com.dalrevan.fitplan.views.MagicButton;

import java.util.ArrayList;
import java.util.List;

import eu.f3rog.blade.core.BundleWrapper;
import fragments.FragmentFactory;
import kotlin.Unit;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A plan's overview: its card (athlete, title, length, description, level, type, place), the
 * plan's video, its days and the plan button. Starting the plan (or taking up again a plan done
 * before) subscribes the user to it and tells the host with onPlanScheduled; a tap on the athlete
 * goes to onCoachSelected; a tap on the description shows all of it. A single workout (a plan of
 * one day) is not started as a plan: its button begins its workout in its session
 * (WorkoutActivity, with its overview), through the paywall gate.
 */
public class PlanOverviewFragment extends AbstractPlanOverview implements WorkoutDaysAdapter.WorkoutDayListener,
        MagicButton.PlanListener, MagicButton.WorkoutListener, PlanOverviewVideoView.PlayButtonClickListener {

    /** Days shown before "show all". */
    private static final int DAYS_PREVIEW = 3;

    /**
     * Callbacks the host activity must implement, found through getListener in onAttach. This
     * screen calls only onPlanScheduled and onCoachSelected.
     */
    public interface PlanOverviewListener {
        void onPlanScheduled(long planId, boolean isFreePlan, long promoId, boolean isTransactionInProgress);

        void onPurchaseCompleted();

        void onToggleChanged(boolean isMetric);

        void onCoachSelected(long athleteId);
    }

    RecyclerView workoutDaysRv;
    TextView athleteNameTv;
    TextView planTitleTv;
    TextView planTrainingLengthTv;
    TextView planDescriptionTv;
    TextView userLevelTv;
    TextView userTrainingTypeTv;
    TextView userTrainingLocationTv;
    CurrentSubscriberView currentSubscriberView;
    View videoContainer;
    MagicButton magicButton;
    NestedScrollView contentScrollView;
    /**
     * toolbarBackgroundHeight, workoutItemHeight and appendedApostrophe are never assigned in this
     * class. Only appendedApostrophe is read, in showPlan, where it serves as a format pattern.
     */
    float toolbarBackgroundHeight;
    int workoutItemHeight;
    String appendedApostrophe;

    /**
     * The plan this screen shows. It is read by the first request in onViewCreated, so it must be
     * set before then.
     */
    long planId;

    private PlanOverviewListener listener;
    private WorkoutDaysAdapter workoutAdapter;
    private PlanDetailsModel plan;
    /**
     * Every day row converted from the plan, rest days included. showWorkoutDays trims it for
     * display but never changes it.
     */
    private List<WorkoutDataHolder> workoutDays = new ArrayList<>();
    /**
     * false shows the short preview, true shows every day. It is flipped only by
     * refreshWorkoutDays.
     */
    private boolean showAllDays;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static PlanOverviewFragment createFragment(long planId) {
        PlanOverviewFragment fragment = new PlanOverviewFragment();
        Bundle args = new Bundle();
        // The id travels in the arguments so the fragment can be recreated with it. onCreate's
        // injection sets planId from these arguments.
        BundleWrapper.from(args).put("<Arg-planId>", planId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_overview;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.plan_overview);
    }

    @Override
    protected boolean showBackButtonInitially() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement PlanOverviewListener. The reference is dropped again in
        // onDetach.
        listener = getListener(PlanOverviewListener.class, context);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The injection and state restore run before super.onCreate, so planId and any saved
        // fields are in place before the view is built.
        PlanOverviewFragment_Helper.inject(this);
        PlanOverviewFragment_Helper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        PlanOverviewFragment_Helper.saveState(this, outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        workoutAdapter = new WorkoutDaysAdapter(this);
        workoutDaysRv.setLayoutManager(new LinearLayoutManager(getContext()));
        workoutDaysRv.setNestedScrollingEnabled(false);
        workoutDaysRv.setAdapter(workoutAdapter);
        // INVISIBLE rather than GONE keeps the button's space in the layout while the plan loads.
        // showPlan makes it visible.
        magicButton.setVisibility(View.INVISIBLE);

        subscriptions.add(DalreVan.getApi().getPlanDetails(LocaleUtils.getLocale(), planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PlanDetailsModel>() {
                    @Override
                    public void onSuccess(PlanDetailsModel result) {
                        // A null result leaves the screen empty with the button hidden. A response
                        // that arrives after the view is gone is dropped, because showPlan writes
                        // to views.
                        if (result != null && getView() != null) {
                            plan = result;
                            showPlan();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Without a view there is nothing to show the alert over, so the failure
                        // is ignored.
                        if (getView() != null) {
                            showAlert(getString(R.string.plan_overview_error_title), getString(R.string.plan_overview_load_error));
                        }
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user's plans may have changed on another screen.
        if (plan != null) {
            showButton();
        }
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    private void showPlan() {
        String athleteName = getAthleteName(plan);
        planTitleTv.setText(plan.getName());
        // appendedApostrophe is used as a format pattern with a single argument, the athlete's
        // name.
        athleteNameTv.setText(String.format(appendedApostrophe, athleteName));
        athleteNameTv.setOnClickListener(v -> listener.onCoachSelected(plan.getAthleteId()));
        planTrainingLengthTv.setText(getTrainLength(plan));
        planDescriptionTv.setText(plan.getDescription());
        planDescriptionTv.setOnClickListener(v -> new PlanDescriptionDialog(requireContext(), plan.getDescription()));
        userLevelTv.setText(getUserLevel(plan));
        userTrainingTypeTv.setText(getTrainingType(plan));
        userTrainingLocationTv.setText(getLocation(plan));

        ViewGroup container = (ViewGroup) videoContainer;
        // Emptying the container first means a second showPlan replaces the header instead of
        // stacking a new one on it.
        container.removeAllViews();
        // The play button is shown only when the plan has a video, which is what lets
        // onClickPlayButton read plan.getVideo() without a check.
        container.addView(PlanOverviewVideoView.inflate(container, athleteName, plan.getName(), plan.getVideo() != null, this));

        workoutDays = convertWorkoutModelsToEntity(plan);
        // The adapter needs the total number of days for the "show all" row's label, which can
        // differ from the rows on screen.
        workoutAdapter.setDaysCount(plan.getDaysCount());
        // Keeps the current showAllDays choice, so a reload does not collapse a list the user
        // expanded.
        showWorkoutDays();

        magicButton.setVisibility(View.VISIBLE);
        showButton();
    }

    private void showButton() {
        // A plan of exactly one day with at least one basic workout gets the workout button. Every
        // other plan gets the plan button, including a one-day plan whose workout list is empty.
        // onClickBeginWorkout relies on this check when it reads the first workout.
        if (plan.getDaysCount() == 1 && !plan.getBasicWorkouts().isEmpty()) {
            magicButton.setWorkoutId(plan.getBasicWorkouts().get(0).getId(), this);
        } else {
            magicButton.setPlanId(planId, this);
        }
    }

    /** The first days and "show all", or every day and "show less". */
    private void showWorkoutDays() {
        // With 3 days or fewer everything fits, so no toggle row is added.
        if (workoutDays.size() <= DAYS_PREVIEW) {
            workoutAdapter.setWorkoutDays(workoutDays);
            return;
        }
        // The rows are copied into a new list because subList is a view of workoutDays. Adding the
        // toggle row to that view would insert it into workoutDays itself. Example with 5 days:
        // collapsed shows days 1 to 3 plus "show all" (4 rows), expanded shows all 5 plus "show
        // less" (6 rows).
        List<WorkoutDataHolder> shown = new ArrayList<>(showAllDays ? workoutDays : workoutDays.subList(0, DAYS_PREVIEW));
        shown.add(new WorkoutDataHolder(showAllDays ? WorkoutDataHolder.TYPE_SHOW_LESS : WorkoutDataHolder.TYPE_SHOW_ALL));
        workoutAdapter.setWorkoutDays(shown);
    }

    @Override
    public void refreshWorkoutDays() {
        // The adapter calls this when the toggle row is tapped. Each tap flips between preview and
        // full list.
        showAllDays = !showAllDays;
        showWorkoutDays();
    }

    /** The days are a preview of the plan: before the plan is started they open nothing. */
    @Override
    public void onWorkoutDayClick(WorkoutDataHolder workoutDay) {
    }

    /** The plan's video player (VideoFragment) takes the card's place; each play counts as viewed. */
    @Override
    public void onClickPlayButton() {
        VideoModel video = plan.getVideo();
        // The 720 version of the video is played, and the same URL is reported to the tracker.
        String videoUrl = video.getVideoUrl720();
        VideoFragment fragment = FragmentFactory.newVideoFragment(videoUrl, video.getScreenshot());
        fragment.setOnPlayListener(() -> DalreVan.getEventTracker().trackPlanVideoViewed(plan.getId(), plan.getName(), videoUrl));
        ((ViewGroup) videoContainer).removeAllViews();
        getChildFragmentManager().beginTransaction().replace(R.id.video_container, fragment).commit();
    }

    @Override
    public void onClickBeginPlan() {
        // The server's result is taken as a user-plan id. schedule treats only a positive value as
        // success.
        schedule(DalreVan.getUserManager().subscribeToPlan(planId).map(BaseServiceResponse::getResult));
    }

    @Override
    public void onClickRepeatPlan() {
        // Tracked before the request, so a resume attempt is counted even when it fails.
        DalreVan.getEventTracker().trackResumedPlan(planId);
        schedule(DalreVan.getUserManager().resumePlan(planId).map(BaseServiceResponse::getResult));
    }

    /** Starts the plan on the server; once the user's state has it, the host is told. */
    private void schedule(Observable<Integer> request) {
        // The button is disabled so a second tap cannot send another request while one is in
        // flight. Both the success and the error branch enable it again.
        magicButton.setEnabled(false);
        subscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userPlanId -> {
                    magicButton.setEnabled(true);
                    // A null or non-positive id counts as failure. For example, a result of 0
                    // shows the start error instead of telling the host.
                    if (userPlanId != null && userPlanId > 0) {
                        // setPlanId is called again so the button shows the plan's new state. The
                        // host is told with promoId 0 and no transaction in progress.
                        magicButton.setPlanId(planId, this);
                        listener.onPlanScheduled(planId, plan.isFree(), 0, false);
                    } else {
                        showAlert(getString(R.string.plan_overview_error_title), getString(R.string.plan_start_error));
                    }
                }, e -> {
                    magicButton.setEnabled(true);
                    showAlert(getString(R.string.plan_overview_error_title), getString(R.string.plan_start_error));
                }));
    }

    @Override
    public void onClickBeginWorkout() {
        // Safe to read index 0 only because showButton offers the workout button only when this
        // list is not empty.
        int workoutId = plan.getBasicWorkouts().get(0).getId();
        // The Kotlin helper runs the block only when its access check passes. The block must
        // return Unit.INSTANCE because it is a Kotlin function type called from Java.
        PaymentExtensionsKt.doIfPaidOrSingleOrFreeAccess(DalreVan.getPaymentManager(), requireActivity(), (int) planId, () -> {
            WorkoutActivity.startActivity(requireActivity(), (int) planId, workoutId, true, true);
            return Unit.INSTANCE;
        });
    }

    /** The paywall, for this plan. */
    @Override
    public void onClickResumeSubscription() {
        // The payment flow takes the plan id as an int, so the long is narrowed.
        DalreVan.getPaymentManager().startPaymentFlow(requireActivity(), (int) planId);
    }

    /** Only a signed-in user reaches this screen. */
    @Override
    public void onClickCreateAccount() {
    }
}
