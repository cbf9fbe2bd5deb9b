/*
 * Shows a "show more" row in a cell list. It formats the bound DaysModel's day count into the
 * showAll pattern and writes the result to a single TextView.
 */
package com.dalrevan.fitplan.main.planoverview.cell;

import android.view.View;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.BaseCell;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.view_holder_plan_recommended_view_more)
public class DaysCell extends BaseCell<DaysModel, Cell.Listener<DaysModel>> {
    TextView showMoreDays;
    String showAll;

    public DaysCell(View view) {
        super(view);
    }

    @Override
    protected void bindView() {
        // With no item bound, the text is left as it was.
        if (getItem() != null) {
            showMoreDays.setText(String.format(showAll, getItem().getDays()));
        }
    }
}
