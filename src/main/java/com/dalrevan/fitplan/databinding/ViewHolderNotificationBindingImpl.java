/*
 * Fills a notification card from a GetSocial Notification: sender avatar, two text views, a
 * formatted time, an unread marker view and a read-dependent colour. setData raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits, reads each notification field
 * once, derives visibilities and the date string, then writes all views in one block. Bits 0x4 to
 * 0x20 only record which conditional branch was taken during a pass. invalidateAll uses 0x2, which
 * also passes the 0x3 mask.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderNotificationBindingImpl extends ViewHolderNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View mboundView5;

    public ViewHolderNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root card 0, profile 1, title 2, text 3, time 4 and the unread marker view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.profile.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the initial bind. With null data, status is null, so the marker is GONE; the
        // title is null rather than "", so the text view stays VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that guards every step of executeBindings.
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
            // Only id 13, which setData also notifies, is accepted. Other ids return false.
            if (13 == variableId) {
                setData((im.getsocial.sdk.notifications.Notification) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setData(@Nullable im.getsocial.sdk.notifications.Notification Data) {
        this.mData = Data;
        synchronized(this) {
            // One bit covers the whole notification, so any change rereads every field.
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
            // Snapshot and reset under the lock, so a setData that races with the bind raises a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        im.getsocial.sdk.communities.User dataSender = null;
        java.lang.String dataText = null;
        boolean dataRead = false;
        java.lang.String dataSenderAvatarUrl = null;
        int mboundView5VISIBLEGONE = 0;
        java.lang.String dataStatus = null;
        long dataCreatedAt = 0;
        java.lang.String StringUtilsStringCreatedat = null;
        java.lang.String dataTitle = null;
        boolean dataTitleEmptyStringText2Data = false;
        int textViewVISIBLEGONE = 0;
        im.getsocial.sdk.notifications.Notification data = mData;
        boolean dataStatusEqualsUnread = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read data != null
                boolean dataJavaLangObjectNull = false;
                // read data
                dataJavaLangObjectNull = (data) != (null);
            // With null data, every read is skipped and the locals keep null, false and 0.
            // createdAt 0 is still formatted and shown in the time view.
            if (dataJavaLangObjectNull) {


                    // read data.sender
                    dataSender = data.getSender();
                    // read data.text
                    dataText = data.getText();
                    // read data.wasRead()
                    dataRead = data.wasRead();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.title
                    dataTitle = data.getTitle();
            }



                // read data.status == "unread"
                dataStatusEqualsUnread = "unread".equals(dataStatus);
                // Bits 0x8 and 0x4 mark the unread branch. Nothing later in this method reads
                // them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataStatusEqualsUnread) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read FitplanTextFormatter.getDateStringization(data.createdAt, false)
                StringUtilsStringCreatedat = com.dalrevan.fitplan.binding.FitplanTextFormatter.getDateStringization(dataCreatedAt, false);

                // read data.title != ""
                dataTitleEmptyStringText2Data = !"".equals(dataTitle);
                // Example: a title of "" gives false, sets 0x10 and hides the text view. A null
                // title is not equal to "", so it sets 0x20 and the view stays visible.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataTitleEmptyStringText2Data) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read data.status == "unread" ? View.VISIBLE : View.GONE
                mboundView5VISIBLEGONE = ((dataStatusEqualsUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The sender can be null even when data is not. The avatar URL is then left null
                // and passed to the adapter as null.
                if (dataSender != null) {
                    // read data.sender.avatarUrl
                    dataSenderAvatarUrl = dataSender.getAvatarUrl();
                }
                // read data.title != "" ? View.VISIBLE : View.GONE
                textViewVISIBLEGONE = ((dataTitleEmptyStringText2Data) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The marker is VISIBLE only when status equals "unread"; a null or any other status
            // hides it.
            this.mboundView5.setVisibility(mboundView5VISIBLEGONE);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconUrl(this.profile, dataSenderAvatarUrl);
            // The text view receives the notification title, and the title view receives the
            // notification text. The title view's colour follows wasRead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataTitle);
            this.text.setVisibility(textViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, StringUtilsStringCreatedat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataText);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedNotificationColor(this.title, dataRead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.status == "unread" ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.status == "unread" ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.title != "" ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.title != "" ? View.VISIBLE : View.GONE
    flag mapping end*/
}
