/*
 * Gives typed access to the views of the fragment_profile_photos layout: a photo-capture button, a
 * photo list and a placeholder text. The static inflate overloads build the view tree and the
 * binding together from that layout resource, and the bind overloads attach a binding to a view
 * that is already inflated. Each short overload forwards to a longer one, passing
 * DataBindingUtil's default component. A concrete subclass finds the views and passes them to the
 * protected constructor, which keeps them in final fields for callers to read directly.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProfilePhotosBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnCapturePhoto;

  @NonNull
  public final RecyclerView rvProfilePhotos;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Takes views that the subclass has already found in the inflated tree. _localFieldCount tells
   * the base class how many observed fields to track, and FragmentProfilePhotosBindingImpl passes
   * 0.
   */
  protected FragmentProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnCapturePhoto, RecyclerView rvProfilePhotos, TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapturePhoto = btnCapturePhoto;
    this.rvProfilePhotos = rvProfilePhotos;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @NonNull
  public static FragmentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters and the caller adds
    // the returned root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePhotosBinding>inflateInternal(inflater, R.layout.fragment_profile_photos, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentProfilePhotosBinding>inflateInternal(inflater, R.layout.fragment_profile_photos, null, false, component);
  }

  public static FragmentProfilePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_profile_photos layout id and casts it to this type.
    return (FragmentProfilePhotosBinding)bind(component, view, R.layout.fragment_profile_photos);
  }
}
