/*
 * Fills each annotated field of a WorkoutHeaderViewPager from a source view. Each of the six views
 * is looked up by id and checked against its type, and the apostrophe string is read from
 * resources. unbind nulls the six view fields and the target reference, and a second call throws.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.viewpagerindicator.CirclePageIndicator;

public class WorkoutHeaderViewPager_ViewBinding implements Unbinder {
  private WorkoutHeaderViewPager target;

  public WorkoutHeaderViewPager_ViewBinding(WorkoutHeaderViewPager target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and names the field in its message.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerLayout'", FrameLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", SimpleDraweeView.class);
    target.mBlurredImage = Utils.findRequiredViewAsType(source, R.id.blurred_image, "field 'mBlurredImage'", SimpleDraweeView.class);
    target.mInlineVideo = Utils.findRequiredViewAsType(source, R.id.inline_video, "field 'mInlineVideo'", VideoSurfaceView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);

    // The string is resolved through the source view's context rather than the target's.
    Context context = source.getContext();
    target.mAppendedApostropheS = context.getResources().getString(R.string.appended_apostrophe_s);
  }

  @Override
  public void unbind() {
    WorkoutHeaderViewPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; mAppendedApostropheS keeps its value.
    target.headerLayout = null;
    target.mImage = null;
    target.mBlurredImage = null;
    target.mInlineVideo = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
