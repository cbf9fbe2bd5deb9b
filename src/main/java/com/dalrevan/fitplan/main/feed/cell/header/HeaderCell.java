/*
 * Defines a cell bound to the header layout; its Header item type is empty and bindView does
 * nothing, so the row shows the layout as inflated.
 */
package com.dalrevan.fitplan.main.feed.cell.header;

import android.view.View;

import com.dalrevan.fitplan.R;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.cell_header)
public class HeaderCell extends Cell<HeaderCell.Header, Cell.Listener<HeaderCell.Header>> {

    public HeaderCell(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindView() {

    }

    public static class Header {
    }

}
