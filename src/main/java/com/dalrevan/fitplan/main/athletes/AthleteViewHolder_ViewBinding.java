/*
 * Binds the three views of an athlete row (image, label, short description) to fields of the
 * holder at construction. unbind nulls them again and throws if called a second time.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class AthleteViewHolder_ViewBinding implements Unbinder {
  private AthleteViewHolder target;

  public AthleteViewHolder_ViewBinding(AthleteViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw at bind time.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_athlete_image, "field 'mImage'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.athlete_label, "field 'mLabel'", TextView.class);
    target.mShortDescription = Utils.findRequiredViewAsType(source, R.id.athlete_short_description, "field 'mShortDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    AthleteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mLabel = null;
    target.mShortDescription = null;
  }
}
