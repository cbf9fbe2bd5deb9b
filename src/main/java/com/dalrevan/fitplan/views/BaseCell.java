/*
 * A list cell base class that binds the subclass's ButterKnife-annotated fields to views inside
 * itemView once the Cell superclass is set up.
 */
package com.dalrevan.fitplan.views;

import android.view.View;

import butterknife.ButterKnife;

import io.techery.celladapter.Cell;

public abstract class BaseCell<ITEM, LISTENER extends Cell.Listener<ITEM>> extends Cell<ITEM, LISTENER> {
    public BaseCell(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
