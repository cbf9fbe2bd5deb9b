/*
 * Declares typed handles to the views of the status layout and static factories for them. The
 * views include an included toolbar binding and custom ring, percent and HTML text views. The
 * protected constructor lets the superclass record the root and the observed-field count, then
 * stores each view a subclass has already located in a final field. Overloads without a component
 * look up DataBindingUtil's default one and forward. The overloads that take a component pass the
 * fixed fragment_base_status layout id to ViewDataBinding.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseStatusBinding extends ViewDataBinding {

    public final android.widget.TextView athlete;

    public final com.dalrevan.fitplan.views.HtmlTextView daysCompleted;

    public final com.dalrevan.fitplan.views.HtmlTextView exercisesTotal;

    public final com.facebook.drawee.view.SimpleDraweeView image;

    /**
     * A nested binding rather than a view; its views are reached through its own fields.
     */
    public final LayoutToolbarTransparentBinding layoutToolbarTransparent;

    public final com.dalrevan.fitplan.main.profile.Ring percentCircle;

    public final android.widget.TextView percentLabel;

    public final com.dalrevan.fitplan.main.profile.PercentView percentView;

    public final android.widget.TextView planTimeframe;

    public final android.widget.Button shareButton;

    /**
     * In the implementation this receives slot 0, the layout root.
     */
    public final android.widget.FrameLayout statusLayout;

    public final android.widget.TextView title;

    public final com.dalrevan.fitplan.views.HtmlTextView totalTime;

    /**
     * Parameters follow the field names in alphabetical order, not layout order, so each view must
     * be passed to the argument that matches its name.
     */
    protected FragmentBaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView athlete
        , com.dalrevan.fitplan.views.HtmlTextView daysCompleted
        , com.dalrevan.fitplan.views.HtmlTextView exercisesTotal
        , com.facebook.drawee.view.SimpleDraweeView image
        , LayoutToolbarTransparentBinding layoutToolbarTransparent
        , com.dalrevan.fitplan.main.profile.Ring percentCircle
        , android.widget.TextView percentLabel
        , com.dalrevan.fitplan.main.profile.PercentView percentView
        , android.widget.TextView planTimeframe
        , android.widget.Button shareButton
        , android.widget.FrameLayout statusLayout
        , android.widget.TextView title
        , com.dalrevan.fitplan.views.HtmlTextView totalTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.athlete = athlete;
        this.daysCompleted = daysCompleted;
        this.exercisesTotal = exercisesTotal;
        this.image = image;
        this.layoutToolbarTransparent = layoutToolbarTransparent;
        this.percentCircle = percentCircle;
        this.percentLabel = percentLabel;
        this.percentView = percentView;
        this.planTimeframe = planTimeframe;
        this.shareButton = shareButton;
        this.statusLayout = statusLayout;
        this.title = title;
        this.totalTime = totalTime;
    }

    public static FragmentBaseStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_base_status under root. When attachToRoot is false, root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<FragmentBaseStatusBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_base_status, root, attachToRoot, component);
    }
    public static FragmentBaseStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseStatusBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent gives default layout params and leaves the tree detached.
        return androidx.databinding.ViewDataBinding.<FragmentBaseStatusBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_base_status, null, false, component);
    }
    public static FragmentBaseStatusBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseStatusBinding bind(android.view.View view, Object component) {
        // bind builds the binding registered for this layout id on the given view.
        return (FragmentBaseStatusBinding)bind(component, view, com.dalrevan.fitplan.R.layout.fragment_base_status);
    }
}
