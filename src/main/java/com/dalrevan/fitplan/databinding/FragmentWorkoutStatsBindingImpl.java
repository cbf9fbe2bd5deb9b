/*
 * Fills the workout stats screen from three variables: a plan, a workout model and the user's
 * record of that workout. It also drives an included toolbar binding. Each setter stores its
 * value, sets that value's dirty bit, notifies observers and schedules a rebind. executeBindings
 * then takes and clears the bits under the lock and recomputes only the views whose inputs
 * changed. Bit 4, set by invalidateAll, stands for every expression, so each mask also tests it.
 * The included toolbar is invalidated, given the lifecycle owner and rebound together with this
 * binding.
 */
package com.dalrevan.fitplan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

import java.util.concurrent.TimeUnit;

public class FragmentWorkoutStatsBindingImpl extends FragmentWorkoutStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, expression-bound views 1 to 3, the toolbar include 4, id-only views 5 to
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_stats"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scrollview, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.dot, 7);
        sViewsWithIds.put(R.id.information_button, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.redo_button, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkoutStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the root, the tagged views and the include; the
        // private constructor then casts the slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWorkoutStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar include.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.dalrevan.fitplan.databinding.LayoutToolbarStatsBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the three expression-bound views were found through tags; clearing those
        // tags leaves them free for other use.
        this.mboundView0.setTag(null);
        this.bannerImage.setTag(null);
        this.exercisesTotal.setTag(null);
        this.workoutDuration.setTag(null);
        // Registers the include as a child binding, so its pending work and lifecycle follow this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which every mask includes, so the next pass recomputes all three
            // outputs. The toolbar is invalidated as well, because its flags are kept separately.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the toolbar has work, since executeBindings
        // runs the toolbar through executeBindingsOn.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id and leaves the value unused. A value of the wrong type
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        // 35: planModel, 62: userWorkout, 65: workoutModel
        if (35 == variableId) {
            setPlanModel((SinglePlanModel) variable);
        }
        else if (62 == variableId) {
            setUserWorkout((UserWorkout) variable);
        }
        else if (65 == variableId) {
            setWorkoutModel((WorkoutModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlanModel(@Nullable SinglePlanModel planModel) {
        // The value is stored before the bit is set, so any pass that sees bit 1 reads the new
        // plan.
        this.mPlanModel = planModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setUserWorkout(@Nullable UserWorkout userWorkout) {
        this.mUserWorkout = userWorkout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setWorkoutModel(@Nullable WorkoutModel workoutModel) {
        this.mWorkoutModel = workoutModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 marks a change of the whole toolbar binding.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a setter racing with this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinglePlanModel planModel = mPlanModel;
        UserWorkout userWorkout = mUserWorkout;
        WorkoutModel workoutModel = mWorkoutModel;
        String bannerUrl = null;
        String title = null;
        String exercisesTotalText = null;
        String workoutDurationText = null;

        // 0x1a: planModel, workoutModel or all. The workout's picture, else its plan's.
        if ((dirtyFlags & 0x1aL) != 0) {
            // isEmpty treats null and an empty string alike, so either case falls through to the
            // plan's picture; with no plan either, the banner gets null.
            if (workoutModel != null && !TextUtils.isEmpty(workoutModel.getImageUrl())) {
                bannerUrl = workoutModel.getImageUrl();
            } else if (planModel != null) {
                bannerUrl = planModel.getImageUrl();
            }
        }
        // 0x18: workoutModel or all. "Day 3: Legs".
        if ((dirtyFlags & 0x18L) != 0 && workoutModel != null) {
            title = toolbar.toolbarTextView.getResources().getString(R.string.upcoming_workout_viewholder,
                    workoutModel.getOffset(), workoutModel.getName());
        }
        // 0x14: userWorkout or all. A null workout shows 0 of 0 exercises and 0:00.
        if ((dirtyFlags & 0x14L) != 0) {
            int exercisesDone = 0, exercisesTodo = 0, minutes = 0, seconds = 0;
            if (userWorkout != null) {
                exercisesDone = userWorkout.getExercisesDone();
                exercisesTodo = userWorkout.getExercisesTodo();
                // toMinutes truncates: 125 seconds gives minutes 2, and seconds is 125 % 60 = 5.
                minutes = (int) TimeUnit.SECONDS.toMinutes(userWorkout.getTimeSpent());
                seconds = userWorkout.getTimeSpent() % 60;
            }
            exercisesTotalText = exercisesTotal.getResources().getString(R.string.exercises_total, exercisesDone, exercisesTodo);
            workoutDurationText = workoutDuration.getResources().getString(R.string.duration, minutes, seconds);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Each view is written only under the same mask as its computation, so a null value
            // from a skipped branch is never written over a good one.
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrl(this.bannerImage, bannerUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar.toolbarTextView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exercisesTotal, exercisesTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutDuration, workoutDurationText);
        }
        // Runs the toolbar's pending bindings after this layout's, within the same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): planModel
        flag 2 (0x4L): userWorkout
        flag 3 (0x8L): workoutModel
        flag 4 (0x10L): null
        flag mapping end*/
}
