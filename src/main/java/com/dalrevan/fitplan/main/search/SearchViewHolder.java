/*
 * Shows one search result (an athlete, a plan or a workout) in a view_holder_search row through
 * three bind overloads. SearchViewHolder_ViewBinding fills the three views and four format
 * strings. Every bind call must therefore come after that binding, or it reads null fields. Each
 * overload stores the result's id as the row's tag, loads the screenshot and formats the text
 * lines.
 */
package com.dalrevan.fitplan.main.search;

import android.graphics.PointF;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.domain.search.SearchAthlete;
import com.dalrevan.fitplan.domain.search.SearchPlan;
import com.dalrevan.fitplan.domain.search.SearchWorkout;

public class SearchViewHolder extends RecyclerViewHolder {

    /**
     * Filled by SearchViewHolder_ViewBinding from R.id.image, R.id.name and R.id.details.
     */
    SimpleDraweeView mImage;
    TextView mName;
    TextView mDetails;

    /**
     * Format strings read from resources at binding time: mBulletPoint joins two texts,
     * mFirstAndLastName takes first then last name, mDayPlan a day count, mExercises an exercise
     * count.
     */
    String mBulletPoint;
    String mFirstAndLastName;
    String mDayPlan;
    String mExercises;

    public SearchViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_search, false);
    }

    public void bind(SearchAthlete athlete) {
        itemView.setTag(athlete.athleteId);
        mImage.setImageURI(athlete.screenshot);
        // Given in fractions of image width and height: x 0.5 is the horizontal middle and y 0 the
        // top edge.
        PointF faceFocusPoint = new PointF(0.5f, 0);
        PointF topCenter = faceFocusPoint;
        mImage.getHierarchy().setActualImageFocusPoint(topCenter);
        // Athlete rows set only the name; mDetails is not written here.
        mName.setText(String.format(mFirstAndLastName, athlete.athleteFirstName,athlete.athleteLastName));
    }

    public void bind(SearchPlan plan){
        itemView.setTag(plan.planId);
        mImage.setImageURI(plan.screenshot);
        mName.setText(plan.name);
        String athleteName = String.format(mFirstAndLastName, plan.athleteFirstName, plan.athleteLastName);
        String planLength = String.format(mDayPlan, plan.dayCount);
        // The athlete name goes first and the plan length second in the bullet-point format.
        mDetails.setText(String.format(mBulletPoint, athleteName, planLength));
    }

    public void bind(SearchWorkout workout) {
        itemView.setTag(workout.workoutId);
        mImage.setImageURI(workout.screenshot);
        mName.setText(workout.name);
        String athleteName = String.format(mFirstAndLastName, workout.athleteFirstName, workout.athleteLastName);
        String exercises = String.format(mExercises, workout.exerciseCount);
        mDetails.setText(String.format(mBulletPoint, athleteName, exercises));
    }
}
