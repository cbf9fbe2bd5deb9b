/*
 * Finds the athletes screen's title text and recycler view under the source view and stores them
 * on the fragment. unbind clears both and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class AthletesFragment_ViewBinding implements Unbinder {
  private AthletesFragment target;

  public AthletesFragment_ViewBinding(AthletesFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AthletesFragment target = this.target;
    // A second unbind reaches this throw because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRecyclerView = null;
  }
}
