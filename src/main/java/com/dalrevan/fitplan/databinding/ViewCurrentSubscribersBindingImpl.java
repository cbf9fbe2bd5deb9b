/*
 * Fills the current-subscribers layout from one PlanUsageData. Up to four icon URLs from
 * getCurrentSubs go to zeroSub, firstSub, secondSub and thirdSub in index order.
 * getCurrentSubCount sets the root frame's visibility, and the count formatted by
 * FitplanTextFormatter goes into etcSub. setData marks bit 0x1, invalidateAll marks 0x2, and
 * executeBindings updates the views when either bit is present. Each list read happens only after
 * the size was seen to exceed that index.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.home.PlanUsageData;

public class ViewCurrentSubscribersBindingImpl extends ViewCurrentSubscribersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only current_subs is found by id, in slot 6. The other views, including the root frame
        // in slot 0, are found through binding tags, which is why current_subs is the one view
        // whose tag is not cleared below.
        sViewsWithIds.put(R.id.current_subs, 6);
    }

    public ViewCurrentSubscribersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order: thirdSub is slot 1, secondSub 2, firstSub 3, zeroSub 4
     * and etcSub 5. The casts must follow the parent's parameter order.
     */
    private ViewCurrentSubscribersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.etcSub.setTag(null);
        this.firstSub.setTag(null);
        this.frame.setTag(null);
        this.secondSub.setTag(null);
        this.thirdSub.setTag(null);
        this.zeroSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 lies inside the 0x3 mask, so a full invalidation reruns every view update in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Id 13 matches the id setData reports through notifyPropertyChanged. A value of another type
     * fails the cast, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setData((PlanUsageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, then notifies and requests a rebind. Null is accepted and binds the empty
     * state described in executeBindings.
     */
    @Override
    public void setData(@Nullable PlanUsageData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Null data leaves the list null and the count 0. The size is then 0, every icon gets "", the
     * frame becomes GONE, and etcSub gets the formatter's result for 0. Example: a two-URL list
     * with count 5 passes the size tests > 0 and > 1 but fails > 2 and > 3. zeroSub and firstSub
     * get items 0 and 1, secondSub and thirdSub get "", the frame is VISIBLE, and etcSub shows the
     * formatter's result for 5.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevan.fitplan.data.models.home.PlanUsageData data = mData;
        java.lang.String bindingZeroSubIntZeroSubVariableDataIndex0JavaLangStringNull = null;
        boolean bindingCurrentSubInt0 = false;
        boolean bindingCurrentSubInt3 = false;
        java.lang.String bindingThirdSubIntThridSubVariableDataIndex3JavaLangStringNull = null;
        java.lang.String bindingSecondSubIntSecondSubVariableDataIndex2JavaLangStringNull = null;
        java.lang.String textEqualsOrGreaterCountBindingCurrentSubCount = null;
        java.util.List<java.lang.String> data1CurrentSubs = null;
        int data1CurrentSubCount = 0;
        boolean bindingCurrentSubInt1 = false;
        int bindingCurrentSubInt0Int3 = 0;
        boolean bindingCurrentSubInt2 = false;
        int bindingCurrentSubSize = 0;
        java.lang.String bindingFirstSubIntFirstSubVariableDataIndex1JavaLangStringNull = null;
        java.lang.String data1CurrentSubsGet0 = null;
        java.lang.String data1CurrentSubsGet1 = null;
        java.lang.String data1CurrentSubsGet2 = null;
        java.lang.String data1CurrentSubsGet3 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getCurrentSubs()
                    data1CurrentSubs = data.getCurrentSubs();
                    // read data.getCurrentSubCount()
                    data1CurrentSubCount = data.getCurrentSubCount();
                }
                if (data1CurrentSubs != null) {
                    // read data.getCurrentSubs().size()
                    bindingCurrentSubSize = data1CurrentSubs.size();
                }
                // read com.dalrevan.fitplan.binding.FitplanTextFormatter.getEqualOrGreaterCount(data.getCurrentSubCount())
                textEqualsOrGreaterCountBindingCurrentSubCount = com.dalrevan.fitplan.binding.FitplanTextFormatter.getEqualOrGreaterCount(data1CurrentSubCount);
            // The count and the list are separate inputs. Visibility follows the count and the
            // icons follow the list size, so a count above 0 with an empty list shows the frame
            // with four empty icons.
            if((dirtyFlags & 0x3L) != 0) {
                if(data1CurrentSubCount > 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                bindingCurrentSubInt0 = bindingCurrentSubSize > 0;
                bindingCurrentSubInt1 = bindingCurrentSubSize > 1;
                bindingCurrentSubInt2 = bindingCurrentSubSize > 2;
                bindingCurrentSubInt3 = bindingCurrentSubSize > 3;
                // read data.getCurrentSubCount() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                bindingCurrentSubInt0Int3 = data1CurrentSubCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // Each size test sets a bit in the local dirtyFlags: 0x20 for size > 0, 0x8 for > 1,
            // 0x800 for > 2 and 0x80 for > 3. The blocks below check these bits before reading the
            // matching list item.
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingCurrentSubInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingCurrentSubInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingCurrentSubInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingCurrentSubInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // get(0) runs only when bit 0x20 shows the size exceeds 0. The same pattern guards get(1),
        // get(2) and get(3), so a short list never causes an out-of-range read.
        if (((dirtyFlags & 0x20L) != 0)) {

                if (data1CurrentSubs != null) {
                    // read data.getCurrentSubs().get(0)
                    data1CurrentSubsGet0 = data1CurrentSubs.get(0);
                }
        }
        if (((dirtyFlags & 0x8L) != 0)) {

                if (data1CurrentSubs != null) {
                    // read data.getCurrentSubs().get(1)
                    data1CurrentSubsGet1 = data1CurrentSubs.get(1);
                }
        }
        if (((dirtyFlags & 0x800L) != 0)) {

                if (data1CurrentSubs != null) {
                    // read data.getCurrentSubs().get(2)
                    data1CurrentSubsGet2 = data1CurrentSubs.get(2);
                }
        }
        if (((dirtyFlags & 0x80L) != 0)) {

                if (data1CurrentSubs != null) {
                    // read data.getCurrentSubs().get(3)
                    data1CurrentSubsGet3 = data1CurrentSubs.get(3);
                }
        }
        // When a size test fails the URL is "" rather than null. When it passes the item itself is
        // used, which is null if the list holds a null there.
        if ((dirtyFlags & 0x3L) != 0) {
                bindingZeroSubIntZeroSubVariableDataIndex0JavaLangStringNull = bindingCurrentSubInt0 ? data1CurrentSubsGet0 : "";
                bindingThirdSubIntThridSubVariableDataIndex3JavaLangStringNull = bindingCurrentSubInt3 ? data1CurrentSubsGet3 : "";
                bindingFirstSubIntFirstSubVariableDataIndex1JavaLangStringNull = bindingCurrentSubInt1 ? data1CurrentSubsGet1 : "";
                bindingSecondSubIntSecondSubVariableDataIndex2JavaLangStringNull = bindingCurrentSubInt2 ? data1CurrentSubsGet2 : "";
        }
        // All five view updates run together on bit 0x1 or 0x2. The app's own setFeedIconUrl
        // adapter receives either the chosen URL or "".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcSub, textEqualsOrGreaterCountBindingCurrentSubCount);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconUrl(this.firstSub, bindingFirstSubIntFirstSubVariableDataIndex1JavaLangStringNull);
            this.frame.setVisibility(bindingCurrentSubInt0Int3);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconUrl(this.secondSub, bindingSecondSubIntSecondSubVariableDataIndex2JavaLangStringNull);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconUrl(this.thirdSub, bindingThirdSubIntThridSubVariableDataIndex3JavaLangStringNull);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconUrl(this.zeroSub, bindingZeroSubIntZeroSubVariableDataIndex0JavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
