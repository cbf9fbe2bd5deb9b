/*
 * Binds the checkmark, title and icon child views of a FilterButtonView into its fields, and
 * clears them again on unbind. The one-argument constructor searches the button's own view tree.
 * Each lookup throws if the id is missing or the view has a different type.
 */
package com.dalrevan.fitplan.main.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class FilterButtonView_ViewBinding implements Unbinder {
  private FilterButtonView target;

  public FilterButtonView_ViewBinding(FilterButtonView target) {
    this(target, target);
  }

  public FilterButtonView_ViewBinding(FilterButtonView target, View source) {
    this.target = target;

    target.check = Utils.findRequiredViewAsType(source, R.id.checkmark, "field 'check'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterButtonView target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.title = null;
    target.icon = null;
  }
}
