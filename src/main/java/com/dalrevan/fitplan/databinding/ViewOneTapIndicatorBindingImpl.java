/*
 * Turns two Integer values, progress and total, into the look of a six-step indicator and a
 * set-count label. Setters store a value, set a dirty bit (0x1 progress, 0x2 total, 0x4 full
 * refresh) and request a rebind. executeBindings takes and clears the bits and recomputes only the
 * groups they touch. The 0x5 group covers colours, the 0x6 group covers visibility, and the label
 * text is recomputed on any bit. The constructor unpacks the thirteen mapped views into the
 * parent's fields and starts with a full refresh.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;

public class ViewOneTapIndicatorBindingImpl extends ViewOneTapIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone; all thirteen slots are filled from the binding tags in the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewOneTapIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root, six circles, five lines and the label occupy slots 0
        // through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewOneTapIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots alternate along the indicator: odd slots 1 to 11 are circle1 to circle6, even
        // slots 2 to 10 are line1 to line5, and slot 12 is the label.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Each mapped view has its binding tag cleared once it is captured, freeing the tag for
        // other use.
        this.circle1.setTag(null);
        this.circle2.setTag(null);
        this.circle3.setTag(null);
        this.circle4.setTag(null);
        this.circle5.setTag(null);
        this.circle6.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.line4.setTag(null);
        this.line5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setCount.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression, since 0x4 matches both the colour
        // and the visibility masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 already makes every group recompute, so the
                // per-variable bits add nothing.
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
        boolean variableSet = true;
        // 39 and 57 are the ids that setProgress and setTotal report through
        // notifyPropertyChanged; the casts throw ClassCastException for a non-Integer value.
        if (39 == variableId) {
            setProgress((Integer) variable);
        }
        else if (57 == variableId) {
            setTotal((Integer) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, letting the caller know
            // the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        // The value is stored before the bit is set, so a pass triggered by this request always
        // reads the new value.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Only schedules a pass; views change when executeBindings runs, not during this call.
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable Integer Total) {
        // Setting total also recomputes the label, because the label reads both values.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock. A setter that runs during the rest of this
        // pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every expression in this pass sees the same
        // pair even if a setter runs meanwhile.
        java.lang.Integer progress = mProgress;
        java.lang.Integer total = mTotal;
        int circle1Color = 0;
        int circle2Color = 0;
        int circle3Color = 0;
        int circle4Color = 0;
        int circle5Color = 0;
        int circle6Color = 0;
        int line1Color = 0;
        int line2Color = 0;
        int line3Color = 0;
        int line4Color = 0;
        int line5Color = 0;
        int step3Visibility = 0;
        int step4Visibility = 0;
        int step5Visibility = 0;
        int step6Visibility = 0;
        int rootVisibility = 0;
        java.lang.String setCountText = null;

        // Values are computed only for groups that changed, but locals left at 0 are never
        // applied, because each apply block uses the same mask.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps null to 0, so a missing value behaves like zero progress or zero
            // steps.
            int safeProgress = ViewDataBinding.safeUnbox(progress);
            int safeTotal = ViewDataBinding.safeUnbox(total);

            // For example, with progress 3, circle1 to circle3 and line1 to line2 get colorAccent,
            // and line3 onward stay background_gray. A line lights with the circle after it.
            if ((dirtyFlags & 0x5L) != 0) {
                // steps up to the current progress get the accent colour
                circle1Color = getColorFromResource(circle1, safeProgress >= 1 ? R.color.colorAccent : R.color.background_gray);
                line1Color = getColorFromResource(line1, safeProgress >= 2 ? R.color.colorAccent : R.color.background_gray);
                circle2Color = getColorFromResource(circle2, safeProgress >= 2 ? R.color.colorAccent : R.color.background_gray);
                line2Color = getColorFromResource(line2, safeProgress >= 3 ? R.color.colorAccent : R.color.background_gray);
                circle3Color = getColorFromResource(circle3, safeProgress >= 3 ? R.color.colorAccent : R.color.background_gray);
                line3Color = getColorFromResource(line3, safeProgress >= 4 ? R.color.colorAccent : R.color.background_gray);
                circle4Color = getColorFromResource(circle4, safeProgress >= 4 ? R.color.colorAccent : R.color.background_gray);
                line4Color = getColorFromResource(line4, safeProgress >= 5 ? R.color.colorAccent : R.color.background_gray);
                circle5Color = getColorFromResource(circle5, safeProgress >= 5 ? R.color.colorAccent : R.color.background_gray);
                line5Color = getColorFromResource(line5, safeProgress >= 6 ? R.color.colorAccent : R.color.background_gray);
                circle6Color = getColorFromResource(circle6, safeProgress >= 6 ? R.color.colorAccent : R.color.background_gray);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // only as many steps as the total are shown; a single step hides the indicator
                step3Visibility = safeTotal >= 3 ? View.VISIBLE : View.GONE;
                step4Visibility = safeTotal >= 4 ? View.VISIBLE : View.GONE;
                step5Visibility = safeTotal >= 5 ? View.VISIBLE : View.GONE;
                step6Visibility = safeTotal >= 6 ? View.VISIBLE : View.GONE;
                // A total of 0 or 1, including null, hides the root and with it every step and the
                // label.
                rootVisibility = safeTotal > 1 ? View.VISIBLE : View.GONE;
            }
            // Recomputed whenever any bit is set, since the label depends on both values; the
            // formatting itself belongs to FitplanTextFormatter.setOf.
            setCountText = FitplanTextFormatter.setOf(getRoot().getContext(), safeProgress, safeTotal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices the circles keep
            // their layout colour and only the lines change.
            if (getBuildSdkInt() >= 21) {
                this.circle1.setBackgroundTintList(Converters.convertColorToColorStateList(circle1Color));
                this.circle2.setBackgroundTintList(Converters.convertColorToColorStateList(circle2Color));
                this.circle3.setBackgroundTintList(Converters.convertColorToColorStateList(circle3Color));
                this.circle4.setBackgroundTintList(Converters.convertColorToColorStateList(circle4Color));
                this.circle5.setBackgroundTintList(Converters.convertColorToColorStateList(circle5Color));
                this.circle6.setBackgroundTintList(Converters.convertColorToColorStateList(circle6Color));
            }
            // The lines get a plain colour drawable as their background, where the circles keep
            // their background and get a tint.
            ViewBindingAdapter.setBackground(this.line1, Converters.convertColorToDrawable(line1Color));
            ViewBindingAdapter.setBackground(this.line2, Converters.convertColorToDrawable(line2Color));
            ViewBindingAdapter.setBackground(this.line3, Converters.convertColorToDrawable(line3Color));
            ViewBindingAdapter.setBackground(this.line4, Converters.convertColorToDrawable(line4Color));
            ViewBindingAdapter.setBackground(this.line5, Converters.convertColorToDrawable(line5Color));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // line(N-1) takes step N's visibility, so a hidden circle never leaves a dangling
            // connector after the last shown step.
            this.circle3.setVisibility(step3Visibility);
            this.circle4.setVisibility(step4Visibility);
            this.circle5.setVisibility(step5Visibility);
            this.circle6.setVisibility(step6Visibility);
            this.line2.setVisibility(step3Visibility);
            this.line3.setVisibility(step4Visibility);
            this.line4.setVisibility(step5Visibility);
            this.line5.setVisibility(step6Visibility);
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.setCount, setCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
