/*
 * Implements the profile binding. It maps twenty-six views and turns four of the five bindable
 * inputs into text, visibility and clickability on them. Every setter except setDisplayName stores
 * its value, ORs a bit into mDirtyFlags under a lock, calls notifyPropertyChanged with the id that
 * setVariable dispatches on, and requests a rebind. executeBindings later snapshots and clears
 * those bits, computes values only for inputs whose bits are set, and writes just the views that
 * depend on them. Bit 0x20 means a full invalidation, and every mask tested in executeBindings
 * includes it, so the first pass after construction writes every bound view. Bits 0x40 and up live
 * only in a pass's local copy and record which branch a value took.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;

public class FragmentSocialProfileBindingImpl extends FragmentSocialProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids looked up directly fill slots 17 to 25. Slots 1 to 16 hold the views that
        // executeBindings writes, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_time, 17);
        sViewsWithIds.put(R.id.bday, 18);
        sViewsWithIds.put(R.id.chain, 19);
        sViewsWithIds.put(R.id.never, 20);
        sViewsWithIds.put(R.id.bookmark, 21);
        sViewsWithIds.put(R.id.centerInside, 22);
        sViewsWithIds.put(R.id.zoom, 23);
        sViewsWithIds.put(R.id.baseline, 24);
        sViewsWithIds.put(R.id.success_image_1, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, the sixteen written views at 1 to 16, and the nine id-mapped
        // views at 17 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSocialProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. For example, slot 24
        // becomes avatar, slot 1 becomes refer and slot 5 becomes unfriend.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clears the tag on each view in slots 0 to 16 once it is held in a field.
        this.calories.setTag(null);
        this.caloriesDesc.setTag(null);
        this.div.setTag(null);
        this.divCol.setTag(null);
        this.fitplanNegative.setTag(null);
        this.friend.setTag(null);
        this.friends.setTag(null);
        this.labelMins.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mins.setTag(null);
        this.minsDesc.setTag(null);
        this.more.setTag(null);
        this.refer.setTag(null);
        this.section.setTag(null);
        this.unfriend.setTag(null);
        this.workouts.setTag(null);
        this.workoutsDesc.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first pass
        // writes all bound views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone satisfies every mask in executeBindings, so
                // all bound views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input bit or the invalidation bit is waiting for executeBindings.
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
        // These ids must match those passed to notifyPropertyChanged in the setters. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws a
        // ClassCastException at the cast.
        if (16 == variableId) {
            setDisplayName((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsAuthUser((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setIsOwner((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setPostCount((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setIsFriend((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayName(@Nullable String DisplayName) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mDisplayName = DisplayName;
    }
    @Override
    public void setIsAuthUser(@Nullable Boolean IsAuthUser) {
        this.mIsAuthUser = IsAuthUser;
        synchronized(this) {
            // The lock keeps this OR from interleaving with executeBindings' copy-and-clear. ORing
            // keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the property, then schedules executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(@Nullable Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            // Bit 0x4 feeds the owner-dependent block guarded by mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPostCount(@Nullable Integer PostCount) {
        this.mPostCount = PostCount;
        synchronized(this) {
            // Bit 0x8 feeds only the section's text and visibility, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsFriend(@Nullable Boolean IsFriend) {
        this.mIsFriend = IsFriend;
        synchronized(this) {
            // Bit 0x10 feeds the friend view's clickability and the friend and unfriend
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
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
            // Copies and clears the bits in one locked step. A setter that runs during the pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works from the same values even if
        // a setter runs meanwhile.
        java.lang.Boolean isAuthUser = mIsAuthUser;
        java.lang.Boolean isOwner = mIsOwner;
        java.lang.Integer postCount = mPostCount;
        java.lang.Boolean isFriend = mIsFriend;
        java.lang.String isFriendStringAddFriendAddF = null;
        int isAuthUserViewVISIBLEViewGONE = 0;
        java.lang.String titleStringPostCountString = null;
        int isOwnerAndroidViewViewGONEViewVISIBLE = 0;
        int friendVisibility = 0;
        int unfriendVisibility = 0;
        boolean isAuthUserBoolean = false;
        boolean isFriendBoolean = false;
        boolean notIsFriend = false;
        boolean isFriendAndNotAuthUser = false;
        boolean isOwnerBoolean = false;
        int postCountInt = 0;
        boolean postCountGreaterThan0 = false;
        int postCountInt0AndroidViewViewVISIBLEViewGONE = 0;

        // 0x32 is invalidation, isFriend or isAuthUser, which are the inputs to friend and
        // unfriend visibility. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x32L) != 0) {
                    // read isAuthUser
                    isAuthUserBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isAuthUser);
                    // read isFriend
                    isFriendBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFriend);


                    // Records isAuthUser's branch: 0x8000 when true, 0x4000 when false. 0x4000
                    // later gates the INVISIBLE-or-VISIBLE choice for friend.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(isAuthUserBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // 0x20000 and 0x10000 record the same branch under the narrower mask used for
                    // more and refer.
                    if((dirtyFlags & 0x22L) != 0) {
                        if(isAuthUserBoolean) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // 0x800 marks isFriend as true, which later enables reading !isAuthUser.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(isFriendBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // Entered only when isAuthUser is false.
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(isFriendBoolean) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                // A null isAuthUser counts as false here, which makes more and refer GONE.
                if ((dirtyFlags & 0x22L) != 0) {
                    // read isAuthUser ? View.VISIBLE : View.GONE
                    isAuthUserViewVISIBLEViewGONE = ((isAuthUserBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Left false when neither isFriend nor invalidation is pending. In that case the
                // 0x30 write is skipped anyway.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read !isFriend
                    notIsFriend = androidx.databinding.ViewDataBinding.safeUnbox(!isFriendBoolean);
                }
            }
        // 0x24 is invalidation or isOwner.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read isOwner
                    isOwnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOwner);

                    if((dirtyFlags & 0x24L) != 0) {
                        if(isOwnerBoolean) {
                                dirtyFlags |= 0x200L | 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L | 0x1000L;
                        }
                    }
                    // read isOwner ? View.GONE : View.VISIBLE
                    isOwnerAndroidViewViewGONEViewVISIBLE = ((isOwnerBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read isOwner ? contact text : add friend text
                    isFriendStringAddFriendAddF = ((isOwnerBoolean) ? ("Questions? Contact Us") : ("Add Friend"));
            }
        // 0x28 is invalidation or postCount. A null count unboxes to 0.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read postCount
                    postCountInt = androidx.databinding.ViewDataBinding.safeUnbox(postCount);
                    // The displayed text comes from FitplanTextFormatter for the unboxed count.
                    titleStringPostCountString = FitplanTextFormatter.getPostCount(postCountInt);
                    // read postCount > 0
                    postCountGreaterThan0 = postCountInt > 0;

                    if((dirtyFlags & 0x28L) != 0) {
                        if(postCountGreaterThan0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read postCount > 0 ? View.VISIBLE : View.GONE
                    postCountInt0AndroidViewViewVISIBLEViewGONE = ((postCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Set only when isFriend is true, so this yields isFriend && !isAuthUser. When isFriend is
        // false it stays at its initial false.
        if ((dirtyFlags & 0x800L) != 0) {
                // read !isAuthUser, only needed when isFriend
                isFriendAndNotAuthUser = !isAuthUserBoolean;
        }
        // Set only when isAuthUser is false. A friend gets INVISIBLE, which keeps the view's
        // space, and a non-friend gets VISIBLE.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read isFriend ? View.INVISIBLE : View.VISIBLE, only needed when !isAuthUser
                friendVisibility = ((isFriendBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Trace: isAuthUser false and isFriend true gives friend INVISIBLE and unfriend VISIBLE.
        // isAuthUser true gives both GONE. Both false gives friend VISIBLE and unfriend GONE.
        if ((dirtyFlags & 0x32L) != 0) {
                // read isFriend && !isAuthUser
                if (!isFriendBoolean) {
                    isFriendAndNotAuthUser = false;
                }
                // read isAuthUser ? View.GONE : (isFriend ? View.INVISIBLE : View.VISIBLE)
                if (isAuthUserBoolean) {
                    friendVisibility = android.view.View.GONE;
                }
                if (isFriendAndNotAuthUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read (isFriend && !isAuthUser) ? View.VISIBLE : View.GONE
                unfriendVisibility = ((isFriendAndNotAuthUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                // These zeros are never applied, because the matching write guarded by 0x32 is
                // skipped in the same case.
                friendVisibility = 0;
                unfriendVisibility = 0;
        }
        // Writes start only after every value is computed, and each block uses the same mask that
        // guarded its value's computation.
        if ((dirtyFlags & 0x24L) != 0) {

            this.calories.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.caloriesDesc.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.div.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.divCol.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.fitplanNegative.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friend, isFriendStringAddFriendAddF);
            com.dalrevan.fitplan.binding.BindingAdapter.setLayoutWidth(this.friend, isOwnerBoolean);
            this.friends.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.labelMins.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.mins.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.minsDesc.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.workouts.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
            this.workoutsDesc.setVisibility(isOwnerAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The friend view takes clicks and focus only when isFriend is false or null.
            this.friend.setClickable(notIsFriend);
            this.friend.setFocusable(notIsFriend);
        }
        // Both visibilities derive from isAuthUser and isFriend, so both are written under the
        // same 0x32 mask.
        if ((dirtyFlags & 0x32L) != 0) {

            this.friend.setVisibility(friendVisibility);
            this.unfriend.setVisibility(unfriendVisibility);
        }
        // more and refer are shown only when isAuthUser is true.
        if ((dirtyFlags & 0x22L) != 0) {

            this.more.setVisibility(isAuthUserViewVISIBLEViewGONE);
            this.refer.setVisibility(isAuthUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section, titleStringPostCountString);
            this.section.setVisibility(postCountInt0AndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: isAuthUser
        0x4L: isOwner
        0x8L: postCount
        0x10L: isFriend
        0x20L: null
    flag mapping end*/
}
