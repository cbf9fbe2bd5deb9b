package com.dalrevan.fitplan.main.feed.cell.header;

import android.view.View;

import com.dalrevan.fitplan.R;

import f.b.a.b_2;
import f.b.a.d_2;

@d_2(R.layout.cell_header)
public class HeaderCell extends b_2<HeaderCell.Header, b_2.a_2<HeaderCell.Header>> {

    public HeaderCell(View itemView) {
        super(itemView);
    }

    /**
     * Nothing to bind here. Header holds no fields, so the cell shows its layout unchanged.
     */
    @Override
    protected void bindView() {

    }

    public static class Header {
    }

}
