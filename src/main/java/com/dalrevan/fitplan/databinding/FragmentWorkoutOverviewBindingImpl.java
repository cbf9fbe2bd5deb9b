/*
 * Binds a workout overview screen from five nullable inputs: workout, bookmarked, single, plan
 * name and is-circuit. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. Later, executeBindings takes and clears those bits under the lock, derives texts, an
 * image URL and visibilities from the inputs, and writes only the values whose bits are set into
 * views placed by mapBindings. Bit 0x20 means a full refresh and appears in every mask, so
 * invalidateAll repaints everything. Bits from 0x40 upward live only in a local copy and record
 * which branch a derived value took.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWorkoutOverviewBindingImpl extends FragmentWorkoutOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression get fixed slots 10–19 in the bindings array. The lower
        // slots 0–9 hold the views that receive values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.nested_scrollview, 10);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.video_container, 11);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.back, 12);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.share, 13);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.settings, 14);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.actions, 15);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.start_button, 16);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.download_button, 17);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.download_progress, 18);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.end_workout_button, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentWorkoutOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 20, one slot for each index 0–19 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of the matching base-class field, in parameter order.
        // A slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.dalrevan.fitplan.views.CircuitOutlineView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Button) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Each view driven by an expression has its tag reset to null once it is held in a field.
        this.bookmark.setTag(null);
        this.circuitFlow.setTag(null);
        this.description.setTag(null);
        this.descriptionLine2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.plan.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        this.videoImage.setTag(null);
        // Links this binding to the root view, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x20. Every mask tested
                // in executeBindings contains 0x20, so each view update runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 64 workout, 2 bookmarked, 52 single, 36 plan name, 25
        // is-circuit. Any other id returns false, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (64 == variableId) {
            setWorkout((com.dalrevan.fitplan.data.models.workouts.WorkoutModel) variable);
        }
        else if (2 == variableId) {
            setBookmarked((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setSingle((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsCircuit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkout(@Nullable com.dalrevan.fitplan.data.models.workouts.WorkoutModel Workout) {
        // The field is written before its bit is set, so the next executeBindings reads the new
        // model. The other four setters follow the same order with bits 0x2, 0x4, 0x8 and 0x10.
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setBookmarked(@Nullable java.lang.Boolean Bookmarked) {
        this.mBookmarked = Bookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSingle(@Nullable java.lang.Boolean Single) {
        this.mSingle = Single;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPlanName(@Nullable java.lang.String PlanName) {
        this.mPlanName = PlanName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsCircuit(@Nullable java.lang.Boolean IsCircuit) {
        this.mIsCircuit = IsCircuit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so all derived values in this pass use the same
        // snapshot.
        com.dalrevan.fitplan.data.models.workouts.WorkoutModel workout = mWorkout;
        java.lang.Boolean bookmarked = mBookmarked;
        java.lang.Boolean single = mSingle;
        java.lang.String planName = mPlanName;
        java.lang.Boolean isCircuit = mIsCircuit;

        // This copy collects branch bits as derived values are chosen. Tests on raw input changes
        // use dirtyFlags; tests that depend on a chosen branch use dirtyFlagsFinal.
        long dirtyFlagsFinal = dirtyFlags;
        int recyclerViewVisibility = 0;
        boolean workoutInstructionsNotNull = false;
        java.lang.String exerciseCount = null;
        int descriptionLine2Visibility = 0;
        int circuitFlowVisibility = 0;
        java.lang.String workoutInstructions = null;
        java.lang.String workoutName = null;
        boolean isSingle = false;
        boolean isCircuitUnbox = false;
        java.lang.String workoutImageUrl = null;
        java.lang.String upcomingName = null;
        boolean workoutInstructionsNotEmpty = false;
        java.lang.String titleText = null;
        java.lang.String workoutDescription = null;
        int workoutOffset = 0;

        // Runs when the workout changed or on full refresh. For a null workout the image URL and
        // instructions stay null, while the formatter is still called with null.
        if ((dirtyFlags & 0x21L) != 0) {
                if (workout != null) {
                    // read workout.imageUrl
                    workoutImageUrl = workout.getImageUrl();
                    // read workout.instructions
                    workoutInstructions = workout.getInstructions();
                }


                // read FitplanTextFormatter.getExerciseCount(context, workout)
                exerciseCount = com.dalrevan.fitplan.binding.FitplanTextFormatter.getExerciseCount(getRoot().getContext(), workout);
                // read FitplanTextFormatter.getWorkoutDescription(context, workout)
                workoutDescription = com.dalrevan.fitplan.binding.FitplanTextFormatter.getWorkoutDescription(getRoot().getContext(), workout);


                // read workout.instructions != null
                workoutInstructionsNotNull = (workoutInstructions) != (null);
            // Records 0x200 when instructions exist and 0x100 otherwise. Only 0x200 leads to the
            // emptiness check further down.
            if((dirtyFlagsFinal & 0x21L) != 0) {
                if(workoutInstructionsNotNull) {
                        dirtyFlagsFinal |= 0x200L;
                } else {
                        dirtyFlagsFinal |= 0x100L;
                }
            }
        }
        // Mask 0x25 joins workout, single and full refresh, because the title depends on both the
        // workout and the single flag.
        if ((dirtyFlags & 0x25L) != 0) {

                // A null single leaves isSingle false, so the title takes the upcoming-workout
                // form.
                if (single != null) {
                    // read safeUnbox(single)
                    isSingle = androidx.databinding.ViewDataBinding.safeUnbox(single);
                }
            // Bit 0x80 selects the plain-name title and bit 0x40 the upcoming-workout title.
            if((dirtyFlagsFinal & 0x25L) != 0) {
                if(isSingle) {
                        dirtyFlagsFinal |= 0x80L;
                } else {
                        dirtyFlagsFinal |= 0x40L;
                }
            }
        }
        // Runs on an is-circuit change or full refresh. safeUnbox turns null into false, so a null
        // flag shows the list and hides the circuit view.
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(isCircuit)
                isCircuitUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isCircuit);
            if((dirtyFlagsFinal & 0x30L) != 0) {
                if(isCircuitUnbox) {
                        dirtyFlagsFinal |= 0x8800L;
                } else {
                        dirtyFlagsFinal |= 0x4400L;
                }
            }

                // read isCircuit ? View.GONE : View.VISIBLE
                recyclerViewVisibility = ((isCircuitUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isCircuit ? View.VISIBLE : View.GONE
                circuitFlowVisibility = ((isCircuitUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both title branches need workout.name. workout.offset is read only for the upcoming
        // branch (0x40), and both stay at 0 and null for a null workout.
        if ((dirtyFlagsFinal & 0xc0L) != 0) {
            if ((dirtyFlagsFinal & 0x40L) != 0) {
                if (workout != null) {
                    // read workout.offset
                    workoutOffset = workout.getOffset();
                }
            }
                if (workout != null) {
                    // read workout.name
                    workoutName = workout.getName();
                }
            // The upcoming_workout_viewholder string is formatted with offset first and name
            // second. For example, a null workout passes 0 and null.
            if ((dirtyFlagsFinal & 0x40L) != 0) {
                // read @string/upcoming_workout_viewholder with workout.offset and workout.name
                upcomingName = this.title.getResources().getString(com.dalrevan.fitplan.R.string.upcoming_workout_viewholder, workoutOffset, workoutName);
            }
        }
        // This is reached only when instructions are non-null.
        if ((dirtyFlagsFinal & 0x200L) != 0) {

                // read !workoutInstructions.isEmpty()
                workoutInstructionsNotEmpty = !((workoutInstructions != null) ? (workoutInstructions.isEmpty()) : (false));
        }
        // With single true the title is the bare workout name; with single false or null it is the
        // formatted upcoming text.
        if ((dirtyFlags & 0x25L) != 0) {

                // read isSingle ? workoutName : upcomingName
                titleText = ((isSingle) ? (workoutName) : (upcomingName));
        }
        if ((dirtyFlagsFinal & 0x21L) != 0) {

                // instructions are shown only when present and not empty
                if (!workoutInstructionsNotNull) {
                        // Null instructions force the flag false, so descriptionLine2 ends up
                        // GONE.
                        workoutInstructionsNotEmpty = false;
                }
            if((dirtyFlagsFinal & 0x21L) != 0) {
                if(workoutInstructionsNotEmpty) {
                        dirtyFlagsFinal |= 0x2000L;
                } else {
                        dirtyFlagsFinal |= 0x1000L;
                }
            }

                // read workoutInstructionsNotEmpty ? View.VISIBLE : View.GONE
                descriptionLine2Visibility = ((workoutInstructionsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a bookmarked change or full refresh. The adapter receives the raw Boolean,
        // which may be null.
        if ((dirtyFlagsFinal & 0x22L) != 0) {

            com.dalrevan.fitplan.binding.BindingAdapter.setIsBookmarked(this.bookmark, bookmarked);
        }
        if ((dirtyFlagsFinal & 0x30L) != 0) {

            // Both visibilities come from the same flag, so circuitFlow and recyclerView always
            // show exactly one of the two.
            this.circuitFlow.setVisibility(circuitFlowVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // All values derived from the workout are written together, including the possibly-null
        // image URL.
        if ((dirtyFlagsFinal & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, workoutDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLine2, workoutInstructions);
            this.descriptionLine2.setVisibility(descriptionLine2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, exerciseCount);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrl(this.videoImage, workoutImageUrl);
        }
        if ((dirtyFlagsFinal & 0x28L) != 0) {

            // Set on a plan-name change or full refresh; a null name goes to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plan, planName);
        }
        if ((dirtyFlagsFinal & 0x25L) != 0) {

            // The title is rewritten whenever the workout or single changes, because either one
            // can switch the chosen form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
