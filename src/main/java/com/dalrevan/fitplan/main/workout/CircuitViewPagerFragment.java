/*
 * Runs a circuit workout as a pager of exercise pages, sorted by offset and repeated once per
 * circuit. The workout is taken from the user manager's cache, or fetched through Rx when it is
 * not cached, and handed to setExercises. setExercises restores the saved circuit and page, fills
 * the adapter and the indicator, and refreshes the Done button and labels. Done taps and page
 * callbacks lead to onSetEntered, which moves to the next page, then to the next circuit, then
 * reports completion to the host. The shared fields pageIndex, farthesetPage and circuitProgress
 * drive all of these steps, and the position is saved under the workout id on exit, back press and
 * completion.
 */
package com.dalrevan.fitplan.main.workout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.databinding.FragmentCircuitPagerBinding;
import com.dalrevan.fitplan.main.dialog.CircuitSettingsDialog;
import com.dalrevan.fitplan.main.exercise.RestTimerDialog;
import com.dalrevan.fitplan.utils.ReminderAlarmNotificationUtils;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CircuitViewPagerFragment extends BaseFragment implements CircuitPageFragment.Listener {
    private static final String EXTRA_PLAN_ID = "PLAN_ID";
    private static final String EXTRA_WORKOUT_ID = "WORKOUT_ID";
    private static final String EXTRA_SINGLE = "SINGLE";
    private static final String EXTRA_PAGE_INDEX = "PAGE_INDEX";

    private Listener activityListener;
    private FragmentCircuitPagerBinding binding;
    private CircuitPagerAdapter pageAdapter;
    private boolean isSingleWorkout;
    private boolean inTimedSet = false;
    private long planId;
    private long workoutId;
    private int pageIndex;
    private Subscription userWorkoutSubscription;
    private WorkoutModel mWorkout;
    //  The farthest forward in a circuit the viewPager has reached
    private int farthesetPage = 0;
    //  The current circuit
    private int circuitProgress = 0;
    //  The total number of circuits
    private int circuitTotal = 1;
    private RestTimerDialog restTimerDialog;
    private List<ExerciseModel> exerciseList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Listener, because exit and completion are reported only through
        // it.
        activityListener = getListener(Listener.class, context);
    }

    @Override
    public void onDetach() {
        activityListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the rest timer dialog from outliving the view it was created for.
        if (restTimerDialog != null) {
            restTimerDialog.dismiss();
            restTimerDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCircuitPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.restTimer.setOnClickListener(v -> onRestTimerClick());
        binding.doneButton.setOnClickListener(v -> onDoneClick());

        if (getArguments() != null) {
            planId = getArguments().getLong(EXTRA_PLAN_ID, 0);
            workoutId = getArguments().getLong(EXTRA_WORKOUT_ID, 0);
            isSingleWorkout = getArguments().getBoolean(EXTRA_SINGLE, false);
            // An index of -1 asks setExercises to resume at the page saved in preferences.
            pageIndex = getArguments().getInt(EXTRA_PAGE_INDEX, 0);
        }

        ReminderAlarmNotificationUtils.scheduleNotifyAlarm(activity);
        DalreVan.getUserManager().startOngoingWorkout(planId, workoutId, isSingleWorkout);
        restTimerDialog = new RestTimerDialog(activity);

        binding.toolbarCircuit.toolbar.setNavigationIcon(R.drawable.ic_circuit_home);
        binding.toolbarCircuit.toolbar.inflateMenu(R.menu.menu_circuit);
        binding.toolbarCircuit.toolbar.setNavigationOnClickListener(v -> {
            //  Save the user's place in the circuit
            getContext().getSharedPreferences("circuits", Context.MODE_PRIVATE).edit().putInt(String.valueOf(workoutId), circuitProgress * 10 + pageIndex).apply();
            activityListener.exitWorkoutPager();
        });
        binding.toolbarCircuit.toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.action_menu) {
                onRestTimerClick();
                return true;
            }
            return false;
        });


        pageAdapter = new CircuitPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateOfButton(position);
                updateOfLabel(position);
                updateTitle(position);
                selectFragment(position);
            }
        });

        binding.viewPager.setOffscreenPageLimit(2);
        // A cached workout fills the pager at once, and only a cache miss starts the asynchronous
        // fetch.
        mWorkout = DalreVan.getUserManager().getWorkout((int) workoutId);
        if (mWorkout != null) {
            setExercises(mWorkout);
        } else {
            userWorkoutSubscription = DalreVan.getUserManager()
                    .getWorkoutForId(workoutId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getSubscriber());
        }

        binding.restTimer.setImageResource(DalreVan.getUserManager().getRestTimer().isEnabled() ? R.drawable.ic_timer_green : R.drawable.ic_timer_gray);

        // The delay gives the child pages time to be attached, so that selectFragment can find the
        // starting page.
        binding.viewPager.postDelayed(() -> selectFragment(pageIndex), 50);
    }

    /**
     * Marks visible the page whose exercise matches the page index, whatever the order of the
     * child fragment list.
     */
    private void selectFragment(int index) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Pages are matched by exercise id rather than by list position, so the order of
        // getFragments() does not matter.
        CircuitPageFragment selected = findExerciseFragment(index);
        if (!fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof CircuitPageFragment) {
                    ((CircuitPageFragment) fragment).setVisibleInPager(fragment == selected);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This resubscribes only when onPause cancelled a fetch that had not yet delivered a
        // workout.
        if (mWorkout == null && userWorkoutSubscription == null) {
            userWorkoutSubscription = DalreVan.getUserManager()
                    .getWorkoutForId(workoutId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getSubscriber());
        }
    }

    @Override
    public void onPause() {
        if (userWorkoutSubscription != null) {
            userWorkoutSubscription.unsubscribe();
            userWorkoutSubscription = null;
        }
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circuit_pager;
    }

    @Override
    public boolean handleBackPress() {
        // Returning true consumes the back press after the position is saved and the host is told
        // to leave.
        getContext().getSharedPreferences("circuits", Context.MODE_PRIVATE).edit().putInt(String.valueOf(workoutId), circuitProgress * 10 + pageIndex).apply();
        activityListener.exitWorkoutPager();
        return true;
    }

    void onRestTimerClick() {
        // Before the workout loads there is no current exercise, so the settings dialog cannot
        // open.
        if (exerciseList == null) {
            return;
        }
        new CircuitSettingsDialog(getContext(), exerciseList.get(pageIndex)).show();
    }

    void onDoneClick() {
        // While a timed set is running, Done does nothing, so a set cannot be entered twice.
        if (inTimedSet) {
            return;
        }

        CircuitPageFragment fragment = findExerciseFragment(pageIndex);
        if (fragment != null) {
            if (fragment.isTimedPage()) {
                // A timed page starts its timer instead of completing. The set is entered later,
                // when the page calls back.
                fragment.showTimerDialog();
                return;
            } else {
                fragment.saveData();
                fragment.showCompletionAnimation();
            }
        }
        // If no page fragment is found, the set still counts and the pager still advances.
        onSetEntered();
    }

    /**
     * The subscriber is rebuilt for each fetch, and a failure is only logged, leaving the pager
     * empty.
     */
    private BaseSubscriber<WorkoutModel> getSubscriber() {
        return new BaseSubscriber<WorkoutModel>() {
            @Override
            public void onFailure(Throwable e) {
                Timber.e(e, "Failed to fetch workout");
            }

            @Override
            public void onSuccess(WorkoutModel model) {
                setExercises(model);
            }
        };
    }

    private void setExercises(WorkoutModel workout) {
        if (workout != null) {
            mWorkout = workout;
            exerciseList = mWorkout.getExercises();
            // The list is sorted in place by offset, so page order follows the offset and not the
            // stored order.
            Collections.sort(exerciseList, (e1, e2) -> Integer.compare(e1.getOffset(), e2.getOffset()));
            // Keeping every page alive lets findExerciseFragment reach any exercise by id.
            binding.viewPager.setOffscreenPageLimit(exerciseList.size());
            //   Get the user's prior place from SharedPreferences
            SharedPreferences sharedPref = getContext().getSharedPreferences("circuits", Context.MODE_PRIVATE);
            int priorStateInt = sharedPref.getInt(String.valueOf(workoutId), 0);
            double priorStateDouble = priorStateInt / 10.0;
            int priorCircuit = (int) Math.floor(priorStateDouble);
            // Decoding 23 gives 2.3, so the circuit is floor(2.3) = 2 and the page is round(0.3 ×
            // 10) = 3. Rounding absorbs the floating-point error in the subtraction.
            double priorIndex = Math.round((priorStateDouble - (double) priorCircuit) * 10);
            pageIndex = (pageIndex == -1) ? (int) priorIndex : pageIndex;
            farthesetPage = pageIndex;
            circuitTotal = ((SuperSetModel) exerciseList.get(0).getSetsArray().get(0)).subsets.size();
            // A saved circuit at or beyond the total, as stored after the final circuit, restarts
            // the workout at circuit 0.
            circuitProgress = priorCircuit < circuitTotal ? priorCircuit : 0;
            // The pages are made for the circuit resumed in.
            pageAdapter.setData(exerciseList,this.circuitProgress);
            binding.viewPager.setCurrentItem(pageIndex);
            binding.circuitIndicator.setCircuitProgress(circuitProgress);
            binding.circuitIndicator.setCircuitTotal(circuitTotal);

            updateOfButton(pageIndex);
            updateOfLabel(pageIndex);
            updateTitle(pageIndex);
        }
    }

    private void updateOfButton(int index) {
        // Tag "1" is set by onSetEntered while its delay runs, so the green tick it shows is not
        // overwritten.
        if (binding.doneButton.getTag() != "1") {
            // For example, with farthesetPage 3, swiping back to page 1 shows the green tick and
            // marks that page done.
            if (index < farthesetPage) {
                binding.doneButton.setImageResource(R.drawable.ic_circuit_done_green);
                CircuitPageFragment fragment = findExerciseFragment(index);
                if (fragment != null) {
                    fragment.setHasBeenDone(true);
                }
            } else {
                binding.doneButton.setImageResource(R.drawable.ic_circuit_done);
                CircuitPageFragment fragment = findExerciseFragment(index);
                if (fragment != null) {
                    fragment.setHasBeenDone(false);
                }
            }
        }
    }

    private void updateOfLabel(int index) {
        // Besides setting the labels, this updates pageIndex, which other methods read as the
        // current page.
        pageIndex = index;
        binding.exerciseTitle.setText(exerciseList.get(pageIndex).getName());
        // The counter is one-based, so the first of five pages reads 1 of 5.
        binding.exerciseOf.setText(getString(R.string.of, index + 1, exerciseList.size()));
    }

    private void showRestTimer() {
        // The dialog opens only when the rest timer setting is on, so turning it off skips rests
        // between sets.
        if (DalreVan.getUserManager().getRestTimer().isEnabled()) {
            if (restTimerDialog != null) {
                restTimerDialog.show();
            }
        }
    }

    private CircuitPageFragment findExerciseFragment(int index) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Returns null until the exercises are loaded and the index is below the number of
        // attached fragments.
        if (!fragments.isEmpty() && index < fragments.size() && exerciseList != null && !exerciseList.isEmpty()) {
            ExerciseModel exercise = exerciseList.get(index);
            for (Fragment fragment : fragments) {
                if (fragment instanceof CircuitPageFragment) {
                    CircuitPageFragment pageFragment = (CircuitPageFragment) fragment;
                    if(pageFragment.exercise!=null) {
                        // Ids are compared with ==, which matches when getId() returns a
                        // primitive.
                        if (pageFragment.exercise.getId() == exercise.getId()) {
                            return pageFragment;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onSetEntered() {
        // Done stays disabled and tagged for the 800 ms pause, so a second tap cannot enter
        // another set.
        binding.doneButton.setEnabled(false);
        binding.doneButton.setTag("1");
        binding.doneButton.setImageResource(R.drawable.ic_circuit_done_green);
        new Handler().postDelayed(() -> {
            // The pause can outlast the fragment, so nothing changes once it is detached.
            if (!isAdded()) {
                return;
            }
            if (binding.doneButton != null) {
                binding.doneButton.setEnabled(true);
                binding.doneButton.setImageResource(R.drawable.ic_circuit_done);
                binding.doneButton.setTag("0");
            }
            if (binding.viewPager != null) {
                // Not the last page: move one page forward, record it as the farthest, and offer a
                // rest.
                if (pageIndex < exerciseList.size() - 1) {
                    pageIndex++;
                    farthesetPage = pageIndex;
                    binding.viewPager.setCurrentItem(pageIndex);
                    showRestTimer();
                } else {
                    // Last page: the circuit count goes up first. For example, with 3 circuits,
                    // finishing circuit 1 moves to circuit 2, and finishing circuit 2 makes the
                    // count 3 and ends the session.
                    if (++circuitProgress < circuitTotal) {
                        binding.circuitIndicator.setCircuitProgress(circuitProgress);
                        pageIndex = 0;
                        farthesetPage = 0;
                        pageAdapter.updateCircuitIndex(circuitProgress);
                        // Setting the adapter again rebuilds the pages with the new circuit index
                        // before the view returns to page 0.
                        binding.viewPager.setAdapter(pageAdapter);
                        binding.viewPager.setCurrentItem(pageIndex);
                        updateOfButton(pageIndex);
                        updateOfLabel(pageIndex);
                        updateTitle(pageIndex);
                        selectFragment(pageIndex);
                        showRestTimer();
                    } else {
                        //  Save the user's place in the circuit
                        getContext().getSharedPreferences("circuits", Context.MODE_PRIVATE).edit().putInt(String.valueOf(workoutId), circuitProgress * 10 + pageIndex).apply();
                        // The session ends once: Done stays off while it is recorded.
                        binding.doneButton.setEnabled(false);
                        activityListener.circuitComplete();
                    }
                }
            }
        }, 800);
    }

    @Override
    public void onTimedExerciseStarted(Long exerciseSeconds, Function1<? super Long, Unit> onSetCompleted) {
        // The flag blocks Done until the animation reports the length the exercise lasted.
        inTimedSet = true;
        binding.timedSetAnimation.show(exerciseSeconds, exerciseLength -> {
            if (isAdded())
                onSetCompleted.invoke(exerciseLength);
            inTimedSet = false;
            // The callback has a Kotlin Unit return, and null is returned for it from Java.
            return null;
        });
    }

    @Override
    public void onSetCompleted(ExerciseModel exercise) {

    }

    @Override
    public void onVideoPlay(int index, ExerciseModel exerciseName) {

    }

    /**
     * The index becomes pageIndex. Pass -1 to resume at the saved page instead of a fixed one.
     */
    public static CircuitViewPagerFragment createFragment(long planId, long workoutId, boolean isSingleWorkout, int index) {
        CircuitViewPagerFragment fragment = new CircuitViewPagerFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PLAN_ID, planId);
        args.putLong(EXTRA_WORKOUT_ID, workoutId);
        args.putBoolean(EXTRA_SINGLE, isSingleWorkout);
        args.putInt(EXTRA_PAGE_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateTitle(int index) {
        // Sets only pageIndex; no title view is touched.
        pageIndex = index;
    }

    @Override
    public boolean isInTimedSet() {
        // Pages query this flag to learn whether a timed set is running.
        return inTimedSet;
    }

    /**
     * Implemented by the hosting activity to leave the pager, or to learn that every circuit is
     * finished.
     */
    public interface Listener {
        void exitWorkoutPager();

        void circuitComplete();
    }
}
