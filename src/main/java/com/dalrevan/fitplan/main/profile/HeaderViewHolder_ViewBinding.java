/*
 * Binds a HeaderViewHolder to its profile header layout, copying the profile image, name label,
 * days-on-app label, a data Group and four statistic labels from the given root into the holder's
 * fields. unbind() nulls all eight fields and marks the binding as spent, so it can run only once.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

/**
 * {@link HeaderViewHolder} binder class.
 */
public final class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        // Optional lookups return null instead of throwing when the id is absent, so any of these
        // fields may be null if the layout lacks that view, and code using them must check first.
        target.mImage = Utils.findOptionalViewAsType(source, R.id.profile_image, "field 'mImage'", SimpleDraweeView.class);
        target.mNameLabel = Utils.findOptionalViewAsType(source, R.id.name_label, "field 'mNameLabel'", TextView.class);
        target.mDaysOnFitplan = Utils.findOptionalViewAsType(source, R.id.days_on_fitplan, "field 'mDaysOnFitplan'", TextView.class);

        // Group is a ConstraintLayout helper whose visibility applies to every view it references.
        target.dataGroup = Utils.findOptionalViewAsType(source, R.id.dataGroup, "field 'dataGroup'", Group.class);
        target.totalFitplansTV = Utils.findOptionalViewAsType(source, R.id.total_fitplans, "field 'totalFitplansTV'", TextView.class);
        target.totalMinutesTV = Utils.findOptionalViewAsType(source, R.id.total_minutes, "field 'totalMinutesTV'", TextView.class);
        target.caloriesBurnedTV = Utils.findOptionalViewAsType(source, R.id.calories_burned, "field 'caloriesBurnedTV'", TextView.class);
        target.workoutsDoneTV = Utils.findOptionalViewAsType(source, R.id.workouts_done, "field 'workoutsDoneTV'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mNameLabel = null;
        target.mDaysOnFitplan = null;
        target.dataGroup = null;
        target.totalFitplansTV = null;
        target.totalMinutesTV = null;
        target.caloriesBurnedTV = null;
        target.workoutsDoneTV = null;
    }
}
