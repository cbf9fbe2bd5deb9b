/*
 * A section header whose label is fixed to the athlete plans string when it is created.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.ViewGroup;

import com.dalrevan.fitplan.R;

class PlansSectionHeaderViewHolder extends SectionHeaderViewHolder {
    public PlansSectionHeaderViewHolder(ViewGroup parent) {
        super(parent);
        mLabel.setText(R.string.athlete_plans);
    }
}
