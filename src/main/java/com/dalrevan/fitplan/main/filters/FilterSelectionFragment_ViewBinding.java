/*
 * Extends the toolbar fragment binding with the filter screen's list, close icon, reset button and
 * results button. The base class binds its own views first. Unbind clears this class's fields
 * before it hands over to the base unbind.
 */
package com.dalrevan.fitplan.main.filters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public final class FilterSelectionFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private FilterSelectionFragment target;

  public FilterSelectionFragment_ViewBinding(FilterSelectionFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id, so fragment code must
    // null-check these four views.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cross = Utils.findOptionalViewAsType(source, R.id.cross, "field 'cross'", ImageView.class);
    target.resetButton = Utils.findOptionalViewAsType(source, R.id.toolbar_reset_button, "field 'resetButton'", TextView.class);
    target.resultsButton = Utils.findOptionalViewAsType(source, R.id.filter_results_button, "field 'resultsButton'", Button.class);
  }

  @Override
  public void unbind() {
    FilterSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cross = null;
    target.resetButton = null;
    target.resultsButton = null;

    // Runs last, after this class has dropped its target, so the base binding then clears the
    // toolbar fields it owns.
    super.unbind();
  }
}
