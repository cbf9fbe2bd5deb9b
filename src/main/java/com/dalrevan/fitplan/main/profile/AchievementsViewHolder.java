/*
 * Fills one recycler row with two counts: how many workouts the user manager reports as completed,
 * and a plan count passed in by the caller.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.user.UserWorkout;

import java.util.List;

public class AchievementsViewHolder extends RecyclerViewHolder {

    @BindView(R.id.week)
    TextView mViewHolderWorkoutStatsWorkoutsTextview;
    @BindView(R.id.visible)
    TextView mViewHolderWorkoutStatsFitplansTextview;

    public AchievementsViewHolder(ViewGroup viewGroup){
        // Inflates R.layout.view_holder_athlete_details_plan, which must contain R.id.week and
        // R.id.visible for the bound fields.
        super(viewGroup, R.layout.view_holder_athlete_details_plan);
    }

    public void bind(int successfulPlans){
        List<UserWorkout> completedWorkouts = DalreVan.getUserManager().getAllCompletedWorkouts();
        // A null list leaves the workouts text unchanged instead of showing zero.
        if(completedWorkouts != null) {
            mViewHolderWorkoutStatsWorkoutsTextview.setText(Integer.toString(completedWorkouts.size()));
        }

        mViewHolderWorkoutStatsFitplansTextview.setText(Integer.toString(successfulPlans));
    }


}
