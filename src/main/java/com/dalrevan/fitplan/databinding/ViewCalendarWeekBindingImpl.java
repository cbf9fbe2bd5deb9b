/*
 * Turns the week start, week end and streak count into the week info text and that text's end
 * drawable. Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * copies the mask and clears it, works out whether the streak is positive, then sets extra bits
 * from 0x10 to 0x80 to record which format string and which drawable branch it chose. Only frame
 * and weekInfoText have bound expressions; the other views are located by id.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class ViewCalendarWeekBindingImpl extends ViewCalendarWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views found by id. Slot 0 is the root frame and slot 1 is weekInfoText,
        // which carry expressions and are found by tag.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.calendar_day_layout, 3);
        sViewsWithIds.put(R.id.reminder_layout, 4);
        sViewsWithIds.put(R.id.reminder_icon, 5);
        sViewsWithIds.put(R.id.edit_workout_reminder, 6);
    }

    public ViewCalendarWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array that the private constructor casts into the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCalendarWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.frame.setTag(null);
        this.weekInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. The assignment replaces the all-ones starting mask.
                mDirtyFlags = 0x8L;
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
        // 63: weekStart, 62: weekEnd, 55: streakCount
        if (63 == variableId) {
            setWeekStart((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setWeekEnd((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setStreakCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekStart(@Nullable java.lang.String WeekStart) {
        this.mWeekStart = WeekStart;
        synchronized(this) {
            // Bit 0x1 marks weekStart, 0x2 marks weekEnd and 0x4 marks streakCount. These,
            // together with 0x8, make up the 0xf input mask used in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setWeekEnd(@Nullable java.lang.String WeekEnd) {
        this.mWeekEnd = WeekEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setStreakCount(@Nullable java.lang.Integer StreakCount) {
        this.mStreakCount = StreakCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String weekStart = mWeekStart;
        java.lang.Integer streakCount = mStreakCount;
        boolean streakCountGtZero = false;
        java.lang.String weekEnd = mWeekEnd;
        android.graphics.drawable.Drawable weekInfoTextAndroidDrawableFireWeekInfoTextAndroidR_dimenSp8 = null;
        int streakCountInt0 = 0;
        java.lang.String COMJAVAFORMATSTRINGS0 = null;
        java.lang.String CalendarHistoryCOMJAVAFORMATSTRINGS2 = null;

        // 0xf is true if any input changed or the binding was invalidated.
        if ((dirtyFlags & 0xfL) != 0) {



                // The value is unboxed only after the null check. For example, 3 gives
                // streakCountInt0 = 3, and the line below then makes streakCountGtZero true. Both
                // null and 0 give false.
                if (streakCount != null) {
                    // read streakCount != null
                    streakCountInt0 = streakCount;
                }


                // read streakCount != null ? streakCount > 0 : false
                streakCountGtZero = (streakCount) != null ? (streakCountInt0) > (0) : false;
            // 0xc is the streakCount bit plus the invalidate bit. The drawable depends only on the
            // streak, so a change to weekStart or weekEnd alone skips this branch.
            if((dirtyFlags & 0xcL) != 0) {
                if(streakCountGtZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The text depends on all three inputs. Bit 0x80 selects the format string with a
            // streak, and bit 0x40 selects the one without.
            if((dirtyFlags & 0xfL) != 0) {
                if(streakCountGtZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A positive streak gives the fire drawable. Otherwise the value is null, which
                // removes the end drawable when it is applied.
                if((dirtyFlags & 0xcL) != 0) {
                    // read streakCount != null ? streakCount > 0 : false ? @drawable/ic_fire : null
                    weekInfoTextAndroidDrawableFireWeekInfoTextAndroidR_dimenSp8 = (streakCountGtZero) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(weekInfoText.getContext(), R.drawable.ic_fire)) : (null);
                }
        }
        // Example with streakCount 3 when only setWeekStart ran: the mask is 0x1. Because 0x1 &
        // 0xc is 0, the drawable is neither recomputed nor applied. Because 0x1 & 0xf is nonzero,
        // bit 0x80 is set and only the streak string is formatted.
        if ((dirtyFlags & 0xc0L) != 0) {

                // The streak format receives start, end and the boxed streak. The no-streak format
                // receives only start and end.
                if((dirtyFlags & 0x80L) != 0) {
                        // read @string/format_calendar_history
                        CalendarHistoryCOMJAVAFORMATSTRINGS2 = weekInfoText.getResources().getString(R.string.format_calendar_history, weekStart, weekEnd, streakCount);
                }
                if((dirtyFlags & 0x40L) != 0) {
                        // read @string/format_calendar_history_no_streak
                        COMJAVAFORMATSTRINGS0 = weekInfoText.getResources().getString(R.string.format_calendar_history_no_streak, weekStart, weekEnd);
                }
        }

        // Gated on the same 0xc bits that computed the drawable, so an uncomputed null never
        // overwrites the current drawable.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.weekInfoText, weekInfoTextAndroidDrawableFireWeekInfoTextAndroidR_dimenSp8);
        }
        // Only one of the two strings was built on this pass. The ternary repeats the same test,
        // so it always picks the string that was built.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekInfoText, streakCountGtZero ? CalendarHistoryCOMJAVAFORMATSTRINGS2 : COMJAVAFORMATSTRINGS0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekStart
        flag 1 (0x2L): weekEnd
        flag 2 (0x4L): streakCount
        flag 3 (0x8L): null
        flag 4 (0x10L): streakCount != null ? streakCount > 0 : false ? @drawable/ic_fire : null
        flag 5 (0x20L): streakCount != null ? streakCount > 0 : false ? @drawable/ic_fire : null
        flag 6 (0x40L): streakCount != null ? streakCount > 0 : false ? @string/format_calendar_history : @string/format_calendar_history_no_streak
        flag 7 (0x80L): streakCount != null ? streakCount > 0 : false ? @string/format_calendar_history : @string/format_calendar_history_no_streak
    flag mapping end*/
}
