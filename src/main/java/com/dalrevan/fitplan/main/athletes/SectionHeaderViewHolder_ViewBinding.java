package com.dalrevan.fitplan.main.athletes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

/**
 * Stores the layout's text view as SectionHeaderViewHolder.mLabel, which both header subclasses
 * write from their constructors; unbind nulls it and throws on a second call.
 */
public class SectionHeaderViewHolder_ViewBinding implements Unbinder {
  private SectionHeaderViewHolder target;

  public SectionHeaderViewHolder_ViewBinding(SectionHeaderViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout has no TextView with this id.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.text, "field 'mLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
  }
}
