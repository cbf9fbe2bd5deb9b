/*
 * Fills the dialog's root, timer text and progress bar fields by id. ButterKnife.bind(this) in the
 * dialog's constructor binds against its window's decor view. unbind nulls the three fields and
 * throws if called a second time.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RestTimerDialog_ViewBinding implements Unbinder {
  private RestTimerDialog target;

  public RestTimerDialog_ViewBinding(RestTimerDialog target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timeTv'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
  }

  @Override
  public void unbind() {
    RestTimerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.timeTv = null;
    target.progress = null;
  }
}
