/*
 * Binds a PreviousPlanViewHolder to a swipeable row, storing the plan view, image and swipe layout
 * in the holder. It finds three action layouts, stores them as LinearLayouts and wires each one to
 * a holder callback (resume, restart, delete) through a debouncing click listener. The raw View of
 * each action is kept in this binding so unbind() can detach the listeners after clearing the
 * holder's fields. unbind() may run only once.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class PreviousPlanViewHolder_ViewBinding implements Unbinder {
    private PreviousPlanViewHolder target;

    /**
     * Kept apart from the holder's fields so the listeners can still be removed after those fields
     * are nulled.
     */
    private View resumeLayoutView;
    private View restartLayoutView;
    private View deleteLayoutView;

    public PreviousPlanViewHolder_ViewBinding(final PreviousPlanViewHolder target, View source) {
        this.target = target;

        target.mPreviousPlanView = Utils.findRequiredViewAsType(source, R.id.previous_plan_view, "field 'mPreviousPlanView'", PreviousPlanView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'mImage'", SimpleDraweeView.class);

        target.layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'layout'", SwipeRevealLayout.class);
        // Found as a plain View first so the same reference can receive the listener; castView
        // then throws if it is not a LinearLayout.
        View resumeLayout = Utils.findRequiredView(source, R.id.resume_layout, "field 'resumeLayout' and method 'onResumeClick'");
        target.resumeLayout = Utils.castView(resumeLayout, R.id.resume_layout, "field 'resumeLayout'", LinearLayout.class);
        this.resumeLayoutView = resumeLayout;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so
        // a quick double tap calls onResumeClick only once.
        resumeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onResumeClick(clicked);
            }
        });
        View restartLayout = Utils.findRequiredView(source, R.id.restart_layout, "field 'restartLayout' and method 'onRestartClick'");
        target.restartLayout = Utils.castView(restartLayout, R.id.restart_layout, "field 'restartLayout'", LinearLayout.class);
        this.restartLayoutView = restartLayout;
        restartLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRestartClick(clicked);
            }
        });
        // The delete action goes to the holder's general onClick handler rather than to a
        // delete-named method.
        View deleteLayout = Utils.findRequiredView(source, R.id.delete_layout, "field 'deleteLayout' and method 'onClick'");
        target.deleteLayout = Utils.castView(deleteLayout, R.id.delete_layout, "field 'deleteLayout'", LinearLayout.class);
        this.deleteLayoutView = deleteLayout;
        deleteLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PreviousPlanViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreviousPlanView = null;
        target.mImage = null;
        target.layout = null;
        target.resumeLayout = null;
        target.restartLayout = null;
        target.deleteLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the holder reachable.
        this.resumeLayoutView.setOnClickListener(null);
        this.resumeLayoutView = null;
        this.restartLayoutView.setOnClickListener(null);
        this.restartLayoutView = null;
        this.deleteLayoutView.setOnClickListener(null);
        this.deleteLayoutView = null;
    }
}
