/*
 * Binds one circuit exercise row. A CircuitModel supplies the title, the icon URL and a
 * bullet-point detail line, and an Integer state sets the icon alpha and the title color. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits under the lock, then updates only the views whose inputs
 * changed. Bit 0x4 means a full refresh, so it is part of both the model mask 0x5 and the state
 * mask 0x6, and it alone applies the fixed gray color to the details text.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;

public class ViewHolderCircuitExerciseBindingImpl extends ViewHolderCircuitExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderCircuitExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four binding slots: index 0 is the root ConstraintLayout, and 1 to 3 are the
        // icon, title and details views cast below. sViewsWithIds is null, so no view in this
        // layout is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderCircuitExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapping has located it, and invalidateAll at the
        // end schedules the first full bind.
        this.details.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by the
                // single full-refresh bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both fields untouched and returns false.
        boolean variableSet = true;
        // 30 is the id of "model", 53 the id of "state"
        if (30 == variableId) {
            setModel((com.dalrevan.fitplan.data.models.workouts.CircuitModel) variable);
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
    public void setModel(@Nullable com.dalrevan.fitplan.data.models.workouts.CircuitModel Model) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next rebind instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevan.fitplan.data.models.workouts.CircuitModel model = mModel;
        java.lang.Integer state = mState;
        java.lang.String descUnit = null;
        java.lang.String descSet = null;
        java.lang.String stringBPointDetails = null;
        int titleColor = 0;
        int stateValue = 0;
        boolean isStateZero = false;
        boolean isStateTwo = false;
        boolean isStateOne = false;
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        int iconAlpha = 0;

        // Runs for a new model or a full refresh. A null model leaves all four strings null, yet
        // the bullet-point format is still called with a null descSet and descUnit.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.imageUrl
                    imageUrl = model.getImageUrl();
                    // read model.descSet
                    descSet = model.getDescSet();
                    // read model.name
                    name = model.getName();
                    // read model.descUnit
                    descUnit = model.getDescUnit();
                }

                // read @string/string_bullet_point_string
                stringBPointDetails = details.getResources().getString(R.string.string_bullet_point_string, descSet, descUnit);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read state.intValue()
                stateValue = androidx.databinding.ViewDataBinding.safeUnbox(state);
                // stateValue comes from safeUnbox, which turns a null state into 0, so a null
                // state is styled like state 0. For example, state 2 gives iconAlpha 70 here and a
                // gray title through the 0x8 branch below, while any other state keeps alpha 255.
                isStateTwo = stateValue == 2;
                isStateZero = stateValue == 0;
            // The 0x40/0x20 and 0x10/0x8 bits record which side each comparison took. Only 0x8
            // (state not 0) is read later, to decide whether the state-1 color lookup is needed.
            if((dirtyFlags & 0x6L) != 0) {
                if(isStateTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isStateZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read state.intValue() == 2 ? 70 : 255
                iconAlpha = (isStateTwo) ? 70 : 255;
        }
        // Entered only for a non-zero state, so the showcase_green resource is read only when it
        // can be used. State 1 gives green, and any other non-zero state gives the gray constant.
        if ((dirtyFlags & 0x8L) != 0) {


                // read state.intValue() == 1
                isStateOne = stateValue == 1;
            if((dirtyFlags & 0x8L) != 0) {
                if(isStateOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read state.intValue() == 1 ? @color/showcase_green : gray
                titleColor = (isStateOne) ? getColorFromResource(title, R.color.showcase_green) : -7829368;
        }
        // This must follow the 0x8 block. For state 0 that block was skipped and titleColor is
        // still 0, so this line supplies the real color.
        if ((dirtyFlags & 0x6L) != 0) {
                // state 0 shows the title in white
                titleColor = (isStateZero) ? -1 : titleColor;
        }
        // The text and icon depend only on the model. setIconUrl receives imageUrl even when it is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.details, stringBPointDetails);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrl(this.icon, imageUrl);
            TextViewBindingAdapter.setText(this.title, name);
        }
        // The details color depends on no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.details.setTextColor(-7829368);
        }
        // Alpha and title color are written together whenever the state or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icon.setAlpha(iconAlpha);
            this.title.setTextColor(titleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): state
        flag 2 (0x4L): null
        flag 3 (0x8L): state.intValue() != 0
        flag 4 (0x10L): state.intValue() == 0
        flag 5 (0x20L): state.intValue() != 2
        flag 6 (0x40L): state.intValue() == 2
        flag 7 (0x80L): state.intValue() != 1
        flag 8 (0x100L): state.intValue() == 1
       flag mapping end*/
}
