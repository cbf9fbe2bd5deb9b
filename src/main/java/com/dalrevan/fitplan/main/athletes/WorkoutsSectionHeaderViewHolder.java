/*
 * Picks the header text once, when the holder is created, from the current user's paid status: the
 * single-workouts string for paid users and the free string otherwise.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.ViewGroup;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

class WorkoutsSectionHeaderViewHolder extends SectionHeaderViewHolder {
    public WorkoutsSectionHeaderViewHolder(ViewGroup parent) {
        super(parent);
        if (DalreVan.getUserManager().isPaidUser())
            mLabel.setText(R.string.athlete_single_workouts);
        else
            mLabel.setText(R.string.athlete_free);
    }
}
