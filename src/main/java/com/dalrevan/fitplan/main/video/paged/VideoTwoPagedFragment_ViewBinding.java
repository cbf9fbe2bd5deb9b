/*
 * Fills a VideoTwoPagedFragment's view fields from its layout: the video surface, header, plain
 * and blurred images, gradient overlay, pager and page indicator. It also loads one string
 * resource onto the fragment. Every lookup is required, so a missing id or a wrong view type fails
 * at bind time, with the field name in the message. unbind nulls the seven view fields only.
 */
package com.dalrevan.fitplan.main.video.paged;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.viewpagerindicator.CirclePageIndicator;

public class VideoTwoPagedFragment_ViewBinding implements Unbinder {
  private VideoTwoPagedFragment target;

  public VideoTwoPagedFragment_ViewBinding(VideoTwoPagedFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoView'", VideoSurfaceView.class);
    // header and blurredGradient are stored as plain View, so no type check is made for them.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.blurredImage = Utils.findRequiredViewAsType(source, R.id.blurred_image, "field 'blurredImage'", SimpleDraweeView.class);
    target.blurredGradient = Utils.findRequiredView(source, R.id.blurred_foreground_gradient, "field 'blurredGradient'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);

    // The string is read through the source view's context, so it follows that context's locale
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // This is a String rather than a view reference, so unbind leaves it set.
    target.appendedApostropheS = res.getString(R.string.appended_apostrophe_s);
  }

  @Override
  public void unbind() {
    VideoTwoPagedFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.header = null;
    target.image = null;
    target.blurredImage = null;
    target.blurredGradient = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
