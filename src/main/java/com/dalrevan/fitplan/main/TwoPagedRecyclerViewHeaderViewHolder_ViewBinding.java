/*
 * Wires TwoPagedRecyclerViewHeaderViewHolder to its layout: six required view lookups and one
 * string resource in the constructor, undone in unbind. unbind nulls only the view fields and
 * leaves the string in place. Each lookup throws when the id is missing, and the typed lookups
 * also throw when the view has another type, so a layout mismatch shows up as soon as the holder
 * is bound.
 */
package com.dalrevan.fitplan.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.viewpagerindicator.CirclePageIndicator;

public class TwoPagedRecyclerViewHeaderViewHolder_ViewBinding implements Unbinder {
  private TwoPagedRecyclerViewHeaderViewHolder target;

  public TwoPagedRecyclerViewHeaderViewHolder_ViewBinding(TwoPagedRecyclerViewHeaderViewHolder target,
      View source) {
    this.target = target;

    // Untyped lookup, because the header is only used through View methods such as setVisibility.
    target.mHeader = Utils.findRequiredView(source, R.id.header, "field 'mHeader'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", SimpleDraweeView.class);
    target.mBlurredImage = Utils.findRequiredViewAsType(source, R.id.blurred_image, "field 'mBlurredImage'", SimpleDraweeView.class);
    target.mInlineVideo = Utils.findRequiredViewAsType(source, R.id.inline_video, "field 'mInlineVideo'", VideoSurfaceView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved from the source view's resources; bind uses it as a format pattern for the trimmed
    // name.
    target.mAppendedApostropheS = res.getString(R.string.appended_apostrophe_s);
  }

  @Override
  public void unbind() {
    TwoPagedRecyclerViewHeaderViewHolder target = this.target;
    // Stops a second unbind; the holder keeps its string after the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mImage = null;
    target.mBlurredImage = null;
    target.mInlineVideo = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
