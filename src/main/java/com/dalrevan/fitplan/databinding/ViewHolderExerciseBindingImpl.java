/*
 * Binds an ExerciseModel and an Integer progress state onto an exercise row holding an icon, a
 * title and a details text. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and touches only the views whose
 * inputs changed. Bit 0x1 marks the model, 0x2 the state and 0x4 a full refresh, so the model
 * drives the texts and icon URL while the state drives icon alpha and title colour.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class ViewHolderExerciseBindingImpl extends ViewHolderExerciseBinding  {

    /**
     * Both tables are null, so no view is looked up by resource id; all four come from their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title and 3
        // the details; the casts below must match those view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.details.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first full bind through the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, since 0x4 alone enters every branch of
        // executeBindings that 0x1 or 0x2 would.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 30 is the id of the "model" variable, 53 the id of the "state" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and changes nothing; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setModel((com.dalrevan.fitplan.data.models.workouts.ExerciseModel) variable);
        }
        else if (53 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalrevan.fitplan.data.models.workouts.ExerciseModel Model) {
        // Only the dirty bit is guarded; executeBindings reads mModel after taking the flags, so a
        // model set during a pass is bound on the next one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks its bit again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevan.fitplan.data.models.workouts.ExerciseModel model = mModel;
        java.lang.Integer state = mState;
        boolean stateCompleted = false;
        boolean stateNotStarted = false;
        boolean stateInProgress = false;
        java.lang.String androidStringExerciseDetailsModel = null;
        java.lang.String stringVal = null;
        java.lang.String modelName = null;
        int stateValue = 0;
        int iconAlpha = 0;
        int titleColor = 0;
        // With a null model the name and screenshot stay null, but getExerciseDetails still
        // receives the null model.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.video
                    com.dalrevan.fitplan.data.models.workouts.VideoModel modelVideo = model.getVideo();


                    if (modelVideo != null) {
                        // read model.video.screenshot
                        stringVal = modelVideo.getScreenshot();
                    }
                }
                // read FitplanTextFormatter.getExerciseDetails(model)
                androidStringExerciseDetailsModel = com.dalrevan.fitplan.binding.FitplanTextFormatter.getExerciseDetails(model);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null state unboxes to 0 and so counts as not started.
                stateValue = androidx.databinding.ViewDataBinding.safeUnbox(state);
                // read state == 2
                stateCompleted = stateValue == 2;
                // read state == 0
                stateNotStarted = stateValue == 0;
            // Bits above 0x4 only record the branch taken; of them only 0x8, set when the state is
            // not 0, is read again below.
            if((dirtyFlags & 0x6L) != 0) {
                if(stateCompleted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateNotStarted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read state == 2 ? 70 : 255
                iconAlpha = stateCompleted ? 70 : 255;
        }
        // For state 0 this block is skipped and titleColor stays 0 until the white override below.
        if ((dirtyFlags & 0x8L) != 0) {

                // read state == 1
                stateInProgress = stateValue == 1;
            // State 1 gives showcase_green; 2 or any other non-zero value gives gray, so state 2
            // yields gray text and an icon at alpha 70 of 255.
            if((dirtyFlags & 0x8L) != 0) {
                if(stateInProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read state == 1 ? @color/showcase_green : gray
                titleColor = stateInProgress ? getColorFromResource(this.title, R.color.showcase_green) : 0xff888888;
        }
        // Must follow the 0x8 block so that white wins for state 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read state == 0 ? white : titleColor
                if (stateNotStarted) {
                    titleColor = 0xffffffff;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, androidStringExerciseDetailsModel);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrl(this.icon, stringVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
        }
        // Only a full refresh sets the details colour, as nothing in the model or state changes
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            // gray
            this.details.setTextColor(0xff888888);
        }
        // A model-only change skips this, keeping the alpha and colour from the last state bind.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icon.setAlpha(iconAlpha);
            this.title.setTextColor(titleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
