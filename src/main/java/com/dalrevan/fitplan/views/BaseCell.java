package com.dalrevan.fitplan.views;

import android.view.View;

import butterknife.ButterKnife;

import f.b.a.b_2;

public abstract class BaseCell<ITEM, LISTENER extends b_2.a_2<ITEM>> extends b_2<ITEM, LISTENER> {
    public BaseCell(View itemView) {
        super(itemView);
        // Runs inside the base constructor, so a subclass field initializer runs afterwards and
        // would overwrite a bound field.
        ButterKnife.a(this, itemView);
    }
}
