/*
 * Builds the concrete binding for fragment_payment. mapBindings fills a five-slot array, with the
 * root FrameLayout in slot 0 and the four id'd views in slots 1 to 4, and the private constructor
 * casts those slots into the superclass fields. The layout has no expressions or observed fields,
 * so binding work amounts to setting and clearing one dirty bit.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, and they happen to match the superclass constructor's
        // order, so the slots are read as 1 to 4 in sequence.
        sViewsWithIds.put(R.id.cross, 1);
        sViewsWithIds.put(R.id.paymentView, 2);
        sViewsWithIds.put(R.id.privacy_policy, 3);
        sViewsWithIds.put(R.id.tvRestorePurchase, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids; there is no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type; for example, slot 2 must be a
        // PaymentButtonsView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalrevan.fitplan.main.salescreen.views.PaymentButtonsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty; requestRebind asks the base class to
                // schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
