/*
 * Declares the typed binding for a search section header built from view_holder_search_header. It
 * holds one public name view and the String header value. The inflate and bind overloads all
 * resolve to that layout and return this type. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent(). setData is left abstract, so a subclass decides how the
 * string reaches the view; getData returns whatever was last stored in mData.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderSearchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @Bindable
    protected String mData;

    /**
     * Stores the located name view; the int goes to ViewDataBinding as the local field count.
     */
    protected ViewHolderSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @Deprecated
    @NonNull
    public static ViewHolderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument returns this class from inflateInternal without a cast.
        return ViewDataBinding.<ViewHolderSearchHeaderBinding>inflateInternal(inflater, R.layout.view_holder_search_header,
            root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and does not attach, so the caller places the header view.
        return ViewDataBinding.<ViewHolderSearchHeaderBinding>inflateInternal(inflater, R.layout.view_holder_search_header,
            null, false, component);
    }

    @NonNull
    public static ViewHolderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from view_holder_search_header.
        return (ViewHolderSearchHeaderBinding)bind(component, view, R.layout.view_holder_search_header);
    }

    @NonNull
    public static ViewHolderSearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The header value is a plain String, which may be null.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }
}
