/*
 * Binds an exercise list row: the image, name, summary and download indicator are each looked up
 * by id and checked against the named class, so a layout that lacks any of them fails at bind
 * time. unbind nulls all four and throws if it runs again after the first call.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class ExerciseListViewHolder_ViewBinding implements Unbinder {
  private ExerciseListViewHolder target;

  public ExerciseListViewHolder_ViewBinding(ExerciseListViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.exercise_image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'name'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.exercise_summary, "field 'summary'", TextView.class);
    target.cacheIndicator = Utils.findRequiredViewAsType(source, R.id.download_indicator, "field 'cacheIndicator'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExerciseListViewHolder target = this.target;
    // The target is nulled just below, so this check is what catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.summary = null;
    target.cacheIndicator = null;
  }
}
