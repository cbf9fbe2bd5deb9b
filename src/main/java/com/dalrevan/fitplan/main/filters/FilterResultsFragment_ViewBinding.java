/*
 * Extends the toolbar fragment's binding to also assign FilterResultsFragment's list, chip group,
 * empty-results layout and its button from the root view. Unbinding clears these four fields
 * first, then lets the parent clear the toolbar bindings. Each lookup is required, so a layout
 * missing any of these ids fails when the binding is created.
 */
package com.dalrevan.fitplan.main.filters;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.google.android.material.chip.ChipGroup;

public class FilterResultsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private FilterResultsFragment target;

  public FilterResultsFragment_ViewBinding(FilterResultsFragment target, View source) {
    // The parent binding runs first, so the inherited toolbar fields are assigned before this
    // class's own lookups.
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.filter_chip_group, "field 'chipGroup'", ChipGroup.class);
    target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'noResultsLayout'", RelativeLayout.class);
    target.noResultsButton = Utils.findRequiredViewAsType(source, R.id.filter_results_button, "field 'noResultsButton'", Button.class);
  }

  @Override
  public void unbind() {
    FilterResultsFragment target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.chipGroup = null;
    target.noResultsLayout = null;
    target.noResultsButton = null;

    // The parent's fields are cleared only after this class's four, mirroring the constructor's
    // order in reverse.
    super.unbind();
  }
}
