package com.dalrevan.fitplan.main.athletes;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;

/**
 * Name row of the athlete details list; the text comes from AthleteUtility.getName.
 */
class NameViewHolder extends RecyclerViewHolder {
    TextView mLabel;

    public NameViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_athlete_details_name);
    }

    public void bind(AthletesDetailsModel athlete) {
        mLabel.setText(AthleteUtility.getName(athlete));
    }
}
