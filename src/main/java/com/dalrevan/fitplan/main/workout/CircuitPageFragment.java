/*
 * Reads the exercise, the round (circuit index) and the page index from its arguments, picks that
 * round's set from the subsets of the exercise's first set, and pre-fills userSet with its reps
 * and suggested weight. The input buttons show those values, and a picker dialog changes them. A
 * timed set goes through the pager's timer; when the timer ends, its callback saves the set with
 * saveData, plays the check mark and tells the pager. The pager is the Listener between onAttach
 * and onDetach.
 */
package com.dalrevan.fitplan.main.workout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.data.exception.IllegalSetFormat;
import com.dalrevan.fitplan.data.mapper.SetDataMapper;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.user.UserSuperSet;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.data.net.request.ServerUserExercise;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;
import com.dalrevan.fitplan.utils.WeightFormatter;

import java.util.ArrayList;
import java.util.List;

import fragments.FragmentFactory;
import io.realm.RealmList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One exercise of a circuit, in the round the circuit is at: its video and the set of this round
 * (reps, weight and reps, or time), whose values can be changed before it is done. Done saves the
 * set with the ongoing workout's sets; a timed set is done when its timer runs out.
 */
public class CircuitPageFragment extends BaseFragment {

    /**
     * Filled in by CircuitPagerAdapter.getItem for each page.
     */
    static final String EXTRA_EXERCISE = "EXERCISE";
    static final String EXTRA_CIRCUIT_INDEX = "CIRCUIT_INDEX";
    static final String EXTRA_PAGE_INDEX = "PAGE_INDEX";

    /** The circuit pager (CircuitViewPagerFragment). */
    public interface Listener {
        void onSetEntered();

        /**
         * The pager runs the timer for exerciseSeconds and calls onSetCompleted with the seconds
         * to record.
         */
        void onTimedExerciseStarted(Long exerciseSeconds, Function1<? super Long, Unit> onSetCompleted);

        void onSetCompleted(ExerciseModel exercise);

        void onVideoPlay(int index, ExerciseModel exercise);

        /**
         * While this is true, no page opens its input dialog.
         */
        boolean isInTimedSet();
    }

    View doneMark;
    View completionLayout;
    ImageView completionCheckmarkImageView;
    FrameLayout videoContainer;
    RelativeLayout inputButton1;
    TextView inputButton1Value;
    TextView inputButton1Unit;
    RelativeLayout inputButton2;
    TextView inputButton2Value;
    TextView inputButton2Unit;

