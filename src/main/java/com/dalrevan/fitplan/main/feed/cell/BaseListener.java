/*
 * Gives cell listeners an empty click handler to inherit.
 */
package com.dalrevan.fitplan.main.feed.cell;

import io.techery.celladapter.Cell;

public class BaseListener<T> implements Cell.Listener<T> {
    @Override
    public void onCellClicked(T t) {
    }
}
