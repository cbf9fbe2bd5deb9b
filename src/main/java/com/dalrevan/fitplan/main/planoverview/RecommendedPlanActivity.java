/*
 * Shows one workout plan and lets the user start it. The plan is either the one whose id came in
 * the intent or the plan recommended for the user's goal and preference. It is fetched with RxJava
 * on the io scheduler and rendered on the main thread, or rebuilt from saved state without a
 * request. The first workouts go into a CellAdapter, with an extra row that expands the full list.
 * Tapping a workout opens it in MainActivity or starts payment. Starting the plan subscribes
 * through the data provider. Every exit goes back to MainActivity through replaceActivity, which
 * also finishes this screen.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.mapper.WorkoutMapper;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.planoverview.cell.DaysCell;
import com.dalrevan.fitplan.main.planoverview.cell.DaysModel;
import com.dalrevan.fitplan.main.planoverview.cell.WorkoutCell;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;
import com.dalrevan.fitplan.main.salescreen.manager.PaymentManager;
import com.dalrevan.fitplan.main.salescreen.manager.PaymentManagerImpl;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.dalrevan.fitplan.utils.NameUtil;
import com.dalrevan.fitplan.views.MagicButton;
import com.dalrevan.fitplan.welcome.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import fragments.FragmentFactory;
import io.techery.celladapter.CellAdapter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class RecommendedPlanActivity extends BaseActivity {

    public static final String EXTRA_PLAN_ID = "plan_id";
    public static final String ACTION_START_PLAN = "com.dalrevan.fitplan.main.planoverview:start_plan";
    public static final String ACTION_OPEN_WORKOUT = "com.dalrevan.fitplan.main.planoverview:open_workout";
    public static final String EXTRA_WORKOUT_ID = "workout_id";
    public static final String ACTION_OPEN_ATHLETE = "com.dalrevan.fitplan.main.planoverview:open_athlete";
    public static final String EXTRA_ATHLETE_ID = "plan_id";
    public static final String ACTION_OPEN_PLAN = "com.dalrevan.fitplan.main.planoverview:open_plan";

    /**
     * Number of workout rows shown at first; a longer plan also gets one DaysModel row that
     * expands the list.
     */
    private static final int MAX_WORKOUTS_TO_SHOW = 3;
    /**
     * Key under which onSaveInstanceState stores the whole plan parcelable, so a recreated
     * activity can rebuild without a network call.
     */
    private static final String EXTRA_PLAN = "com.dalrevan.fitplan.main.planoverview:plan";
    /**
     * Filled from intent extras and saved state by RecommendedPlanActivity_Helper. A value of 0 or
     * less makes onCreate request the recommended plan instead of a specific one.
     */
    long planId;
    String userName;

    /**
     * These view fields are assigned by RecommendedPlanActivity_ViewBinding and nulled again by
     * its unbind.
     */
    RecyclerView workoutDaysRv;
    TextView athleteNameTv;
    TextView planTitleTv;
    TextView planTrainingLengthTv;
    TextView planDescriptionTv;
    TextView userLevelTv;
    TextView userTrainingTypeTv;
    TextView userTrainingLocationTv;
    TextView userNameTv;
    MagicButton startPlanBtn;
    NestedScrollView scrollContent;

    private PlanDetailsModel planModel;
    private PaymentManager paymentManager;
    private PlanLocaleHelper localeHelper;
    private CellAdapter cellAdapter;
    /**
     * Collects every Rx request so onDestroy can cancel those still pending.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Full converted workout list; the adapter often shows only its first MAX_WORKOUTS_TO_SHOW
     * entries.
     */
    private List<WorkoutDataHolder> workouts = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private DeepLinkManager deepLinkManager;

    private void initLocaleHelper(PlanDetailsModel plan) {
        localeHelper = new PlanLocaleHelper(getResources(), plan);
    }

    /**
     * On a non-null plan, the success path hides the dialog, reveals the content and stores the
     * plan. It then builds localeHelper before setupPlan, because setupPlan reads it. Workouts and
     * the video, when the plan has one, are set up last. A failure dismisses the dialog and logs
     * the error.
     */
    private void loadPlan(Observable<BaseServiceResponse<PlanDetailsModel>> service) {
        subscriptions.add(service
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PlanDetailsModel>() {
                    @Override
                    public void onFailure(Throwable e) {
                        loadingDialog.dismiss();
                        Timber.e(e);
                    }

                    @Override
                    public void onSuccess(PlanDetailsModel planModel) {
                        if (planModel != null) {
                            loadingDialog.dismiss();
                            scrollContent.setVisibility(View.VISIBLE);
                            RecommendedPlanActivity.this.planModel = planModel;
                            initLocaleHelper(planModel);
                            setupPlan();
                            setupWorkouts();
                            if (planModel.getVideo() != null) {
                                setupVideoPlayer();
                            }
                        }
                    }
                }));
    }

    /**
     * REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new one.
     * finish then drops this screen so Back cannot return to it.
     */
    private void replaceActivity(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /**
     * Registers two cell types: workout rows and the single expand row.
     */
    private void setupCellAdapter() {
        cellAdapter = new CellAdapter();
        cellAdapter.registerCell(WorkoutDataHolder.class, WorkoutCell.class,
                item -> {
                    // Paid users go to the workout in MainActivity with the plan id, or -1 if no
                    // plan is loaded yet, and the workout id. Other users start the payment flow
                    // for planId cast to int.
                    if (DalreVan.getUserManager().isPaidUser()) {
                        Intent i = new Intent(RecommendedPlanActivity.this, MainActivity.class)
                                .setAction(ACTION_OPEN_WORKOUT);
                        replaceActivity(i
                                .putExtra(EXTRA_PLAN_ID, (planModel != null) ? planModel.getId() : -1)
                                .putExtra(EXTRA_WORKOUT_ID, item.workoutId));
                    } else {
                        paymentManager.startPaymentFlow(this, (int) planId);
                    }
                });
        // Tapping the expand row replaces the truncated list with a copy of all workouts, which
        // also removes that row. Example: with 7 workouts the list first has 3 rows plus the
        // expand row, and after the tap it has 7 rows.
        cellAdapter.registerCell(DaysModel.class, DaysCell.class, item -> {
            cellAdapter.clear();
            cellAdapter.setItems(new ArrayList<>(workouts));
        });
    }

    /**
     * Requires planModel and localeHelper to be set, as loadPlan and the restore path in onCreate
     * do before calling it.
     */
    private void setupPlan() {
        planTitleTv.setText(planModel.getName());
        planDescriptionTv.setText(planModel.getDescription());
        planTrainingLengthTv.setText(localeHelper.getTrainLength());
        userNameTv.setText(userName);
        userTrainingLocationTv.setText(localeHelper.getLocation());
        userTrainingTypeTv.setText(localeHelper.getTrainingType());
        userLevelTv.setText(localeHelper.getUserLevel());
        athleteNameTv.setText(NameUtil.pluralizeName(localeHelper.getAthleteName()));
        // Only begin-plan and resume-subscription act; the create-account and repeat-plan
        // callbacks do nothing.
        startPlanBtn.setPlanId(planModel.getId(), new MagicButton.PlanListener() {
            @Override
            public void onClickBeginPlan() {
                // The selection is tracked before the subscribe request, so it is recorded even if
                // the request later fails.
                DalreVan.getEventTracker().trackRecommendedPlanSelected(
                        planModel.getId(), planModel.getAthleteId(), localeHelper.getLocation(),
                        planModel.getSex(), localeHelper.getGoal());
                subscribeToPlan();
            }

            @Override
            public void onClickResumeSubscription() {
                paymentManager.startPaymentFlow(RecommendedPlanActivity.this, (int) planId);

            }

            @Override
            public void onClickCreateAccount() {

            }

            @Override
            public void onClickRepeatPlan() {

            }

        });
    }

    /**
     * Callers check that the plan has a video. The fragment replaces whatever is in
     * video_container, and its play callback reports plan and athlete details to the event
     * tracker.
     */
    private void setupVideoPlayer() {
        VideoModel videoModel = planModel.getVideo();
        VideoFragment videoFragment = FragmentFactory.newVideoFragment(videoModel.getOptimalVideoUrl(), videoModel.getScreenshot());
        videoFragment.setVideoListener(() -> {
            DalreVan.getEventTracker().trackPlanVideoPlay(planModel.getAthleteFullName(), (int) planModel.getAthleteId(), planModel.getName(), planModel.getId(), 0);
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.video_container, videoFragment);
        fragmentTransaction.commit();
    }

    /**
     * The rest-day label string and the plan's two rest-day images are used for rest days. Entries
     * are appended to workouts rather than replacing them. Example: with 5 entries the adapter
     * gets a copy of the first 3 plus a DaysModel built from the plan's day count. With 3 or
     * fewer, all entries are shown and no expand row is added.
     */
    private void setupWorkouts() {
        workouts.addAll(WorkoutMapper.convertWorkoutModelsToEntity(planModel.getBasicWorkouts(), getString(R.string.rest_day), planModel.getRestDayImage1(), planModel.getRestDayImage2()));
        cellAdapter.setItems(new ArrayList<>(workouts.size() > MAX_WORKOUTS_TO_SHOW ? workouts.subList(0, 3) : workouts));
        if (workouts.size() > MAX_WORKOUTS_TO_SHOW) {
            cellAdapter.addItem(new DaysModel(planModel.getDaysCount()));
        }
    }

    private void showPurchaseError() {
        DialogUtils.showAlertDialog(this, R.string.purchase_canceled, R.string.purchase_error_message, true);
    }

    /**
     * A result of 0 or less is treated as a failed purchase and shows the error dialog. A positive
     * result leaves for MainActivity. A thrown error is logged and also shows the error dialog.
     * The loading dialog is dismissed on every path.
     */
    private void subscribeToPlan() {
        loadingDialog.show();
        subscriptions.add(DalreVan.getDataProvider().subscribeToPlan(planModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planIdModelServiceResponse -> {
                    loadingDialog.dismiss();
                    if (planIdModelServiceResponse.getResult() <= 0) {
                        showPurchaseError();
                    } else {
                        replaceActivity(new Intent(this, MainActivity.class));
                    }
                }, t -> {
                    Timber.e(t);
                    loadingDialog.dismiss();
                    showPurchaseError();
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 115 with non-null data. It subscribes only if the user
        // manager now reports a paid user.
        if (requestCode == 115 && data != null) {
            if (DalreVan.getUserManager().isPaidUser()) {
                subscribeToPlan();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns to MainActivity and finishes this screen.
        replaceActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected int getContentFrameId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_recommended_overview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras are injected first and saved state is restored second, so saved values
        // win. Both run before super.onCreate.
        RecommendedPlanActivity_Helper.inject(this, getIntent());
        RecommendedPlanActivity_Helper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // Content stays hidden until a plan is rendered.
        scrollContent.setVisibility(View.GONE);
        deepLinkManager = new DeepLinkManager(this);
        paymentManager = new PaymentManagerImpl(this);
        DalreVan.getEventTracker().trackFreePaymentStatus();
        DalreVan.getUserManager().removeFirstLoginAfterRegistration();
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setupCellAdapter();
        workoutDaysRv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is disabled so the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        workoutDaysRv.setNestedScrollingEnabled(false);
        workoutDaysRv.setAdapter(cellAdapter);
        // On a fresh start, a positive planId requests that plan for the current locale. Otherwise
        // the recommended plan is requested from the user's goal string, preference and locale.
        if (savedInstanceState == null) {
            loadPlan(planId > 0 ? RestClient.instance().getService().getPlanDetails(LocaleUtils.getLocale(), planId) :
                    RestClient.instance().getService().getRecommendedPlanDetails(DalreVan.getUserManager().getUserGoal().toString(), DalreVan.getUserManager().getUserPreference(), LocaleUtils.getLocale()));
        } else {
            // When recreated, the plan is rebuilt from the saved parcelable if present; otherwise
            // the content stays hidden.
            if (savedInstanceState.getParcelable(EXTRA_PLAN) != null) {
                planModel = savedInstanceState.getParcelable(EXTRA_PLAN);
                scrollContent.setVisibility(View.VISIBLE);
                initLocaleHelper(planModel);
                setupPlan();
                setupWorkouts();
            }
        }
    }

    /**
     * Reads planModel and localeHelper, so it expects a loaded plan. An athlete id above 0 from
     * the deep link manager adds an open-athlete action and is removed, so it is used only once.
     */
    public void onCrossClick() {
        DalreVan.getEventTracker().trackRecommendedPlanCancelled(
                planModel.getId(), planModel.getAthleteId(), localeHelper.getLocation(),
                planModel.getSex(), localeHelper.getGoal());
        Intent i = new Intent(this, MainActivity.class);
        long athleteId = deepLinkManager.getAthleteId();
        if (athleteId > 0) {
            i.setAction(ACTION_OPEN_ATHLETE);
            i.putExtra(RecommendedPlanActivity.EXTRA_ATHLETE_ID, athleteId);
            deepLinkManager.removeAthleteId();
        }
        replaceActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Clearing cancels in-flight requests so their callbacks don't touch views after
        // destruction.
        subscriptions.clear();
        workouts.clear();
        planModel = null;
        localeHelper = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only refreshes planId and userName from the new intent; the shown plan is not reloaded.
        RecommendedPlanActivity_Helper.inject(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The plan is stored only once loaded. The helper then saves planId and userName as well.
        super.onSaveInstanceState(outState);
        if (planModel != null) {
            outState.putParcelable(EXTRA_PLAN, planModel);
        }
        RecommendedPlanActivity_Helper.saveState(this, outState);
    }
}
