package com.dalrevan.fitplan.main.profile;

import android.widget.TextView;

import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.databinding.ViewHolderProfileStickyHeaderBinding;

/**
 * The sticky section header of the profile list (weekly goal, active plan, previous plans, single
 * workouts); mHeaderLabel is bound by ProfileHeaderViewHolder_ViewBinding.
 */
public class ProfileHeaderViewHolder extends RecyclerViewHolder {

    TextView mHeaderLabel;

    public ProfileHeaderViewHolder(ViewHolderProfileStickyHeaderBinding binding) {
        super(binding.getRoot());
    }

    public void bind(String headerText) {
        mHeaderLabel.setText(headerText);
    }
}
