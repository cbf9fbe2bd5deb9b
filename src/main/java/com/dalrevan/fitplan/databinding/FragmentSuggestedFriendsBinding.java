/*
 * Gives typed access to four views of one layout, namely an image, an editable text field, a
 * RecyclerView and a text label, along with the static factories that produce the binding. The
 * protected constructor stores each view once in a public final field, taking them in the order a
 * generated subclass supplies them. The inflate overloads create a new view tree from the layout
 * resource, while bind wraps a tree that already exists. Every path uses the same resource id and
 * casts the result to this type. The overloads that take a component are deprecated, and the
 * others pass the default one.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class FragmentSuggestedFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView suggestions;

  @NonNull
  public final TextView title;

  /**
   * Views are assigned by position, so the subclass must pass them in this order.
   */
  protected FragmentSuggestedFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText search, RecyclerView suggestions,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.search = search;
    this.suggestions = suggestions;
    this.title = title;
  }

  @NonNull
  public static FragmentSuggestedFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which can be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestedFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestedFriendsBinding>inflateInternal(inflater, R.layout.fragment_workout_onetap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestedFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a view group.
    return ViewDataBinding.<FragmentSuggestedFriendsBinding>inflateInternal(inflater, R.layout.fragment_workout_onetap, null, false, component);
  }

  /**
   * Wraps views that were already inflated from the layout instead of inflating new ones.
   */
  public static FragmentSuggestedFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestedFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuggestedFriendsBinding)bind(component, view, R.layout.fragment_workout_onetap);
  }
}
