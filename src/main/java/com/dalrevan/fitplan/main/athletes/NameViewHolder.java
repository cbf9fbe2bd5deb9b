package com.dalrevan.fitplan.main.athletes;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.utils.NameUtil;

/**
 * Name row of the athlete details list; the text is the athlete's first and last name (NameUtil.getFullName).
 */
class NameViewHolder extends RecyclerViewHolder {
    TextView mLabel;

    public NameViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_athlete_details_name);
    }

    public void bind(AthletesDetailsModel athlete) {
        mLabel.setText(NameUtil.getFullName(athlete.getFirstName(), athlete.getLastName()));
    }
}
