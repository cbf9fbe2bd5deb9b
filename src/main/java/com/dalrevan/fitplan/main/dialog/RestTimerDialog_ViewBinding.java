/*
 * Assigns a RestTimerDialog's root view, timer TextView and progress ImageView from its window,
 * and nulls all three again on unbind.
 */
package com.dalrevan.fitplan.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RestTimerDialog_ViewBinding implements Unbinder {
    private RestTimerDialog target;

    public RestTimerDialog_ViewBinding(RestTimerDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public RestTimerDialog_ViewBinding(RestTimerDialog target, View source) {
        this.target = target;

        // root is fetched without a type check, so any view with that id is accepted; the other
        // two throw if the view has the wrong class.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timeTv'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
    }

    @Override
    public void unbind() {
        RestTimerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a second unbind fails at the check above.
        this.target = null;

        target.root = null;
        target.timeTv = null;
        target.progress = null;
    }
}
