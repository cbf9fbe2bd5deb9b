/*
 * Finds the error screen's reload button with a required lookup and stores it in the fragment;
 * unbind clears it. Calling unbind a second time throws IllegalStateException.
 */
package com.dalrevan.fitplan.main.feed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class FeedErrorFragment_ViewBinding implements Unbinder {
  private FeedErrorFragment target;

  public FeedErrorFragment_ViewBinding(FeedErrorFragment target, View source) {
    this.target = target;

    target.reloadBtn = Utils.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn'");
  }

  @Override
  public void unbind() {
    FeedErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reloadBtn = null;
  }
}
