/*
 * Binds one trainer row: Glide loads the trainer's picture into the image view, the name is joined
 * from first and last name, and the line below gives how many of the trainer's plans RealmManager
 * holds.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.RealmManager;
import com.dalrevan.fitplan.data.models.athletes.AthleteModel;
import com.dalrevan.fitplan.utils.NameUtil;

/**
 * A row of the trainers list: the trainer's picture, name and how many plans of theirs the app
 * holds.
 */
class AthleteViewHolder extends RecyclerViewHolder {
    ImageView mImage;
    TextView mLabel;
    TextView mShortDescription;

    AthleteViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_athlete);
    }

    void bind(AthleteModel athlete) {
        Glide.with(itemView).load(athlete.getImageUrl()).into(mImage);
        mLabel.setText(NameUtil.getFullName(athlete.getFirstName(), athlete.getLastName()));
        // The count is both the plural selector and the format argument, so 3 chooses the plural
        // form and is printed in it.
        int plans = RealmManager.getPlanCountForAthlete(athlete.getId());
        mShortDescription.setText(itemView.getResources().getQuantityString(R.plurals.discover_trainer_plans, plans, plans));
    }
}
