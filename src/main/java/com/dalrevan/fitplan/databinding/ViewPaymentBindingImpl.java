/*
 * Binds the payment layout's plan cards and price labels to the fields of ViewPaymentBinding, with
 * no data variables. The constructor has mapBindings walk the view tree once into a 25-slot array,
 * with the root LinearLayout in slot 0 and the views of sViewsWithIds in slots 1 to 24. It then
 * hands each slot to the base class, cast to its type. The only state is mDirtyFlags, touched
 * under a lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class ViewPaymentBindingImpl extends ViewPaymentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the bindings slot the private constructor reads. A new view
        // therefore needs slot 25 here, and the size passed to mapBindings raised to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biannualBreakdownPrice, 1);
        sViewsWithIds.put(R.id.biannual_mo, 2);
        sViewsWithIds.put(R.id.biannualPrice, 3);
        sViewsWithIds.put(R.id.biannualTitle, 4);
        sViewsWithIds.put(R.id.biannualTrial, 5);
        sViewsWithIds.put(R.id.biannualy, 6);
        sViewsWithIds.put(R.id.monthly, 7);
        sViewsWithIds.put(R.id.monthlyBreakdownPrice, 8);
        sViewsWithIds.put(R.id.monthly_mo, 9);
        sViewsWithIds.put(R.id.monthlyPrice, 10);
        sViewsWithIds.put(R.id.monthlyTitle, 11);
        sViewsWithIds.put(R.id.monthlyTrial, 12);
        sViewsWithIds.put(R.id.quarterly, 13);
        sViewsWithIds.put(R.id.quarterlyBreakdownPrice, 14);
        sViewsWithIds.put(R.id.quarterly_mo, 15);
        sViewsWithIds.put(R.id.quarterlyPrice, 16);
        sViewsWithIds.put(R.id.quarterlyTitle, 17);
        sViewsWithIds.put(R.id.quarterlyTrial, 18);
        sViewsWithIds.put(R.id.yearly, 19);
        sViewsWithIds.put(R.id.yearlyBreakdownPrice, 20);
        sViewsWithIds.put(R.id.yearly_mo, 21);
        sViewsWithIds.put(R.id.yearlyPrice, 22);
        sViewsWithIds.put(R.id.yearlyTitle, 23);
        sViewsWithIds.put(R.id.yearlyTrial, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, so the
     * binding is pending from construction on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange never has anything to
        // handle. Slots go in order 1 to 24, and slots 6, 7 and 13 arrive as MaterialCardView and
        // slot 19 as ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can tie the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives data, so a pass only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
