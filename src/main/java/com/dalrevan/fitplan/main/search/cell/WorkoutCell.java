/*
 * Binds a workout search result. bindView formats the athlete name and exercise count, tags the
 * row with the workout id, loads the screenshot and writes the name and details. Views and
 * resources are set up the same way as in PlanCell.
 */
package com.dalrevan.fitplan.main.search.cell;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.search.SearchWorkout;
import com.dalrevan.fitplan.views.BaseCell;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.view_holder_search)
public class WorkoutCell extends BaseCell<SearchWorkout, Cell.Listener<SearchWorkout>> {

    /**
     * Read from the row once in the constructor and reused by each bindView.
     */
    private Resources resources;

    public WorkoutCell(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
    }

    SimpleDraweeView image;
    TextView name;
    TextView details;


    @Override
    protected void bindView() {
        SearchWorkout data = getItem();
        String athleteName = resources.getString(R.string.first_and_last_name, data.athleteFirstName, data.athleteLastName);
        // The exercise count is the only argument, so 12 exercises are passed as 12 to
        // plan_single_length_format.
        String exerciseCount = resources.getString(R.string.plan_single_length_format, data.exerciseCount);

        itemView.setTag(data.workoutId);
        // As in PlanCell, the screenshot is set even when it is null.
        image.setImageURI(data.screenshot);
        name.setText(data.name);
        // The athlete name comes first and the exercise text second.
        details.setText(resources.getString(R.string.string_bullet_point_string, athleteName, exerciseCount));
    }
}
