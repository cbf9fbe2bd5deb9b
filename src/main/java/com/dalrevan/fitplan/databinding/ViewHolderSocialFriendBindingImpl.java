/*
 * Binds a GetSocial User to a friend card: display name, avatar, the "currentPlan" public property
 * and a verified badge. setData raises bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the bits, reads the user's fields and substitutes "" for a missing plan, then writes
 * every view in one block. invalidateAll sets bit 0x2, which also passes the 0x3 mask, so the
 * first pass binds all views even with a null user.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

import im.getsocial.sdk.communities.User;

public class ViewHolderSocialFriendBindingImpl extends ViewHolderSocialFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.onboarding_content to slot 5, so mapBindings places that view in the array.
        // The constructor hands slot 5 on as the more image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_content, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewHolderSocialFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: card 0, profile 1, name 2, verified 3, plan 4, and slot 5 from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderSocialFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.plan.setTag(null);
        this.profile.setTag(null);
        this.verified.setTag(null);
        setRootTag(root);
        // The initial bind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because every block in executeBindings tests 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 13, the id setData notifies, is handled. Any other id returns false.
            if (13 == variableId) {
                setData((User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setData(@Nullable User Data) {
        this.mData = Data;
        synchronized(this) {
            // One bit covers the whole user, so any change rereads every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copying and clearing under the lock keeps a concurrent setData from being lost; its
            // bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDisplayName = null;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataCurrentPlan = null;
        boolean dataCurrentPlanNull = false;
        java.lang.String dataCurrentPlanNullEmptyDataCurrentPlan = null;
        boolean dataJavaLangObjectNull = false;
        User data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // read data != null
                dataJavaLangObjectNull = (data) != (null);
            // With a null user, name and avatar stay null and are still written to their views.
            if (dataJavaLangObjectNull) {


                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
            }

                // read data.getPublicProperty("currentPlan")
                dataCurrentPlan = com.dalrevan.fitplan.utils.ExtensionsKt.getPublicProperty(data, "currentPlan");

                // read data.getPublicProperty("currentPlan") == null
                dataCurrentPlanNull = (dataCurrentPlan) == (null);
                // Bits 0x8 and 0x4 only mark which branch the plan conditional takes. Nothing
                // below reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataCurrentPlanNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // Example: a user with no currentPlan property yields null, so the plan view is set to ""
        // instead of null. Any non-null value is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.getPublicProperty("currentPlan") == null ? "" : data.getPublicProperty("currentPlan")
                dataCurrentPlanNullEmptyDataCurrentPlan = ((dataCurrentPlanNull) ? "" : (dataCurrentPlan));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plan, dataCurrentPlanNullEmptyDataCurrentPlan);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconUrl(this.profile, dataAvatarUrl);
            // The badge adapter receives the whole User rather than one field, so what it checks
            // is decided inside that adapter.
            com.dalrevan.fitplan.binding.BindingAdapter.setIsVerified(this.verified, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getPublicProperty("currentPlan") == null ? "" : data.getPublicProperty("currentPlan")
        flag 3 (0x8L): data.getPublicProperty("currentPlan") == null ? "" : data.getPublicProperty("currentPlan")
    flag mapping end*/
}
