/*
 * Exposes the background, header and button views of fragment_discover_plans as final fields, and
 * offers static inflate and bind overloads for R.layout.fragment_discover_plans. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated component-taking
 * ones. Those call ViewDataBinding, which builds the concrete subclass for this layout id.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevan.fitplan.R;

/**
 * Holds the views of fragment_discover_plans: the background picture, the header and the button
 * that opens Discover.
 */
public abstract class FragmentDiscoverPlansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView discoverPlansButton;

  @NonNull
  public final TextView discoverPlansHeader;

  /**
   * Assigned once from views the subclass has already found; the fields are final and never
   * change.
   */
  protected FragmentDiscoverPlansBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, TextView discoverPlansButton, TextView discoverPlansHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.discoverPlansButton = discoverPlansButton;
    this.discoverPlansHeader = discoverPlansHeader;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentDiscoverPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverPlansBinding>inflateInternal(inflater, R.layout.fragment_discover_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false give a detached view without parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscoverPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverPlansBinding>inflateInternal(inflater, R.layout.fragment_discover_plans, null, false, component);
  }

  public static FragmentDiscoverPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_discover_plans tree.
   */
  @Deprecated
  public static FragmentDiscoverPlansBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverPlansBinding)bind(component, view, R.layout.fragment_discover_plans);
  }
}
