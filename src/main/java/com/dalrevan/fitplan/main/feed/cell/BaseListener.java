package com.dalrevan.fitplan.main.feed.cell;

import f.b.a.b_2;

/**
 * Empty onCellClicked lets subclasses override only the callbacks they need.
 */
public class BaseListener<T> implements b_2.a_2<T> {
    @Override
    public void onCellClicked(T t) {
    }
}
