/*
 * Wires the five star views of a RatingBar. Each star's click goes to onClickRating with the star
 * itself as the argument, and all five are collected, in order, into starsImageViews. unbind
 * empties the array field, detaches every listener, and throws if called twice.
 */
package com.dalrevan.fitplan.main.reward;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RatingBar_ViewBinding implements Unbinder {
  private RatingBar target;

  private View rating1View;

  private View rating2View;

  private View rating3View;

  private View rating4View;

  private View rating5View;

  /**
   * Uses the rating bar as both target and root, so the star ids are searched among its own
   * descendants; RatingBar is itself a View.
   */
  public RatingBar_ViewBinding(RatingBar target) {
    this(target, target);
  }

  public RatingBar_ViewBinding(final RatingBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rating_1, "method 'onClickRating'");
    rating1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets the single onClickRating handler serve all five stars.
        target.onClickRating(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_2, "method 'onClickRating'");
    rating2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRating(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_3, "method 'onClickRating'");
    rating3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRating(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_4, "method 'onClickRating'");
    rating4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRating(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_5, "method 'onClickRating'");
    rating5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRating(p0);
      }
    });
    // Each star is looked up a second time, as an ImageView, so a star of another type fails here
    // even though its click wiring succeeded. Required lookups never yield null, so the filtered
    // array always has five entries: index 0 is rating_1 and index 4 is rating_5.
    target.starsImageViews = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rating_1, "field 'starsImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.rating_2, "field 'starsImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.rating_3, "field 'starsImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.rating_4, "field 'starsImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.rating_5, "field 'starsImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    RatingBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starsImageViews = null;

    rating1View.setOnClickListener(null);
    rating1View = null;
    rating2View.setOnClickListener(null);
    rating2View = null;
    rating3View.setOnClickListener(null);
    rating3View = null;
    rating4View.setOnClickListener(null);
    rating4View = null;
    rating5View.setOnClickListener(null);
    rating5View = null;
  }
}
