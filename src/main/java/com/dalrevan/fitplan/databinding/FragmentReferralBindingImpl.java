/*
 * Binds fragment_referral and pushes one value, the referral level, into the inviteProgress bar.
 * setReferralLevel, reached directly or through setVariable, stores the level, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and writes the level into the bar when either bit is set. The other eight
 * child views are only mapped and never written.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrevan.fitplan.R;

/**
 * fragment_referral's binding: the referral level fills the invite progress bar, one step per
 * friend who joined.
 */
public class FragmentReferralBindingImpl extends FragmentReferralBinding {

    /** The id of the referralLevel variable. */
    private static final int REFERRAL_LEVEL = 41;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 1 to 8; inviteProgress has no entry here and lands in slot 9,
        // and with the root in slot 0 mapBindings is asked for ten slots.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.referral_status, 5);
        sViewsWithIds.put(R.id.sent, 6);
        sViewsWithIds.put(R.id.next_level, 7);
        sViewsWithIds.put(R.id.send, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, so the indices jump (1, 2, 4, 9, 7,
        // 5, 8, 6, 3); each cast must match the view's type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // inviteProgress is the only child view this binding writes to, and its tag is cleared
        // just as the root's is.
        this.inviteProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means refresh everything and is kept apart from the level's bit 0x1, so that
            // both cases pass the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it comes from invalidateAll or from setReferralLevel, means a
            // rebind is due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (REFERRAL_LEVEL == variableId) {
            // A null argument passes through as null; any other object that is not an Integer
            // fails the cast with ClassCastException.
            setReferralLevel((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReferralLevel(@Nullable Integer referralLevel) {
        // The level is stored before the flag is raised under the lock, so a rebind that sees bit
        // 0x1 also reads the new level.
        this.mReferralLevel = referralLevel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding's own properties that the level changed; requestRebind
        // then queues executeBindings instead of binding at once.
        notifyPropertyChanged(REFERRAL_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setReferralLevel(3) leaves the flags at 0x1 and invalidateAll leaves them at
        // 0x2, so both pass the 0x3 mask and the bar is set to 3; with the flags at 0 the bar is
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A level not set yet shows an empty bar.
            inviteProgress.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(mReferralLevel));
        }
    }
}
