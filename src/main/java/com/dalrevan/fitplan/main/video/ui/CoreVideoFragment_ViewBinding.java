/*
 * Binds a CoreVideoFragment's preview image and CoreVideoSurfaceView and reads a corner-radius
 * dimension from resources. unbind clears the two views but leaves the int radius in place.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class CoreVideoFragment_ViewBinding implements Unbinder {
  private CoreVideoFragment target;

  public CoreVideoFragment_ViewBinding(CoreVideoFragment target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
    // The cast requires the Core variant of the surface view under the shared video_surface_view
    // id.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoView'", CoreVideoSurfaceView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, and a nonzero value never
    // yields 0. For example, 8dp at density 2.0 gives 16.
    target.cornerRadius = res.getDimensionPixelSize(R.dimen.video_round_corner_radius);
  }

  @Override
  public void unbind() {
    CoreVideoFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoView = null;
  }
}
