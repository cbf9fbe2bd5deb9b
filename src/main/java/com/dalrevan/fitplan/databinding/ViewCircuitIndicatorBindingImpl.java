/*
 * Drives a row of up to six circle TextViews joined by five line Views from two Integer inputs: a
 * current circuit (progress) and a circuit count (total). Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings later takes and clears the bits, derives
 * colors, labels and visibilities, and pushes them to the views. Bit 0x1 marks progress, 0x2 marks
 * total and 0x4 a full refresh, so mask 0x5 selects the progress work and mask 0x6 the total work.
 * Every method that reads or changes mDirtyFlags does so while holding the lock on this binding.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalrevan.fitplan.R;

/**
 * The fields circle1 to circle6, line1 to line5, mProgress and mTotal are inherited from
 * ViewCircuitIndicatorBinding; this class fills them and binds them.
 */
public class ViewCircuitIndicatorBindingImpl extends ViewCircuitIndicatorBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views mapped
     * by id alone, so mapBindings gets null for each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns a 12-slot array, slots 0 to 11, which
     * the private constructor unpacks by index.
     */
    public ViewCircuitIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewCircuitIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Odd slots 1, 3 to 11 are the six circle TextViews and even slots 2 to 10 are the five
        // line Views between them. The 0 tells the superclass there are no observable local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // mapBindings finds views through the tags the layout gives them; once the views are held
        // in fields, those tags are cleared.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first bind. Until the setters run, progress and total are null, so the
        // views show the null case: every circle and line gray, every label empty, and circles 3
        // to 6 hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone lies inside both masks 0x5 and 0x6,
                // so the next executeBindings recomputes every view property anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has set a bit that executeBindings has not yet
        // taken.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 39 goes to setProgress and 57 to setTotal. Any other id
        // returns false, so the caller learns this layout has no such variable. The cast throws
        // ClassCastException for a non-Integer value, while null passes through.
        boolean variableSet = true;
        if (39 == variableId) {
            setProgress((Integer) variable);
        }
        else if (57 == variableId) {
            setTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so the next pass redoes circle colors, labels and
            // line colors but skips all visibility work.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so the next pass only recomputes circle and line
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the superclass, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter called during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so every value derived in this pass comes from
        // the same pair.
        java.lang.Integer progress = mProgress;
        java.lang.Integer total = mTotal;
        boolean progress1 = false;
        boolean progress2 = false;
        boolean progress3 = false;
        boolean progress4 = false;
        boolean progress5 = false;
        boolean progress6 = false;
        boolean progressAtLeast1 = false;
        boolean progressAtLeast2 = false;
        boolean progressAtLeast3 = false;
        boolean progressAtLeast4 = false;
        boolean progressAtLeast5 = false;
        boolean progressAtLeast6 = false;
        java.lang.String circuitProgressCircuit1 = null;
        java.lang.String circuitProgressCircuit2 = null;
        java.lang.String circuitProgressCircuit3 = null;
        java.lang.String circuitProgressCircuit4 = null;
        java.lang.String circuitProgressCircuit5 = null;
        java.lang.String circuitProgressCircuit6 = null;
        int progressResumeBlueLine1Line1BackgroundGray = 0;
        int progressResumeBlueLine2Line2BackgroundGray = 0;
        int progressResumeBlueLine3Line3BackgroundGray = 0;
        int progressResumeBlueLine4Line4BackgroundGray = 0;
        int progressResumeBlueLine5Line5BackgroundGray = 0;
        int progressResumeBlueCircle1Circle1BackgroundGray = 0;
        int progressResumeBlueCircle2Circle2BackgroundGray = 0;
        int progressResumeBlueCircle3Circle3BackgroundGray = 0;
        int progressResumeBlueCircle4Circle4BackgroundGray = 0;
        int progressResumeBlueCircle5Circle5BackgroundGray = 0;
        int progressResumeBlueCircle6Circle6BackgroundGray = 0;
        boolean totalAtLeast3 = false;
        boolean totalAtLeast4 = false;
        boolean totalAtLeast5 = false;
        boolean totalAtLeast6 = false;
        int totalCircle3AndroidVisibilityGone = 0;
        int totalCircle4AndroidVisibilityGone = 0;
        int totalCircle5AndroidVisibilityGone = 0;
        int totalCircle6AndroidVisibilityGone = 0;

        // Runs on a progress change (0x1) or a full refresh (0x4). When progress is null the tests
        // below stay false and safeUnbox treats it as 0, so all colors come out background_gray
        // and all labels are empty.
        if ((dirtyFlags & 0x5L) != 0) {

                if (progress != null) {
                    progress1 = (ViewDataBinding.safeUnbox(progress)) == (1);
                    progress2 = (ViewDataBinding.safeUnbox(progress)) == (2);
                    progress3 = (ViewDataBinding.safeUnbox(progress)) == (3);
                    progress4 = (ViewDataBinding.safeUnbox(progress)) == (4);
                    progress5 = (ViewDataBinding.safeUnbox(progress)) == (5);
                    progress6 = (ViewDataBinding.safeUnbox(progress)) == (6);
                    progressAtLeast1 = (ViewDataBinding.safeUnbox(progress)) >= (1);
                    progressAtLeast2 = (ViewDataBinding.safeUnbox(progress)) >= (2);
                    progressAtLeast3 = (ViewDataBinding.safeUnbox(progress)) >= (3);
                    progressAtLeast4 = (ViewDataBinding.safeUnbox(progress)) >= (4);
                    progressAtLeast5 = (ViewDataBinding.safeUnbox(progress)) >= (5);
                    progressAtLeast6 = (ViewDataBinding.safeUnbox(progress)) >= (6);
                }
            // Each of these tests ORs one of two bits into the local copy of the flags only;
            // mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(progress2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progressAtLeast3) {
                        dirtyFlags |= 0x4000400000L;
                }
                else {
                        dirtyFlags |= 0x2000200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progress6) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progress3) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progressAtLeast4) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progress4) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progressAtLeast5) {
                        dirtyFlags |= 0x110000000L;
                }
                else {
                        dirtyFlags |= 0x88000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progressAtLeast1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progress1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progressAtLeast6) {
                        dirtyFlags |= 0x40400L;
                }
                else {
                        dirtyFlags |= 0x20200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progressAtLeast2) {
                        dirtyFlags |= 0x40000100000L;
                }
                else {
                        dirtyFlags |= 0x20000080000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(progress5) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // circle N is highlighted from circuit N on, the line after it from circuit N + 1 on
                progressResumeBlueLine5Line5BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (6)) ? (getColorFromResource(line5, R.color.resume_blue)) : (getColorFromResource(line5, R.color.background_gray));
                // getColorFromResource resolves each color resource through the view it will be
                // applied to, using that view's context.
                progressResumeBlueCircle6Circle6BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (6)) ? (getColorFromResource(circle6, R.color.resume_blue)) : (getColorFromResource(circle6, R.color.background_gray));
            if((dirtyFlags & 0x5L) != 0) {
                progressResumeBlueLine1Line1BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (2)) ? (getColorFromResource(line1, R.color.resume_blue)) : (getColorFromResource(line1, R.color.background_gray));
                circuitProgressCircuit1 = ((ViewDataBinding.safeUnbox(progress)) == (1)) ? ("Circuit 1") : ("");
                progressResumeBlueCircle1Circle1BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (1)) ? (getColorFromResource(circle1, R.color.resume_blue)) : (getColorFromResource(circle1, R.color.background_gray));
                progressResumeBlueLine2Line2BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (3)) ? (getColorFromResource(line2, R.color.resume_blue)) : (getColorFromResource(line2, R.color.background_gray));
                progressResumeBlueCircle2Circle2BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (2)) ? (getColorFromResource(circle2, R.color.resume_blue)) : (getColorFromResource(circle2, R.color.background_gray));
                circuitProgressCircuit5 = ((ViewDataBinding.safeUnbox(progress)) == (5)) ? ("Circuit 5") : ("");
            }

                circuitProgressCircuit2 = ((ViewDataBinding.safeUnbox(progress)) == (2)) ? ("Circuit 2") : ("");
                progressResumeBlueLine3Line3BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (4)) ? (getColorFromResource(line3, R.color.resume_blue)) : (getColorFromResource(line3, R.color.background_gray));
                progressResumeBlueCircle3Circle3BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (3)) ? (getColorFromResource(circle3, R.color.resume_blue)) : (getColorFromResource(circle3, R.color.background_gray));
                circuitProgressCircuit6 = ((ViewDataBinding.safeUnbox(progress)) == (6)) ? ("Circuit 6") : ("");
                circuitProgressCircuit3 = ((ViewDataBinding.safeUnbox(progress)) == (3)) ? ("Circuit 3") : ("");
                progressResumeBlueLine4Line4BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (5)) ? (getColorFromResource(line4, R.color.resume_blue)) : (getColorFromResource(line4, R.color.background_gray));
                progressResumeBlueCircle4Circle4BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (4)) ? (getColorFromResource(circle4, R.color.resume_blue)) : (getColorFromResource(circle4, R.color.background_gray));
                circuitProgressCircuit4 = ((ViewDataBinding.safeUnbox(progress)) == (4)) ? ("Circuit 4") : ("");
                progressResumeBlueCircle5Circle5BackgroundGray = ((ViewDataBinding.safeUnbox(progress)) >= (5)) ? (getColorFromResource(circle5, R.color.resume_blue)) : (getColorFromResource(circle5, R.color.background_gray));
        }
        // Runs on a total change (0x2) or a full refresh (0x4). A null total leaves all four tests
        // false, which hides circles 3 to 6. Circles 1 and 2 and line1 have no visibility binding
        // and keep whatever the layout gives them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (total != null) {
                    totalAtLeast4 = (ViewDataBinding.safeUnbox(total)) >= (4);
                    totalAtLeast6 = (ViewDataBinding.safeUnbox(total)) >= (6);
                    totalAtLeast3 = (ViewDataBinding.safeUnbox(total)) >= (3);
                    totalAtLeast5 = (ViewDataBinding.safeUnbox(total)) >= (5);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(totalAtLeast5) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(totalAtLeast4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(totalAtLeast3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(totalAtLeast6) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // circles beyond the total number of circuits are hidden together with their leading lines
            totalCircle6AndroidVisibilityGone = totalAtLeast6 ? View.VISIBLE : View.GONE;
            totalCircle5AndroidVisibilityGone = totalAtLeast5 ? View.VISIBLE : View.GONE;
            totalCircle4AndroidVisibilityGone = totalAtLeast4 ? View.VISIBLE : View.GONE;
            totalCircle3AndroidVisibilityGone = totalAtLeast3 ? View.VISIBLE : View.GONE;
        }
        // The tint branch needs API 21, since setBackgroundTintList does not exist below it. Older
        // devices keep the circles' existing background color, while labels and line colors still
        // update.
        if ((dirtyFlags & 0x5L) != 0) {

            if (getBuildSdkInt() >= 21) {

                // convertColorToColorStateList wraps the single color int in a ColorStateList that
                // applies to every view state.
                this.circle1.setBackgroundTintList(Converters.convertColorToColorStateList(progressResumeBlueCircle1Circle1BackgroundGray));
                this.circle2.setBackgroundTintList(Converters.convertColorToColorStateList(progressResumeBlueCircle2Circle2BackgroundGray));
                this.circle3.setBackgroundTintList(Converters.convertColorToColorStateList(progressResumeBlueCircle3Circle3BackgroundGray));
                this.circle4.setBackgroundTintList(Converters.convertColorToColorStateList(progressResumeBlueCircle4Circle4BackgroundGray));
                this.circle5.setBackgroundTintList(Converters.convertColorToColorStateList(progressResumeBlueCircle5Circle5BackgroundGray));
                this.circle6.setBackgroundTintList(Converters.convertColorToColorStateList(progressResumeBlueCircle6Circle6BackgroundGray));
            }
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so an unchanged label causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circle1, circuitProgressCircuit1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circle2, circuitProgressCircuit2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circle3, circuitProgressCircuit3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circle4, circuitProgressCircuit4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circle5, circuitProgressCircuit5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circle6, circuitProgressCircuit6);
            // Lines get a ColorDrawable background instead of a tint, and this adapter path has no
            // API-level guard.
            ViewBindingAdapter.setBackground(this.line1, Converters.convertColorToDrawable(progressResumeBlueLine1Line1BackgroundGray));
            ViewBindingAdapter.setBackground(this.line2, Converters.convertColorToDrawable(progressResumeBlueLine2Line2BackgroundGray));
            ViewBindingAdapter.setBackground(this.line3, Converters.convertColorToDrawable(progressResumeBlueLine3Line3BackgroundGray));
            ViewBindingAdapter.setBackground(this.line4, Converters.convertColorToDrawable(progressResumeBlueLine4Line4BackgroundGray));
            ViewBindingAdapter.setBackground(this.line5, Converters.convertColorToDrawable(progressResumeBlueLine5Line5BackgroundGray));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each line after the first shares the visibility of the circle it leads into. For
            // example, total 4 shows circle3, circle4, line2 and line3 and hides circle5, circle6,
            // line4 and line5.
            this.circle3.setVisibility(totalCircle3AndroidVisibilityGone);
            this.circle4.setVisibility(totalCircle4AndroidVisibilityGone);
            this.circle5.setVisibility(totalCircle5AndroidVisibilityGone);
            this.circle6.setVisibility(totalCircle6AndroidVisibilityGone);
            this.line2.setVisibility(totalCircle3AndroidVisibilityGone);
            this.line3.setVisibility(totalCircle4AndroidVisibilityGone);
            this.line4.setVisibility(totalCircle5AndroidVisibilityGone);
            this.line5.setVisibility(totalCircle6AndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
