/*
 * Binds a circuit-progress row. Two nullable Integer inputs, progress and total, drive eight
 * circle views and one text view. The exercises RecyclerView is exposed but gets no binding. Each
 * setter stores its value, sets a bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later copies and clears those bits and uses them to choose what to
 * recompute. Progress alone decides each circle's background, and both inputs feed the formatted
 * text on the index view. Bit 0x1 marks progress, 0x2 marks total and 0x4 marks a full
 * invalidation.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class ViewCircuitOutlineBindingImpl extends ViewCircuitOutlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The exercises RecyclerView is found by resource id and placed in slot 10 of the bindings
        // array. Slot 0 holds the top-level ConstraintLayout and slots 1 to 9 hold the tagged
        // views.
        sViewsWithIds.put(R.id.exercises, 10);
    }
    /**
     * Referenced only in the constructor, where its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root into an 11-slot array, indices 0 to 10, which matches the highest
     * slot read below. The private constructor then casts each slot to its view type, so moving a
     * view to another slot means changing both the index and the cast.
     */
    public ViewCircuitOutlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this binding tracks no observable fields. The
     * argument order must follow the parent constructor's parameters, which is why slot 10 (the
     * RecyclerView) comes before slot 1 (the index text).
     */
    private ViewCircuitOutlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings used these tags to find the views; clearing them afterwards leaves each
        // view's tag slot empty.
        this.circle1.setTag(null);
        this.circle2.setTag(null);
        this.circle3.setTag(null);
        this.circle4.setTag(null);
        this.circle5.setTag(null);
        this.circle6.setTag(null);
        this.circle7.setTag(null);
        this.circle8.setTag(null);
        this.index.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later DataBindingUtil lookup on that
        // view returns it. invalidateAll then schedules the first full bind while both inputs are
        // still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, whatever is pending with 0x4. That bit lies inside both the 0x5
     * and 0x7 masks in executeBindings, so the next pass rebuilds the circle backgrounds and the
     * text. Overwriting loses nothing, since 0x4 triggers every update that 0x1 or 0x2 would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, from a setter or invalidateAll until executeBindings
     * clears the field. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 4 and 5 are the same ids the setters report through notifyPropertyChanged. A non-Integer
     * value throws ClassCastException, null passes through as a null input, and unknown ids return
     * false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCircuitProgress((Integer) variable);
        }
        else if (5 == variableId) {
            setCircuitTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls in both the 0x5 and 0x7 masks, so a progress change refreshes the
     * circle backgrounds and the index text.
     */
    @Override
    public void setCircuitProgress(@Nullable Integer CircuitProgress) {
        this.mCircuitProgress = CircuitProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in the 0x7 mask, so a total change reformats the index text without
     * loading any circle drawable. Example: total goes from 8 to 10 with progress at 3; the flags
     * become 0x2 and only setText runs.
     */
    @Override
    public void setCircuitTotal(@Nullable Integer CircuitTotal) {
        this.mCircuitTotal = CircuitTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false: the binding observes no fields (a count of 0 was passed to super), so there is
     * no field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock before reading the inputs. A setter called
     * during this pass therefore sets a fresh bit and triggers another pass instead of being
     * wiped. All work below uses the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer circuitProgress = mCircuitProgress;
        java.lang.Integer circuitTotal = mCircuitTotal;
        java.lang.String circuitProgressIndexJavaLangStringCircuitTotal = null;
        boolean circuitProgressInt0 = false;
        android.graphics.drawable.Drawable circuitProgress1CircleGraphicsDrawableCircle1AndroidDrawableIcCheckCircleCircuitProgress2CircleGraphicsDrawableCircle1AndroidDrawableBackgroundCircleOutline = null;
        boolean circuitProgressInt1 = false;
        android.graphics.drawable.Drawable circuitProgress5CircleGraphicsDrawableCircle5AndroidDrawableIcCheckCircleCircuitProgress6CircleGraphicsDrawableCircle5AndroidDrawableBackgroundCircleOutline = null;
        boolean circuitProgressInt2 = false;
        android.graphics.drawable.Drawable circuitProgress2CircleGraphicsDrawableCircle2AndroidDrawableIcCheckCircleCircuitProgress3CircleGraphicsDrawableCircle2AndroidDrawableBackgroundCircleOutline = null;
        boolean circuitProgressInt3 = false;
        android.graphics.drawable.Drawable circuitProgress6CircleGraphicsDrawableCircle6AndroidDrawableIcCheckCircleCircuitProgress7CircleGraphicsDrawableCircle6AndroidDrawableBackgroundCircleOutline = null;
        android.graphics.drawable.Drawable circuitProgress3CircleGraphicsDrawableCircle3AndroidDrawableIcCheckCircleCircuitProgress4CircleGraphicsDrawableCircle3AndroidDrawableBackgroundCircleOutline = null;
        android.graphics.drawable.Drawable circuitProgress7CircleGraphicsDrawableCircle7AndroidDrawableIcCheckCircleCircuitProgress8CircleGraphicsDrawableCircle7AndroidDrawableBackgroundCircleOutline = null;
        boolean circuitProgressInt4 = false;
        boolean circuitProgressInt5 = false;
        android.graphics.drawable.Drawable circuitProgress8CircleGraphicsDrawableCircle8AndroidDrawableIcCheckCircleCircuitProgress9CircleGraphicsDrawableCircle8AndroidDrawableBackgroundCircleOutline = null;
        android.graphics.drawable.Drawable circuitProgress4CircleGraphicsDrawableCircle4AndroidDrawableIcCheckCircleCircuitProgress5CircleGraphicsDrawableCircle4AndroidDrawableBackgroundCircleOutline = null;
        boolean circuitProgressInt6 = false;
        boolean circuitProgressInt7 = false;

        // Any of the three bits (mask 0x7) rebuilds the text. safeUnbox turns a null progress into
        // 0, but total is passed as the boxed Integer, so a null total reaches getString as null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read index.getResources().getString(R.string.format_circuit_progress, circuitProgress, circuitTotal)
                circuitProgressIndexJavaLangStringCircuitTotal = index.getResources().getString(R.string.format_circuit_progress, androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress), circuitTotal);

            // Only progress or a full invalidation (mask 0x5) recomputes the circles. Circle k
            // shows ic_check_circle once progress is at least k+1, and shows
            // background_circle_outline otherwise. Example: progress 3 puts checks on circles 1
            // and 2 and outlines on 3 to 8; a null progress unboxes to 0 and outlines all eight.
            // The booleans are numbered in the order they are computed, not in circle order: Int0
            // is circle 1, Int1 is circle 5, Int2 is circle 2, and so on.
            if ((dirtyFlags & 0x5L) != 0) {

                // read circuitProgress >= 2
                circuitProgressInt0 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 2;
                // read circuitProgress >= 6
                circuitProgressInt1 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 6;
                // read circuitProgress >= 3
                circuitProgressInt2 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 3;
                // read circuitProgress >= 7
                circuitProgressInt3 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 7;
                // read circuitProgress >= 4
                circuitProgressInt4 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 4;
                // read circuitProgress >= 8
                circuitProgressInt5 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 8;
                // read circuitProgress >= 5
                circuitProgressInt6 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 5;
                // read circuitProgress >= 9
                circuitProgressInt7 = androidx.databinding.ViewDataBinding.safeUnbox(circuitProgress) >= 9;
            // Each of these blocks adds one bit per threshold to the local dirtyFlags copy,
            // recording the branch that circle took. mDirtyFlags is not touched, since it was
            // already cleared above.
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(circuitProgressInt7) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read circuitProgress >= 2 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress1CircleGraphicsDrawableCircle1AndroidDrawableIcCheckCircleCircuitProgress2CircleGraphicsDrawableCircle1AndroidDrawableBackgroundCircleOutline = circuitProgressInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle1.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle1.getContext(), R.drawable.background_circle_outline);
                // read circuitProgress >= 6 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress5CircleGraphicsDrawableCircle5AndroidDrawableIcCheckCircleCircuitProgress6CircleGraphicsDrawableCircle5AndroidDrawableBackgroundCircleOutline = circuitProgressInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle5.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle5.getContext(), R.drawable.background_circle_outline);
                // read circuitProgress >= 3 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress2CircleGraphicsDrawableCircle2AndroidDrawableIcCheckCircleCircuitProgress3CircleGraphicsDrawableCircle2AndroidDrawableBackgroundCircleOutline = circuitProgressInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle2.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle2.getContext(), R.drawable.background_circle_outline);
                // read circuitProgress >= 7 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress6CircleGraphicsDrawableCircle6AndroidDrawableIcCheckCircleCircuitProgress7CircleGraphicsDrawableCircle6AndroidDrawableBackgroundCircleOutline = circuitProgressInt3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle6.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle6.getContext(), R.drawable.background_circle_outline);
                // read circuitProgress >= 4 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress3CircleGraphicsDrawableCircle3AndroidDrawableIcCheckCircleCircuitProgress4CircleGraphicsDrawableCircle3AndroidDrawableBackgroundCircleOutline = circuitProgressInt4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle3.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle3.getContext(), R.drawable.background_circle_outline);
                // read circuitProgress >= 8 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress7CircleGraphicsDrawableCircle7AndroidDrawableIcCheckCircleCircuitProgress8CircleGraphicsDrawableCircle7AndroidDrawableBackgroundCircleOutline = circuitProgressInt5 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle7.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle7.getContext(), R.drawable.background_circle_outline);
                // read circuitProgress >= 5 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress4CircleGraphicsDrawableCircle4AndroidDrawableIcCheckCircleCircuitProgress5CircleGraphicsDrawableCircle4AndroidDrawableBackgroundCircleOutline = circuitProgressInt6 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle4.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle4.getContext(), R.drawable.background_circle_outline);
                // read circuitProgress >= 9 ? @drawable/ic_check_circle : @drawable/background_circle_outline
                circuitProgress8CircleGraphicsDrawableCircle8AndroidDrawableIcCheckCircleCircuitProgress9CircleGraphicsDrawableCircle8AndroidDrawableBackgroundCircleOutline = circuitProgressInt7 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(circle8.getContext(), R.drawable.ic_check_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(circle8.getContext(), R.drawable.background_circle_outline);
            }
        }
        // Backgrounds are applied only for bit 0x1 or 0x4. When only total changed, the drawable
        // locals stay null but this block is skipped, so the circles keep their current
        // backgrounds.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each circle is paired with the local of the same number, circle1 through circle8,
            // and ViewBindingAdapter.setBackground sets that drawable as its background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle1, circuitProgress1CircleGraphicsDrawableCircle1AndroidDrawableIcCheckCircleCircuitProgress2CircleGraphicsDrawableCircle1AndroidDrawableBackgroundCircleOutline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle2, circuitProgress2CircleGraphicsDrawableCircle2AndroidDrawableIcCheckCircleCircuitProgress3CircleGraphicsDrawableCircle2AndroidDrawableBackgroundCircleOutline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle3, circuitProgress3CircleGraphicsDrawableCircle3AndroidDrawableIcCheckCircleCircuitProgress4CircleGraphicsDrawableCircle3AndroidDrawableBackgroundCircleOutline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle4, circuitProgress4CircleGraphicsDrawableCircle4AndroidDrawableIcCheckCircleCircuitProgress5CircleGraphicsDrawableCircle4AndroidDrawableBackgroundCircleOutline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle5, circuitProgress5CircleGraphicsDrawableCircle5AndroidDrawableIcCheckCircleCircuitProgress6CircleGraphicsDrawableCircle5AndroidDrawableBackgroundCircleOutline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle6, circuitProgress6CircleGraphicsDrawableCircle6AndroidDrawableIcCheckCircleCircuitProgress7CircleGraphicsDrawableCircle6AndroidDrawableBackgroundCircleOutline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle7, circuitProgress7CircleGraphicsDrawableCircle7AndroidDrawableIcCheckCircleCircuitProgress8CircleGraphicsDrawableCircle7AndroidDrawableBackgroundCircleOutline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle8, circuitProgress8CircleGraphicsDrawableCircle8AndroidDrawableIcCheckCircleCircuitProgress9CircleGraphicsDrawableCircle8AndroidDrawableBackgroundCircleOutline);
        }
        // Runs for any of the three bits and uses the string built in the 0x7 block above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, circuitProgressIndexJavaLangStringCircuitTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
