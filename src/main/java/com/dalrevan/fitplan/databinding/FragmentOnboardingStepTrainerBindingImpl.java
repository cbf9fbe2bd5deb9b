/*
 * Builds the concrete binding for fragment_onboarding_step_trainer. mapBindings walks the inflated
 * tree once and fills a 21-slot array, with the root LinearLayout in slot 0 and twenty id'd views
 * in slots 1 to 20. The private constructor then passes those views, cast to their types, to the
 * superclass constructor. The layout has no variables, expressions or observed fields, so the
 * dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class FragmentOnboardingStepTrainerBindingImpl extends FragmentOnboardingStepTrainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order. Guidelines take 1 to 3, the first title and row with three
        // choices and their images take 4 to 11, the second title and row take 12 to 19, and
        // R.id.next takes 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.title_who, 4);
        sViewsWithIds.put(R.id.row_one, 5);
        sViewsWithIds.put(R.id.male, 6);
        sViewsWithIds.put(R.id.male_image, 7);
        sViewsWithIds.put(R.id.female, 8);
        sViewsWithIds.put(R.id.female_image, 9);
        sViewsWithIds.put(R.id.both_gender, 10);
        sViewsWithIds.put(R.id.both_gender_image, 11);
        sViewsWithIds.put(R.id.title_where, 12);
        sViewsWithIds.put(R.id.row_two, 13);
        sViewsWithIds.put(R.id.gym, 14);
        sViewsWithIds.put(R.id.gym_image, 15);
        sViewsWithIds.put(R.id.home, 16);
        sViewsWithIds.put(R.id.home_image, 17);
        sViewsWithIds.put(R.id.both_location, 18);
        sViewsWithIds.put(R.id.both_location_image, 19);
        sViewsWithIds.put(R.id.next, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOnboardingStepTrainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingStepTrainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first argument is
        // slot 10 (R.id.both_gender) and the last is slot 3 (R.id.top). Each cast must match the
        // view's real type, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout dirty, and requestRebind asks the base class to
            // schedule executeBindings. The write happens under the lock that hasPendingBindings
            // and executeBindings also hold.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; with no expressions, nothing further
            // is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
