/*
 * Shows one workout's exercises as swipeable pages and runs the workout through them, from start
 * to upload. The workout comes from local data, sorted by offset, or is fetched. Either way
 * showExercises fills the pager, restores the saved page and sets the counter and end button. The
 * start button records the ongoing workout and unlocks the pages. Completing an exercise advances
 * the pager, and once every exercise is done the end button animates; holding it uploads the
 * completion and hands off to the host's WorkoutListener. Page fragments are found by exercise id,
 * and each swipe pauses any video playing on another page.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;
import com.dalrevan.fitplan.main.video.orientation.VideoOrientationListener;
import com.dalrevan.fitplan.main.video.orientation.VideoPlayListener;
import com.dalrevan.fitplan.main.video.orientation.VideoPlaybackHelper;
import com.dalrevan.fitplan.main.video.player.VideoPlayerManager;
import com.dalrevan.fitplan.main.video.player.core.VideoPlayer;
import com.dalrevan.fitplan.utils.ActivityUtils;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;
import com.dalrevan.fitplan.views.MagicButton;
import com.dalrevan.fitplan.welcome.LoadingDialog;

import io.realm.RealmList;

import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ExercisesViewPagerFragment extends BaseFragment implements ExercisePageFragment.ExerciseCallbacks,
        VideoPlayListener, MagicButton.MagicButtonListener, HoldToEndWorkoutButton.WorkoutListener {

    /**
     * Implemented by the host, which getListener finds in onAttach. onWorkoutEnded follows the
     * completion upload whether it succeeded or failed. onWorkoutDismissed follows a cancel.
     */
    public interface WorkoutListener {
        void onWorkoutEnded(long workoutId, boolean finishOnComplete, long planId, boolean restartOnWorkoutEnd);

        void onWorkoutDismissed();
    }

    /**
     * Both are set in onAttach and nulled in onDetach, so they are null while the fragment is
     * detached.
     */
    private WorkoutListener listener;
    private VideoOrientationListener videoController;

    private ExercisePagerAdapter pagerAdapter;
    private List<ExerciseModel> exercises;

    /**
     * Set when a fetch starts. onPause unsubscribes and nulls it, and onResume uses that null to
     * restart a dropped fetch.
     */
    private Subscription workoutSubscription;
    /**
     * Read again each time the view is built; it decides whether the start button shows.
     */
    private Long ongoingWorkoutId;

    // Completed exercises, keyed by exercise id
    private SparseArrayCompat<Boolean> completedExercises = new SparseArrayCompat<>();

    @BindDimen(R.dimen.exercise_margin) int exerciseMargin;

    @BindView(R.id.exercise_of) TextView exerciseOfTv;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.magic_button) MagicButton startWorkoutButton;
    @BindView(R.id.hold_to_end_workout_button) HoldToEndWorkoutButton endWorkoutButton;
    @BindView(R.id.need_to_begin) View needToBeginView;

    /**
     * Workout setup and the selected page. Nothing in this class assigns workoutId,
     * finishOnComplete or restartOnEnd, so they must already hold their values when onViewCreated
     * reads workoutId.
     */
    long workoutId;
    int currentPosition;
    boolean finishOnComplete;
    boolean restartOnEnd;

    @Override protected int getLayoutId() {
        return R.layout.fragment_exercises_view_pager;
    }

    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        listener = getListener(WorkoutListener.class, context);
        videoController = new VideoOrientationListener(getContext(), this, new VideoPlaybackHelper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is restored before super.onCreate, so currentPosition already holds its old
        // value when the view is built and showExercises reopens that page.
        StateRestorer.bind(this);
        StateRestorer.restore(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made on each view creation; it stays empty until showExercises supplies
        // the list.
        pagerAdapter = new ExercisePagerAdapter(getChildFragmentManager());
        ongoingWorkoutId = DalreVan.getDataManager().getOngoingWorkoutId();

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // The end button shows only on the last page. An empty list gives size() - 1 = -1,
                // which no position matches. Whether holding it ends or cancels follows the sets
                // entered so far.
                endWorkoutButton.updateButtonState();
                endWorkoutButton.setShouldBeVisible(position == exercises.size() - 1);
                updateCounter(position);
                setCurrentPosition(position);

                // Check if we need to pause any video
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (i != position) {
                        ExercisePageFragment page = getPageFragment(i);
                        if (page != null) {
                            // Every page is kept alive (see showExercises), so a page swiped away
                            // may still be playing; its player is looked up in the shared manager
                            // by the page's player id.
                            VideoPlayer player = VideoPlayerManager.getInstance().getPlayer(page.getVideoPlayerId());
                            if (player.isPlaying()) {
                                player.pause();
                            }
                        }
                    }
                }
            }
        });
        viewPager.setPageMargin(exerciseMargin);
        startWorkoutButton.setup(workoutId, this);
        // Hidden when this workout is the one recorded as ongoing, so returning to a started
        // workout does not offer start again.
        startWorkoutButton.setVisibility(ongoingWorkoutId == workoutId ? View.INVISIBLE : View.VISIBLE);

        endWorkoutButton.setWorkoutId(workoutId, this);
        // Starts hidden and unanimated. Page selection and showExercises show it on the last page,
        // and updateAnimatedState animates it once every exercise is done.
        endWorkoutButton.setShouldBeVisible(false);
        endWorkoutButton.setAnimated(false);

        WorkoutModel workoutModel = DalreVan.getDataManager().getWorkout((int)workoutId);
        if (workoutModel != null) {
            RealmList<ExerciseModel> exercises = workoutModel.getExercises();
            // Sorted ascending by offset, so offsets 3, 1, 2 give pages in the order 1, 2, 3.
            Collections.sort(exercises, (model, model1) ->
                    compareByOffset(model, model1));
            showExercises(exercises);
        }
        else {
            // Not stored locally: fetch on the io scheduler and deliver on the main thread, where
            // showExercises touches views.
            workoutSubscription = DalreVan.getDataManager().getWorkoutForId(workoutId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(createWorkoutCallback());
        }
    }

    private static int compareByOffset(ExerciseModel exerciseModel, ExerciseModel exerciseModel2) {
        // Integer.compare rather than subtraction, so extreme offsets cannot overflow into the
        // wrong sign.
        return Integer.compare(exerciseModel.getOffset(), exerciseModel2.getOffset());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Start listening to orientation changes
        videoController.enable();

        // Restarts a fetch that was dropped in onPause before the exercises arrived.
        if (exercises == null && workoutSubscription == null) {
            workoutSubscription = DalreVan.getDataManager().getWorkoutForId(workoutId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(createWorkoutCallback());
        }
    }

    @Override
    public void onPause() {
        // Stop listening to orientation changes
        videoController.disable();

        // Dropping the fetch keeps its result from reaching a paused fragment's views. Nulling the
        // field lets onResume start it again.
        if (workoutSubscription != null) {
            workoutSubscription.unsubscribe();
            workoutSubscription = null;
        }

        super.onPause();
    }

    @Override
    public void onDetach() {
        listener = null;
        videoController = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        StateRestorer.save(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void playVideo(int orientation) {
        // The orientation listener built in onAttach gets this fragment as its VideoPlayListener.
        // The context check returns early once the fragment is no longer attached.
        if (getContext() == null) {
            return;
        }

        // Only the selected page's video goes fullscreen, and getPageFragment returns null before
        // pages exist. Orientation listening is switched off for playback, and onResume switches
        // it back on.
        ExercisePageFragment page = getPageFragment(viewPager.getCurrentItem());
        if (page == null) {
            return;
        }

        // Only play video if it is visible
        if (page.isVideoVisible()) {
            // Stop listening to device orientation changes
            videoController.disable();

            // Play video
            VideoPlaybackHelper.playFullscreen(getContext(), page.getVideoPlayerId(), orientation);
        }
    }

    /**
     * Stores the elapsed workout time, then builds this workout's completion request and uploads
     * it. Either outcome leaves workout mode and clears the ongoing workout; only success also
     * clears the stored workout data. On failure a non-cancelable alert explains the error, and
     * its OK still reports the workout as ended, so the host moves on in both cases.
     */
    void onClickHoldToEndWorkout() {
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        UserExerciseRepository.saveWorkoutTime((int) workoutId, DalreVan.getDataManager().calculateWorkoutTime());
        CompleteWorkoutRequest request = UserExerciseRepository.createCompleteWorkoutRequest((int) workoutId);

        DalreVan.getApi().completeWorkout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override public void onCompleted() {}

                    @Override public void onError(Throwable e) {
                        Timber.e(e, "Failed to upload WorkoutComplete");

                        // Clear ongoing workout
                        ActivityUtils.stopWorkoutMode(getActivity());
                        DalreVan.getDataManager().clearOngoingWorkout();
                        loadingDialog.dismiss();

                        new AlertDialog.Builder(getContext())
                                .setTitle(getString(R.string.error))
                                .setMessage(getString(R.string.failed_to_set_ongoing_workout_complete))
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        listener.onWorkoutEnded(workoutId, finishOnComplete, DalreVan.getDataManager().getCurrentPlanId(),
                                                restartOnEnd);
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }

                    @Override public void onNext(ResponseBody responseBody) {
                        ActivityUtils.stopWorkoutMode(getActivity());

                        DalreVan.getDataManager().clearOngoingWorkout();
                        UserExerciseRepository.clearWorkoutData((int) workoutId);
                        loadingDialog.dismiss();

                        // Upload was successful
                        if (listener != null) {
                            listener.onWorkoutEnded(workoutId, finishOnComplete, DalreVan.getDataManager().getCurrentPlanId(),
                                    restartOnEnd);
                        }
                    }
                });
    }

    @Override public void onStartWorkoutClicked() {
        // A second workout cannot start while one is recorded as ongoing; the else branch only
        // warns.
        if (!DalreVan.getDataManager().hasOngoingWorkout()) {
            ActivityUtils.startWorkoutMode(getActivity());

            // Start
            needToBeginView.setVisibility(View.INVISIBLE);
            startWorkoutButton.setVisibility(View.INVISIBLE);
            DalreVan.getDataManager().startOngoingWorkout(workoutId, restartOnEnd);
            endWorkoutButton.updateButtonState();
            // The pages made before the start take input from now on.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof ExercisePageFragment) {
                    ((ExercisePageFragment) fragment).onWorkoutStarted();
                }
            }

            // Go to first exercise
            viewPager.setCurrentItem(0);
        }
        else {
            showAlert(getString(R.string.warning), getString(R.string.ongoing_workout_warning));
        }
    }

    @Override public void onCancelWorkout() {
        // Calls listener without a null check, so it relies on the fragment being attached.
        listener.onWorkoutDismissed();
    }

    // The end button (last page): held once the workout has progress, it ends the workout; held
    // before, it gives the workout up.
    @Override public void onHoldToEndWorkout() {
        onClickHoldToEndWorkout();
    }

    @Override public void onHoldToCancelWorkout() {
        onCancelWorkout();
    }

    @Override public void onExerciseCompleted(ExerciseModel current) {
        // Keyed by exercise id, so completing the same exercise twice only overwrites its entry.
        completedExercises.put(current.getId(), true);
        updateAnimatedState();

        // Go to next page if there's one
        if (currentPosition < exercises.size() - 1) {
            // With four exercises, completing at position 2 moves to position 3. At position 3,
            // the last, the pager stays put.
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    // The end button ends rather than cancels once a set is saved.
    @Override public void onSetSaved() {
        endWorkoutButton.updateButtonState();
    }

    // Toggles the "need to begin" hint
    @Override public void onWorkoutRestart() {
        if (needToBeginView.getVisibility() == View.VISIBLE) {
            needToBeginView.setVisibility(View.INVISIBLE);
        }
        else {
            needToBeginView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.x) void onClickX() {
        // Popping the back stack leaves without ending or cancelling the workout.
        getFragmentManager().popBackStack();
    }

    private BaseSubscriber<WorkoutModel> createWorkoutCallback() {
        return new BaseSubscriber<WorkoutModel>() {
            @Override
            public void onFailure(Throwable throwable) {
                // Failure is only logged, so exercises stays null and the pager stays empty. After
                // the next pause and resume a new fetch starts, because onPause nulls the
                // subscription.
                Timber.e(throwable, "Failed to fetch workout");
            }

            @Override
            public void onSuccess(WorkoutModel workoutModel) {
                showExercises(workoutModel.getExercises());
            }
        };
    }

    private void showExercises(List<ExerciseModel> exercises) {
        // Stored first, because the counter, the end button and page lookups all read this list.
        this.exercises = exercises;

        // retain all pages
        viewPager.setOffscreenPageLimit(this.exercises.size());

        pagerAdapter.setExercises(this.exercises, false);
        // Reopens the page held in currentPosition, 0 on a first show. With five exercises and
        // position 4, the end button shows at once.
        viewPager.setCurrentItem(currentPosition);

        // Properly set end workout visibility
        endWorkoutButton.setShouldBeVisible(currentPosition == this.exercises.size() - 1);

        updateCounter(currentPosition);
        setCurrentPosition(currentPosition);
    }

    private void updateCounter(int position) {
        this.currentPosition = position;

        // Position is zero-based, so the first of five pages passes 1 and 5 to the string.
        exerciseOfTv.setText(getString(R.string.of, position + 1, exercises.size()));
    }

    private void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    private void updateAnimatedState() {
        // Starts true and turns false at the first exercise with no completed entry; missing ids
        // default to false. An empty list leaves it true.
        boolean animated = true;

        for (ExerciseModel exercise : exercises) {
            if (!completedExercises.get(exercise.getId(), false)) {
                animated = false;
                break;
            }
        }
        endWorkoutButton.setAnimated(animated);
    }

    private ExercisePageFragment getPageFragment(int targetPosition) {
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();

        // Pages may not exist yet, and a position past the end of the fragment list counts as
        // missing.
        if (fragmentList.isEmpty() || targetPosition >= fragmentList.size()) {
            return null;
        }

        if (exercises == null || exercises.isEmpty()) {
            return null;
        }

        ExerciseModel targetExercise = exercises.get(targetPosition);

        // Matches by exercise id rather than by list order, since the child fragment list need not
        // follow pager positions.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof ExercisePageFragment) {
                ExercisePageFragment exercisePageFragment = (ExercisePageFragment) fragment;
                if (exercisePageFragment.exercise.getId() == targetExercise.getId()) {
                    return exercisePageFragment;
                }
            }
        }

        return null;
    }
}
