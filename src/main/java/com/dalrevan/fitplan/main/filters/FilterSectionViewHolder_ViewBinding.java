/*
 * Fills a FilterSectionViewHolder with its title, subtitle and button container views from the row
 * view, then reads two filter button margins in pixels from resources. Unbind nulls only the view
 * fields; the margins are plain ints and stay set.
 */
package com.dalrevan.fitplan.main.filters;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class FilterSectionViewHolder_ViewBinding implements Unbinder {
  private FilterSectionViewHolder target;


  public FilterSectionViewHolder_ViewBinding(FilterSectionViewHolder target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);

    // The dimensions are read through the source view's context, so the pixel sizes match that
    // view's display density.
    Resources r = source.getContext().getResources();
    target.buttonMargin = r.getDimensionPixelSize(R.dimen.filter_button_margin);
    target.halfButtonMargin = r.getDimensionPixelSize(R.dimen.filter_button_half_margin);
  }

  @Override
  public void unbind() {
    FilterSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.buttonLayout = null;
  }
}
