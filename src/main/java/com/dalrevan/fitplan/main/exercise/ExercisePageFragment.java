/*
 * Shows one exercise as a page: a video poster and player, the title, and editable set views built
 * from the exercise's super sets. onCreate injects the exercise and gets a player keyed by a
 * session id, onViewCreated restores video state, and onResume reloads the ongoing workout id and
 * rebuilds the set views from the saved user sets. Each set edit returns through onSetUpdated,
 * which counts filled sets across the views, stores them in userSupersets, saves them, and then
 * runs the completion animation, expands the next incomplete super set or shows the rest timer.
 * The host learns of saves, completion and restart requests through ExerciseCallbacks.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.data.exception.IllegalSetFormat;
import com.dalrevan.fitplan.data.mapper.SetDataMapper;
import com.dalrevan.fitplan.data.models.user.UserExercise;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.user.UserSuperSet;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel;
import com.dalrevan.fitplan.data.net.request.ServerUserExercise;
import com.dalrevan.fitplan.lifecycle.LifecycleDispatcher;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.main.video.player.VideoPlayerProvider;
import com.dalrevan.fitplan.main.video.player.config.VideoPlayerConfig;
import com.dalrevan.fitplan.main.video.player.config.source.VideoDataSourceFactory;
import com.dalrevan.fitplan.main.video.player.core.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.session.DefaultVideoSessionRegistry;
import com.dalrevan.fitplan.main.video.player.session.VideoSessionRegistry;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ExercisePageFragment extends BaseFragment implements SingleSetView.SetListener {

    @BindView(R.id.sets_layout)
    LinearLayout setsLayout;
    @BindView(R.id.completed_icon)
    View completedView;
    @BindView(R.id.completion_layout)
    View completionLayout;
    @BindView(R.id.information_button)
    View informationButton;
    @BindView(R.id.completion_checkmark)
    ImageView completionCheckmarkImageView;
    @BindView(R.id.video_image)
    SimpleDraweeView videoImage;
    @BindView(R.id.video_surface_view)
    VideoSurfaceView videoView;
    @BindView(R.id.play_button)
    ImageView playButton;
    @BindView(R.id.exercise_title)
    TextView exerciseTitleTv;

    /**
     * Forwards this page's resume and pause, as attach and detach events, to the video view's
     * lifecycle listener.
     */
    private LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();
    /**
     * Runs hideCompletionRunnable, either after the checkmark animation or when the page resumes
     * mid-animation.
     */
    private Handler handler = new Handler();
    /**
     * Each entry lines up by position with a super set view in setsLayout, and the list is what
     * gets turned into a string and saved on every set update.
     */
    private RealmList<UserSuperSet> userSupersets = new RealmList<>();
    ExerciseModel exercise;
    /**
     * When true, isEnabled returns false, so the sets take no input even during a workout.
     */
    boolean exerciseLocked;
    /**
     * setsCompletedCount and totalSetsCount are counted again from zero on every set update and
     * read by shouldShowRestTimer.
     */
    int setsCompletedCount;
    int totalSetsCount;
    /**
     * A value above zero means a workout is in progress, and isEnabled, fillSetsLayout and the
     * save in onSetUpdated all depend on it.
     */
    private long ongoingWorkoutId;
    private ExerciseCallbacks callbacks;
    /**
     * Set when the checkmark animation starts, and nothing in this class sets it back to false.
     */
    private boolean completionAnimating;
    private VideoPlayer videoPlayer;
    private VideoSessionRegistry<ExercisePageFragment> videoPlayerFactory;
    /**
     * Key under which VideoPlayerProvider hands out this page's player.
     */
    private String videoPlayerId;

    private RestTimerDialog restTimerDialog;

    public ExercisePageFragment() {
        // The registry is created here so that onCreate can already ask it for a session id.
        videoPlayerFactory = new DefaultVideoSessionRegistry<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = getCallbacks(ExerciseCallbacks.class, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection and state restore run before super.onCreate, so the exercise and the other
        // injected fields are set before any later callback reads them.
        ExercisePageInjector.inject(this);
        ExercisePageInjector.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        videoPlayerId = videoPlayerFactory.getSessionId(this);
        // The player belongs to this page's session id and must exist before onViewCreated
        // attaches it to the surface view.
        videoPlayer = VideoPlayerProvider.getInstance().getPlayer(
                videoPlayerId,
                new VideoPlayerConfig(getContext(), new VideoDataSourceFactory()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restTimerDialog = new RestTimerDialog(getContext());
        videoView.setVideoPlayer(videoPlayer);
        // The screenshot serves as a poster until the play button loads the video.
        videoImage.setImageURI(Uri.parse(exercise.getVideo().getScreenshot()));

        // Only a recreated view gets its source, position and playing state back; on a first view
        // the player has no source until play is tapped.
        if (savedInstanceState != null) {
            final String videoUrl = exercise.getVideo().getVideoUrl480();
            videoPlayer.setSource(videoUrl);
            // The keys match the ones written in onSaveInstanceState, and a missing position reads
            // as 0.
            videoPlayer.seekTo(savedInstanceState.getLong("video_position"));
            if (savedInstanceState.getBoolean("video_is_playing")) {
                videoPlayer.play();
            }
            setVideoVisible(savedInstanceState.getBoolean("video_is_visible"));
        }

        exerciseTitleTv.setText(exercise.getName());
        lifecycleDispatcher.addListener(videoView.getLifecycleListener());
        playButton.setOnClickListener(this::onPlayClicked);
    }

    private void onPlayClicked(View view) {
        // The source is set again on each tap, so playback always uses the 480 URL of the current
        // exercise.
        videoPlayer.setSource(exercise.getVideo().getVideoUrl480());
        videoPlayer.play();
        setVideoVisible(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("video_is_playing", videoPlayer.isPlaying());
        // The view can already be gone when state is saved, so a null videoView is saved as not
        // visible.
        outState.putBoolean("video_is_visible", videoView != null && videoView.getVisibility() == View.VISIBLE);
        outState.putLong("video_position", videoPlayer.getCurrentPosition());
        ExercisePageInjector.saveState(this, outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with ON_DETACH in onPause, so the video view follows this page's resume and
        // pause.
        lifecycleDispatcher.dispatch(LifecycleEvent.ON_ATTACH);

        // Reset on each resume; the next onSetUpdated sets it again.
        allSetsCompleted = false;
        // The workout may have started or ended while the page was paused, so the id is read again
        // before the sets are rebuilt.
        ongoingWorkoutId = DalreVan.getDataProvider().getOngoingWorkoutId();
        fillSetsLayout();
        // onPause removes the pending hide, so an animation still marked visible is closed at
        // once, and the host still gets onExerciseCompleted.
        if (completionAnimating && completionLayout.getVisibility() == View.VISIBLE) {
            handler.post(hideCompletionRunnable);
        }
    }

    /** The workout has started since the page was shown: its sets take input now. */
    void onWorkoutStarted() {
        ongoingWorkoutId = DalreVan.getDataProvider().getOngoingWorkoutId();
        // setsLayout is null before the view exists and after unbind, and then the next onResume
        // fills the sets instead.
        if (setsLayout != null) {
            fillSetsLayout();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDispatcher.dispatch(LifecycleEvent.ON_DETACH);
        // Keeps the hide from running, and from calling the host, while the page is paused.
        handler.removeCallbacks(hideCompletionRunnable);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed, the dialog is dismissed and the player is stopped before the
        // view goes away; the player itself is only released in onDestroy.
        if (videoView != null) {
            lifecycleDispatcher.removeListener(videoView.getLifecycleListener());
        }
        if (restTimerDialog != null) {
            restTimerDialog.dismiss();
            restTimerDialog = null;
        }
        videoPlayer.stop();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is unusable after release, so the field is cleared to match.
        videoPlayer.release();
        videoPlayer = null;
    }

    @Override
    public void onDetach() {
        callbacks = null;
        super.onDetach();
    }

    /**
     * The empty handler makes the completion overlay take clicks, so taps during the animation do
     * not reach the set views underneath.
     */
    @OnClick(R.id.completion_layout)
    void blockTouchesDuringCompletionAnimation() {
        // Blocks touches during the completion animation.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exercise_page;
    }

    @OnClick(R.id.information_button)
    void onClickInformation() {
        ExerciseSettingsDialog dialog = new ExerciseSettingsDialog(getContext(), exercise);
        dialog.show();
    }

    /**
     * Sets take input only while a workout is running and the exercise is not locked; for example
     * an id of 0 disables them whatever the lock says.
     */
    @Override
    public boolean isEnabled() {
        return ongoingWorkoutId > 0 && !exerciseLocked;
    }

    @Override
    public void onDisabledTap() {
        // The id is read again first; if a workout now exists only the field changes, and the next
        // isEnabled check lets the sets through.
        ongoingWorkoutId = DalreVan.getDataProvider().getOngoingWorkoutId();
        if (ongoingWorkoutId < 1) {
            callbacks.onWorkoutRestart();
        }
    }

    private boolean allSetsCompleted;

    /**
     * Only SuperSetView children are counted, so the spacer view at the end of setsLayout is
     * skipped; for example two super sets of three sets each with four filled give totalSetsCount
     * 6 and setsCompletedCount 4.
     */
    @Override
    public void onSetUpdated(UserSet set, SetModel setModel) {
        // Walk through setsLayout and check if all the sets are completed
        allSetsCompleted = true;
        setsCompletedCount = totalSetsCount = 0;
        boolean multipleSets = exercise.getSetsArray().size() > 1;

        // Earlier completed runs of this template; with none and a single super set, a filled set
        // passes its values on to the following set.
        List<UserExercise> workout = DalreVan.getDataProvider().getCompletedExercisesForTemplateId(exercise.getTemplateId());

        for (int i = 0; i < setsLayout.getChildCount(); i++) {
            View subview = setsLayout.getChildAt(i);
            if (subview instanceof SuperSetView) {
                // Each super set keeps its own sets.
                RealmList<UserSet> completedSetsList = new RealmList<>();
                SuperSetView superSetView = (SuperSetView) subview;
                LinearLayout superSetsLayout = superSetView.setsLayout;
                for (int j = 0; j < superSetsLayout.getChildCount(); j++) {
                    SingleSetView s = (SingleSetView) superSetsLayout.getChildAt(j);
                    totalSetsCount++;
                    // Empty sets still go into the list so every position matches its view; the
                    // continue only skips handing values to the next set.
                    if (!s.hasValues()) {
                        allSetsCompleted = false;
                        completedSetsList.add(s.currentSet);
                        continue;
                    } else {
                        setsCompletedCount++;
                        completedSetsList.add(s.currentSet);
                    }

                    int nextIndex = j + 1;
                    if (nextIndex < superSetsLayout.getChildCount()) {
                        final SingleSetView nextSet = (SingleSetView) superSetsLayout.getChildAt(nextIndex);
                        if (workout.isEmpty() && !multipleSets) {
                            nextSet.setLastSet(s.currentSet);
                        }
                    }
                }
                if (completedSetsList.size() > 0) {
                    // The child index i picks the entry: an existing one gets its sets replaced,
                    // otherwise a new entry is appended, so on a first update with an empty list
                    // each super set in turn is appended.
                    if (userSupersets.size()>i) {
                        userSupersets.get(i).setmSets(completedSetsList);
                    } else {
                        //if our sets is empty lets store
                        UserSuperSet userSuperSet = new UserSuperSet();
                        userSuperSet.setmSets(completedSetsList);
                        userSupersets.add(userSuperSet);
                    }
                }
            }
        }

        // The same string is saved once for the exercise and once under the ongoing workout id,
        // and the id is narrowed to int for that call.
        ServerUserExercise updatedUserExercise = new ServerUserExercise(exercise.getId(), SetDataMapper.transformToStringRealm(userSupersets));
        UserExerciseRepository.saveExercise(updatedUserExercise);

        UserExerciseRepository.saveExerciseForWorkout((int) ongoingWorkoutId, updatedUserExercise);
        callbacks.onSetSaved();
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        completedView.setVisibility(allSetsCompleted ? View.VISIBLE : View.INVISIBLE);

        // Together with completionAnimating this starts the animation only on the update that
        // first completes all sets.
        if (!completionAnimating && allSetsCompleted) {
            showCompletionAnimation();
        }

        if (!allSetsCompleted) {
            // expand the first super set that has an incomplete set
            SetsLayoutPopulator.expandFirstIncompleteSuperSet(setsLayout, multipleSets);
        }

        // For example one super set of three sets shows the timer after set 1 and set 2 but not
        // after set 3 once all three are filled.
        if (shouldShowRestTimer(multipleSets, setModel)) {
            showRestTimer();
        }
    }

    public String getVideoPlayerId() {
        return videoPlayerId;
    }

    public boolean isVideoVisible() {
        return videoView != null && videoView.getVisibility() == View.VISIBLE;
    }

    /**
     * Marks the exercise completed, shows the overlay and hides it after the frame count times 42
     * milliseconds, so 24 frames give 1008 ms.
     */
    private void showCompletionAnimation() {
        DalreVan.getProgressTracker().markCompleted(exercise);

        completionAnimating = true;
        completionLayout.setVisibility(View.VISIBLE);
        completionCheckmarkImageView.setImageResource(R.drawable.checkmark_animation);
        AnimationDrawable checkmarkAnimation = (AnimationDrawable) completionCheckmarkImageView.getDrawable();
        checkmarkAnimation.start();

        int animationDuration = checkmarkAnimation.getNumberOfFrames() * 42;
        handler.postDelayed(hideCompletionRunnable, animationDuration);
    }

    /**
     * One shared instance, so removeCallbacks in onPause matches what was posted.
     */
    private Runnable hideCompletionRunnable = () -> hideCompletionLayout();

    private void hideCompletionLayout() {
        completionLayout.setVisibility(View.GONE);
        // The host hears of completion only here, after the overlay is hidden.
        callbacks.onExerciseCompleted(exercise);
    }

    private void fillSetsLayout() {
        RealmList<UserSuperSet> superSet = null;

        // Saved sets are read only during a workout; a parse failure is logged and leaves
        // userSupersets empty, while a missing record keeps the current list.
        if (ongoingWorkoutId > 0) {
            ServerUserExercise serverUserExercise = UserExerciseRepository.findExercise(exercise.getId());
            if (serverUserExercise != null) {
                ArrayList<UserSuperSet> superSets = null;

                try {
                    superSets = SetDataMapper.transformToRealmUserSet(serverUserExercise.realmGet$completeSets());
                } catch (IllegalSetFormat illegalSetFormat) {
                    illegalSetFormat.printStackTrace();
                }
                this.userSupersets.clear();
                if (superSets != null) {
                    this.userSupersets.addAll(superSets);
                }
            }
        }
        // The views are cleared before they are built again, so repeated resumes do not add
        // duplicates.
        setsLayout.removeAllViews();
        Timber.d("FillSetsLayout() exercise: %s ", exercise);
        // A non-empty userSupersets provides the saved values; otherwise null is passed and the
        // views start without saved values.
        SetsLayoutPopulator.populateViews(getContext(), setsLayout, exercise, this, userSupersets.size() > 0 ? userSupersets : superSet);
    }

    private void setVideoVisible(boolean isVisible) {
        // The video and the play button are never visible together.
        videoView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        playButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * The timer is skipped when every set is filled and the edited set is last in its super set.
     * With several super sets it only shows after the last set of a super set, and with one super
     * set after every edit.
     */
    private boolean shouldShowRestTimer(boolean multipleSets, SetModel setModel) {
        if (setsCompletedCount == totalSetsCount && isLastSetInSuperSet(setModel)) {
            return false;
        }

        if (multipleSets && isLastSetInSuperSet(setModel)) {
            return true;
        }

        return !multipleSets;
    }

    private boolean isLastSetInSuperSet(SetModel setModel) {
        final SuperSetModel superSet = findSuperSetForSet(setModel);
        // indexOf compares with equals, so the edited SetModel must be the one held in subsets; a
        // set found in no super set never counts as last.
        return superSet != null && superSet.subsets.indexOf(setModel) == superSet.subsets.size() - 1;
    }

    private SuperSetModel findSuperSetForSet(SetModel setModel) {
        for (SuperSetModel superSet : exercise.getSetsArray()) {
            if (superSet.subsets.contains(setModel)) {
                return superSet;
            }
        }
        return null;
    }

    @Override
    public void onTimerRunningChanged(boolean isRunning) {
    }

    private void showRestTimer() {
        if (DalreVan.getDataProvider().getRestTimer().isEnabled() && restTimerDialog != null) {
            restTimerDialog.show();
        }
    }

    /**
     * The host gets these calls after the completion overlay hides, after a tap on a disabled set
     * with no workout running, and after each set save.
     */
    public interface ExerciseCallbacks {
        void onExerciseCompleted(ExerciseModel exercise);

        void onWorkoutRestart();

        /** A set was saved to the ongoing workout. */
        void onSetSaved();
    }

    /**
     * Builds the set views for one exercise into a layout, and controls which super set is
     * expanded.
     */
    static class SetsLayoutPopulator {

        static void populateViews(Context context, ViewGroup layout, ExerciseModel exercise, SingleSetView.SetListener setListener, RealmList<UserSuperSet> superSet) {
            boolean multipleSuperSets = exercise.getSetsArray().size() > 1;
            Timber.d("ExercisePageFragment populateViews() line 346 exercise.sets.size = %d ",exercise.getSetsArray().size());
            // Only the latest completed run, the last list entry, is parsed, and its first super
            // set becomes the previous-values reference for every super set view.
            List<UserExercise> userExerciseList = DalreVan.getDataProvider().getCompletedExercisesForTemplateId(exercise.getTemplateId());
            ArrayList<UserSuperSet> realmSuperSet = new ArrayList();


            if (!userExerciseList.isEmpty()) {
                UserExercise userExercise = userExerciseList.get(userExerciseList.size() - 1);
                final String completedSets = userExercise.getCompleteSets();
                try {
                    realmSuperSet = SetDataMapper.transformToRealmUserSet(completedSets);
                } catch (IllegalSetFormat illegalSetFormat) {
                    illegalSetFormat.printStackTrace();
                }
            }

            // With a single super set it is renamed to the set title; with none an empty one is
            // added to the exercise's own list, so the page always shows at least one super set.
            if (!multipleSuperSets && exercise.getSetsArray().size() > 0) {
                exercise.getSetsArray().get(0).name = context.getString(R.string.set_title);
            } else if (!multipleSuperSets) {
                Timber.d("ExercisePageFragment populateViews() line 350 exercise.sets.size = %d ",exercise.getSetsArray().size());
                final SuperSetModel superSetModel = new SuperSetModel();
                superSetModel.name = context.getString(R.string.set_title);
                exercise.getSetsArray().add(superSetModel);
            }
            UserSuperSet lastCompletedSuperSet = null;
            List<SuperSetModel> superSetArray = exercise.getSetsArray();
            if (!realmSuperSet.isEmpty()) {
                lastCompletedSuperSet = realmSuperSet.get(0);
            } else {
                lastCompletedSuperSet = null;
            }
            for (int i = 0; i < superSetArray.size(); i++) {
                SuperSetModel superSetModel = superSetArray.get(i); //units of work
                UserSuperSet sup = null;
                // Saved values are matched to super sets by position; extra super sets get null.
                if (superSet!=null && i < superSet.size()) {
                    sup = superSet.get(i);
                } else {
                    sup = null;
                }

                SuperSetView superSetView = createSuperSetView(context, superSetModel.subsets, multipleSuperSets);

                superSetView.bind(superSetModel, sup, lastCompletedSuperSet,setListener);
                layout.addView(superSetView);
            }

            // A plain 100 dp spacer ends the list, for example 200 pixels at density 2, and the
            // SuperSetView checks skip it.
            final float extraSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics());
            View spacerView = new View(context);
            spacerView.setMinimumHeight((int) extraSpacing);
            layout.addView(spacerView);

            expandFirstIncompleteSuperSet(layout, multipleSuperSets);
        }

        /**
         * The first subset chooses the view type, in the order timed, weighted, reps, then basic;
         * with several super sets any weighted subset also picks the weight and reps view, even
         * when the first one is not weighted.
         */
        private static SuperSetView createSuperSetView(Context context, List<SetModel> subsets, boolean multipleSuperSets) {
            SetModel setModel = null;
            if (subsets.size() > 0) {
                setModel = subsets.get(0);
            } else {
                // An empty super set is judged by a fresh SetModel's default flags.
                setModel = new SetModel();
            }

            if (setModel.isTimed) {
                return new TimedSuperSetView(context, multipleSuperSets);
            }

            if (setModel.isWeighted || (multipleSuperSets && anySetWeighted(subsets))) {
                return new WeightAndRepsSuperSetView(context, multipleSuperSets);
            }

            if (setModel.hasReps) {
                return new RepsSuperSetView(context, multipleSuperSets);
            }

            return new BasicSuperSetView(context, multipleSuperSets, false);
        }

        private static boolean anySetWeighted(List<SetModel> subsets) {
            for (SetModel set : subsets) {
                if (set.isWeighted) {
                    return true;
                }
            }
            return false;
        }

        /**
         * onClickExpandSuperSet works here as a toggle: a collapsed, incomplete super set is
         * expanded and an expanded, complete one is collapsed. With a single super set nothing is
         * expanded or collapsed.
         */
        private static void expandFirstIncompleteSuperSet(ViewGroup layout, boolean multipleSuperSets) {
            boolean foundToExpand = false;

            final int childCount = layout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // After the first incomplete super set is found, the remaining children are
                // skipped entirely, so they also get no activateFirstIncomplete call.
                if (foundToExpand) {
                    continue;
                }

                View view = layout.getChildAt(i);
                if (view instanceof SuperSetView) {
                    SuperSetView superSetView = (SuperSetView) view;
                    LinearLayout superSetsLayout = superSetView.setsLayout;
                    boolean allComplete = true;
                    for (int j = 0; j < superSetsLayout.getChildCount(); j++) {
                        SingleSetView setView = (SingleSetView) superSetsLayout.getChildAt(j);
                        if (!setView.hasValues()) {
                            allComplete = false;
                        }
                    }

                    if (multipleSuperSets) {
                        // Applies to any child.
                        if (superSetView.isExpanded() && !allComplete) {
                            // This super set is already expanded and still incomplete, keep it that way.
                            foundToExpand = true;
                        } else if (!superSetView.isExpanded() && !allComplete) {
                            superSetView.onClickExpandSuperSet();
                            // Expand the first incomplete super set we find; the remaining ones are skipped.
                            foundToExpand = true;
                        } else if (superSetView.isExpanded() && allComplete) {
                            // Collapse an expanded super set whose sets are all complete.
                            superSetView.onClickExpandSuperSet();
                        }
                    }

                    // Runs for each super set view reached before or at the first incomplete one.
                    superSetView.activateFirstIncomplete(true);
                }
            }
        }
    }
}