    public ExerciseModel exercise;
    private int circuitIndex;
    private int pageIndex;
    private SetModel set;
    /**
     * The values entered for this round; saveData puts this object in the round's slot.
     */
    private final UserSet userSet = new UserSet();
    private Listener listener;
    private VideoFragment videoFragment;
    private final Handler handler = new Handler();
    /**
     * Posted by showCompletionAnimation and removed in onDestroyView.
     */
    private final Runnable hideCompletion = () -> {
        if (completionLayout != null) {
            completionLayout.setVisibility(View.GONE);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = getCallbacks(Listener.class, context);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        exercise = args.getParcelable(EXTRA_EXERCISE);
        circuitIndex = args.getInt(EXTRA_CIRCUIT_INDEX);
        pageIndex = args.getInt(EXTRA_PAGE_INDEX);
        // Rounds are the subsets of the exercise's first set. With no sets, the list is empty, and
        // every round falls back to a new SetModel. Three subsets and circuit index 2 give the
        // third subset; circuit index 3 gives a new SetModel.
        List<SetModel> rounds = exercise.getSetsArray().isEmpty() ? new ArrayList<>() : exercise.getSetsArray().get(0).subsets;
        set = circuitIndex < rounds.size() ? rounds.get(circuitIndex) : new SetModel();
        if (set.hasReps) {
            userSet.setReps(set.reps);
        }
        if (set.isWeighted) {
            // The starting weight is the option that WeightFormatter.defaultIndex picks for the
            // suggested weight.
            userSet.setWeight(WeightFormatter.weightAtIndex(set.suggestedWeight, WeightFormatter.defaultIndex(set.suggestedWeight)));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circuit_page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new VideoFragment is added only on first creation. After a recreation the child
        // fragment manager restores it, so it is found by its container. An exercise without a
        // video leaves videoFragment null, and then no play listener is set.
        if (savedInstanceState == null && exercise.getVideo() != null) {
            videoFragment = FragmentFactory.newVideoFragment(exercise.getVideo().getVideoUrl480(), exercise.getVideo().getScreenshot());
            getChildFragmentManager().beginTransaction().replace(R.id.video_fragment_container, videoFragment).commit();
        } else {
            videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.video_fragment_container);
        }
        if (videoFragment != null) {
            // The page index tells the pager which page's video started.
            videoFragment.setOnPlayListener(() -> listener.onVideoPlay(pageIndex, exercise));
        }
        inputButton1.setOnClickListener(v -> onClickInput());
        inputButton2.setOnClickListener(v -> onClickInput());
        showSet();
    }

    @Override
    public void onDestroyView() {
        // Keeps a pending hide from running after the view is gone.
        handler.removeCallbacks(hideCompletion);
        super.onDestroyView();
    }

    /** The set's values: the time of a timed set, else the weight and the reps, or the reps. */
    private void showSet() {
        // The second button shows only for weighted sets.
        inputButton2.setVisibility(set.isWeighted ? View.VISIBLE : View.GONE);
        if (set.isTimed) {
            inputButton1Value.setText(String.valueOf(set.seconds));
            inputButton1Unit.setText(R.string.circuit_unit_seconds);
        } else if (set.isWeighted) {
            inputButton1Value.setText(WeightFormatter.formatWeight(getContext(), userSet.getWeight()));
            inputButton1Unit.setText(R.string.circuit_unit_weight);
            inputButton2Value.setText(String.valueOf(userSet.getReps()));
            inputButton2Unit.setText(R.string.circuit_unit_reps);
        } else {
            inputButton1Value.setText(String.valueOf(userSet.getReps()));
            inputButton1Unit.setText(R.string.circuit_unit_reps);
        }
    }

    /** A timed set's time is the timer's; other sets' values are picked here. */
    private void onClickInput() {
        // No dialog opens for a timed set, or while any timed set is running.
        if (set.isTimed || listener.isInTimedSet()) {
            return;
        }
        // A dialog's buttons can be reached only after show(), so the Save listener is set further
        // down. That listener dismisses the dialog itself.
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.SingleSelectionDialogTheme)
                .setTitle(set.isWeighted ? R.string.enter_your_weight_and_reps : R.string.enter_your_reps)
                .setView(set.isWeighted ? R.layout.dialog_weights_and_reps : R.layout.dialog_reps)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.save, null)
                .show();
        NumberPicker reps = dialog.findViewById(R.id.reps_picker);
        reps.setMinValue(0);
        // The reps range is 0 to twice the set's reps, or 0 to 50 when the set has no positive
        // reps: 12 reps give 0..24.
        reps.setMaxValue(set.reps > 0 ? set.reps * 2 : 50);
        reps.setValue(userSet.getReps());
        NumberPicker weight = dialog.findViewById(R.id.weight_picker);
        if (set.isWeighted) {
            // NumberPicker's displayed values must cover the whole min..max range, so the old
            // labels are cleared before the range changes and the new ones are set after it.
            weight.setDisplayedValues(null);
            String[] options = WeightFormatter.weightOptions(requireContext(), set.suggestedWeight);
            weight.setMinValue(0);
            weight.setMaxValue(options.length - 1);
            weight.setDisplayedValues(options);
            // The picker starts at the option that matches the weight entered so far.
            weight.setValue(WeightFormatter.indexOfWeight(set.suggestedWeight, userSet.getWeight()));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            userSet.setReps(reps.getValue());
            if (set.isWeighted) {
                userSet.setWeight(WeightFormatter.weightAtIndex(set.suggestedWeight, weight.getValue()));
            }
            showSet();
            dialog.dismiss();
        });
    }

    public boolean isTimedPage() {
        return set.isTimed;
    }

    /** The timer of the set's seconds (the pager's); when it runs out the set is done. */
    public void showTimerDialog() {
        // The callback records the seconds the pager passes in, saves, plays the check mark, then
        // tells the pager the set is completed and entered, in that order. It returns Unit because
        // it is a Kotlin Function1.
        listener.onTimedExerciseStarted((long) set.seconds, seconds -> {
            userSet.setTimeSeconds(seconds.intValue());
            saveData();
            showCompletionAnimation();
            listener.onSetCompleted(exercise);
            listener.onSetEntered();
            return Unit.INSTANCE;
        });
    }

    /**
     * Keeps this round's set with the exercise's sets (the first super set's set of the round),
     * for the exercise and for the ongoing workout.
     */
    public void saveData() {
        // Starts from the sets already saved for the exercise. If they cannot be parsed, it starts
        // from none. At least one super set is kept, since only the first is written.
        RealmList<UserSuperSet> superSets = new RealmList<>();
        ServerUserExercise saved = UserExerciseRepository.findExercise(exercise.getId());
        if (saved != null) {
            try {
                superSets.addAll(SetDataMapper.transformToRealmUserSet(saved.realmGet$completeSets()));
            } catch (IllegalSetFormat e) {
                superSets.clear();
            }
        }
        if (superSets.isEmpty()) {
            superSets.add(new UserSuperSet());
        }
        RealmList<UserSet> rounds = new RealmList<>();
        rounds.addAll(superSets.get(0).sets());
        // The rounds are padded with empty sets up to the circuit index. One saved round and
        // circuit index 2 add two blank sets, and the blank at index 2 is then replaced by
        // userSet.
        while (rounds.size() <= circuitIndex) {
            rounds.add(new UserSet());
        }
        rounds.set(circuitIndex, userSet);
        superSets.get(0).setmSets(rounds);
        // The same sets are saved twice: for the exercise, and under the ongoing workout's id.
        ServerUserExercise exerciseSets = new ServerUserExercise(exercise.getId(), SetDataMapper.transformToStringRealm(superSets));
        UserExerciseRepository.saveExercise(exerciseSets);
        UserExerciseRepository.saveExerciseForWorkout((int) DalreVan.getUserManager().getOngoingWorkoutId(), exerciseSets);
        DalreVan.getProgressTracker().markCompleted(exercise);
    }

    /** The check mark over the page, a frame at a time (42 ms each), then gone. */
    public void showCompletionAnimation() {
        completionLayout.setVisibility(View.VISIBLE);
        completionCheckmarkImageView.setImageResource(R.drawable.checkmark_animation);
        AnimationDrawable animation = (AnimationDrawable) completionCheckmarkImageView.getDrawable();
        animation.start();
        // The hide waits as long as the animation plays at 42 ms a frame: 24 frames give 1008 ms.
        handler.postDelayed(hideCompletion, animation.getNumberOfFrames() * 42L);
    }

    /** Marks the exercise as done in this round (the pager's pages behind the farthest one). */
    public void setHasBeenDone(boolean done) {
        // The pager can call this before the view exists, and then nothing is marked.
        if (doneMark != null) {
            doneMark.setVisibility(done ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** A page out of sight keeps its video still. */
    public void setVisibleInPager(boolean visible) {
        // Only leaving sight pauses, and only when the page has a player key; coming back into
        // sight does not resume.
        if (!visible && videoFragment != null && videoFragment.getPlayerKey() != null) {
            PlayerController player = VideoPlayer.get().getPlayer(videoFragment.getPlayerKey());
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    void blockTouchesDuringCompletionAnimation() {
        // Being clickable, the overlay keeps taps from the page while the check mark shows.
    }
}
