/*
 * Looks up the feed fragment's recycler view, error layout and reload button in the inflated view
 * and stores them in its fields; unbind sets them back to null. Each lookup uses ButterKnife's
 * required lookup, which throws when the id is missing from the layout.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverFeedFragment_ViewBinding implements Unbinder {
  private DiscoverFeedFragment target;

  public DiscoverFeedFragment_ViewBinding(DiscoverFeedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.reloadBtn = Utils.findRequiredView(source, R.id.realoadBtn, "field 'reloadBtn'");
  }

  @Override
  public void unbind() {
    DiscoverFeedFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorLayout = null;
    target.reloadBtn = null;
  }
}
