/*
 * Connects a SuperSetView to its layout. The constructor finds the title, the chevron, the expand
 * header and the sets list by id, stores them in the view's fields and routes header clicks to
 * onClickExpandSuperSet. unbind clears those fields and the header's click listener once; a second
 * call throws IllegalStateException.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class SuperSetView_ViewBinding implements Unbinder {
  private SuperSetView target;

  private View expandSuperSetView;

  public SuperSetView_ViewBinding(final SuperSetView target, View source) {
    this.target = target;

    View view;
    target.setTitleTv = Utils.findRequiredViewAsType(source, R.id.super_set_name, "field 'setTitleTv'", TextView.class);
    target.expandImage = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'expandImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.expand_super_set, "field 'expandView' and method 'onClickExpandSuperSet'");
    // The header is stored as a plain View, since only its click and enabled state are used; the
    // field and the listener share the same view.
    target.expandView = view;
    expandSuperSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClickExpandSuperSet();
      }
    });
    target.setsLayout = Utils.findRequiredViewAsType(source, R.id.sets_layout, "field 'setsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuperSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTitleTv = null;
    target.expandImage = null;
    target.expandView = null;
    target.setsLayout = null;

    // Removing the listener stops the header from keeping a reference back to the cleared target.
    expandSuperSetView.setOnClickListener(null);
    expandSuperSetView = null;
  }
}
