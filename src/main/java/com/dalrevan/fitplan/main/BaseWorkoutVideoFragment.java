/*
 * Base screen for a workout: subclasses supply a scroll view, an exercise list and a video
 * container, and this class fills them with the workout's exercises and a video preview child
 * fragment. The planId and isSingle arguments are injected before super.onCreate. Starting a
 * workout or opening an exercise pauses the top video and turns off its orientation listener
 * before forwarding to the host's Listener. The preview is found again by its tag after
 * recreation.
 */
package com.dalrevan.fitplan.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.mapper.PlanMapper;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.PlanRepository;
import com.dalrevan.fitplan.main.dialog.ExercisePopup;
import com.dalrevan.fitplan.main.video.paged.VideoPreviewModel;
import com.dalrevan.fitplan.main.video.paged.VideoTwoPagedFragment;
import com.dalrevan.fitplan.main.workoutoverview.WorkoutExercisesAdapter;

import fragments.FragmentFactory;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseWorkoutVideoFragment extends BaseDrawerChildFragment implements WorkoutExercisesAdapter.OnItemClickListener {
    /**
     * Tag under which the preview fragment is added, used to find it again after the fragment is
     * recreated.
     */
    private static final String TAG_VIDEO_FRAGMENT = "tag_video_fragment";
    private static final int FIRST_EXERCISE = 0;

    /**
     * Subscriptions added by subclasses, cleared in onDestroy so none outlive the screen.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    private Listener activityListener;
    private ExercisePopup exercisePopup;

    public interface Listener {
        void onWorkoutBegin();
        void onWorkoutEnded(long planId, long workoutId);
        void onWorkoutExit();
        void onSelectExercise(long planId, long selectedWorkoutId, long selectedExerciseId, int index, boolean isTime, boolean isSingle);
    }

    public Long planId;

    public boolean isSingle;

    private WorkoutExercisesAdapter adapter;

    private VideoTwoPagedFragment videoTwoPagedFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no arguments bundle the fields keep their defaults, leaving planId null.
        BaseWorkoutVideoFragment_Helper.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityListener = getListener(Listener.class, context);
    }

    @Override
    public void onDestroy() {
        compositeSubscription.clear();
        // Runs on every destroy, so the host gets onWorkoutExit whenever this fragment goes away.
        activityListener.onWorkoutExit();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoTwoPagedFragment != null) {
            videoTwoPagedFragment.disableOrientationListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollTo(getVideoContainer());

        // An open exercise popup keeps the orientation listener off; without one, the listener
        // comes back on only while the video is active.
        if (exercisePopup != null && exercisePopup.isVisible()) {
            videoTwoPagedFragment.disableOrientationListener();
        } else if (videoTwoPagedFragment != null && videoTwoPagedFragment.isVideoActive()) {
            videoTwoPagedFragment.enableOrientationListener();
        }
    }

    private void scrollTo(View scrollTo) {
        // Posted so the scroll runs after layout, when the target's getTop holds its final value;
        // both views are rechecked because they may be gone by then.
        getScrollView().post(new Runnable() {
            @Override
            public void run() {
                if (getScrollView() != null && scrollTo != null) {
                    getScrollView().scrollTo(0, scrollTo.getTop());
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            // After recreation the child manager already holds the preview fragment, so the field
            // points at it again instead of creating a new one.
            videoTwoPagedFragment = (VideoTwoPagedFragment) getChildFragmentManager().findFragmentByTag(TAG_VIDEO_FRAGMENT);
        }

        adapter = new WorkoutExercisesAdapter(this);
        setupRecyclerView();
    }

    protected abstract RecyclerView getRecyclerView();

    protected abstract NestedScrollView getScrollView();

    protected abstract View getVideoContainer();

    private void setupRecyclerView() {
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected boolean isOngoingWorkout(WorkoutModel workout) {
        return DalreVan.getUserManager().getOngoingWorkoutId() == workout.getId();
    }

    protected boolean isOngoingPlan() {
        // An id of 0 or below never counts as the current plan, even if the user manager reports
        // the same value.
        return planId > 0L && planId.longValue() == DalreVan.getUserManager().getCurrentPlanId();
    }

    protected void openFirstExercises(final WorkoutModel workout) {
        pauseTopVideo();
        DalreVan.getEventTracker().trackWorkoutStart(workout.getId(), workout.getName(), workout.getOffset(), isSingle, planId);
        // Index 0, so the workout must have at least one exercise.
        ExerciseModel firstExercise = workout.getExercises().get(FIRST_EXERCISE);
        activityListener.onWorkoutBegin();
        activityListener.onSelectExercise(planId, workout.getId(), firstExercise.getId(), FIRST_EXERCISE, true, isSingle);
    }

    private void trackVideoView(final WorkoutModel model) {
        PlanRepository planRepository = new PlanRepository(RestClient.instance().getService(), new PlanMapper());
        // The event is sent from a change listener, not at once. On the first change where the
        // plan is valid, the listener removes every change listener on the plan and reports the
        // athlete's full name with the plan and workout fields, so each call tracks one play.
        final PlanEntity plan = planRepository.getPlan(planId.intValue());
        plan.addChangeListener(element -> {
            if (plan != null && plan.isValid()) {
                plan.removeAllChangeListeners();
                DalreVan.getEventTracker().trackWorkoutVideoPlay(plan.realmGet$athleteFirstName() + " " + plan.realmGet$athleteLastName(), plan.realmGet$athleteId(), plan.realmGet$name(), planId.intValue(),
                        model.getName(), model.getId(), model.getOffset(), isSingle);
            }
        });
    }

    protected void setupAdapter(WorkoutModel model) {
        if (model != null) {
            adapter.setWorkout(model);
            adapter.addExercises(model.getExercises());
            getRecyclerView().setAdapter(adapter);
        }
    }

    protected void setupVideoPreview(final WorkoutModel model) {
        final VideoModel videoModel = model.getVideo();
        // With no video model both URLs stay empty, and the preview image falls back to the
        // workout image instead of the video screenshot.
        String videoUrl = "";
        String voiceUrl = "";
        if (videoModel != null) {
            videoUrl = videoModel.getOptimalVideoUrl();
            voiceUrl = videoModel.getVoiceOver();
        }
        VideoPreviewModel previewModel = new VideoPreviewModel(model.getVideo() != null ? model.getVideo().getScreenshot() : model.getImageUrl(),
                        videoUrl, voiceUrl, model.getAthleteFirstName(), model.getName(), model.getDescription());

        videoTwoPagedFragment = FragmentFactory.newVideoTwoPagedFragment(previewModel);
        videoTwoPagedFragment.setVideoListener(() -> {
            if (model.getVideo() != null)
                trackVideoView(model);
        });

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace removes any preview already in the container, so repeated calls leave one
        // fragment under the tag.
        transaction.replace(getVideoContainer().getId(), videoTwoPagedFragment, TAG_VIDEO_FRAGMENT);
        transaction.commit();
    }

    @Override
    public void showExerciseDetails(WorkoutModel model, ExerciseModel exerciseModel) {
        pauseTopVideo();
        // The position comes from indexOf on the workout's list, so it is -1 when the exercise is
        // not in that list.
        activityListener.onSelectExercise(planId, model.getId(), exerciseModel.getId(), model.getExercises().indexOf(exerciseModel), true, isSingle);
    }

    @Override
    public void showExercisePopup(ExerciseModel exercise) {
        // The popup opens only for the user's current plan or a single workout; for any other plan
        // the tap does nothing.
        if ((planId != null && planId.longValue() == DalreVan.getUserManager().getCurrentPlanId()) || isSingle) {
            videoTwoPagedFragment.disableOrientationListener();
            if (videoTwoPagedFragment.isVideoActive()) {
                videoTwoPagedFragment.pauseVideo();
            }
            exercisePopup = FragmentFactory.newExercisePopup(exercise);
            // On close, orientation handling comes back only if isVideoActive reports true at that
            // moment.
            exercisePopup.setPopupCloseListener(() -> {
                if (videoTwoPagedFragment.isVideoActive()) {
                    videoTwoPagedFragment.enableOrientationListener();
                }
            });
            exercisePopup.show(getChildFragmentManager());
        }
    }

    /**
     * Does nothing before the preview exists.
     */
    private void pauseTopVideo() {
        if (videoTwoPagedFragment != null) {
            videoTwoPagedFragment.pauseVideo();
            videoTwoPagedFragment.disableOrientationListener();
        }
    }
}
