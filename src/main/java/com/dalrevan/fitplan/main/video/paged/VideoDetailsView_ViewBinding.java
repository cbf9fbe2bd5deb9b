/*
 * Binds the header title and description TextViews of a VideoDetailsView and nulls both on unbind,
 * which throws if it is called a second time.
 */
package com.dalrevan.fitplan.main.video.paged;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class VideoDetailsView_ViewBinding implements Unbinder {
  private VideoDetailsView target;

  /**
   * The one-argument form makes the view both the target and the root that is searched for child
   * ids, so its children must already be inflated.
   */
  public VideoDetailsView_ViewBinding(VideoDetailsView target) {
    this(target, target);
  }

  public VideoDetailsView_ViewBinding(VideoDetailsView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    // Both lookups are required, so a layout missing either id fails at bind time.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.header_description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
  }
}
