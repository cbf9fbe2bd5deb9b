/*
 * Exposes the views of a trainer's details fragment as typed fields. The fragment can then fill
 * the header image, the included about block, the video container and the plan list without id
 * lookups. The about field is itself a binding of an included layout, so its views are reached
 * through it and not directly. Callers get an instance from inflate, or from bind on a view
 * inflated from fragment_athlete_details.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The views of fragment_athlete_details, a trainer's page: the collapsing header with the image,
 * the included "about" block, the video and the list of the trainer's plans.
 */
public abstract class FragmentAthleteDetailsBinding extends ViewDataBinding {
  /**
   * Nested binding of the included about layout; reach its views as fields of this object.
   */
  @NonNull
  public final LayoutAthleteDetailsAboutBinding about;

  @NonNull
  public final ImageView athleteDown;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final LinearLayout content;

  /**
   * A Fresco view, so the picture is usually loaded by URI through its setImageURI rather than
   * from a bitmap.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final ConstraintLayout mainCollapsing;

  @NonNull
  public final CoordinatorLayout recyclerParent;

  /**
   * The caller must supply the layout manager and adapter; the binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  /**
   * An empty frame for the video; the binding places nothing in it.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The arguments must arrive in this exact order, because the concrete binding passes views
   * positionally by type. Swapping two views of the same type would compile but assign the wrong
   * view.
   */
  protected FragmentAthleteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAthleteDetailsAboutBinding about, ImageView athleteDown,
      CollapsingToolbarLayout collapsing, LinearLayout content, SimpleDraweeView image,
      AppBarLayout mainAppbar, ConstraintLayout mainCollapsing, CoordinatorLayout recyclerParent,
      RecyclerView recyclerView, NestedScrollView scrollView, Toolbar toolbar,
      TextView toolbarTextView, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.athleteDown = athleteDown;
    this.collapsing = collapsing;
    this.content = content;
    this.image = image;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.recyclerParent = recyclerParent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentAthleteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // for the fragment's view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAthleteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the library builds, including the nested one for the
    // about block.
    return ViewDataBinding.<FragmentAthleteDetailsBinding>inflateInternal(inflater, R.layout.fragment_athlete_details, root, attachToRoot, component);
  }

  public static FragmentAthleteDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_athlete_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAthleteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_athlete_details.
    return (FragmentAthleteDetailsBinding)bind(component, view, R.layout.fragment_athlete_details);
  }
}
