/*
 * Binds a plan search result. bindView builds the athlete name and day-count texts from string
 * resources, then loads the screenshot, tags the row with the plan id and fills the name and
 * details views.
 */
package com.dalrevan.fitplan.main.search.cell;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.search.SearchPlan;
import com.dalrevan.fitplan.views.BaseCell;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.view_holder_search)
public class PlanCell extends BaseCell<SearchPlan, Cell.Listener<SearchPlan>> {

    /**
     * Taken from the row view once in the constructor and reused on every bindView.
     */
    private Resources resources;

    public PlanCell(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    /**
     * Set by PlanCell_ViewBinding; bindView needs all three to be non-null.
     */
    SimpleDraweeView image;
    TextView name;
    TextView details;

    @Override
    protected void bindView() {
        SearchPlan data = getItem();
        String athleteName = resources.getString(R.string.first_and_last_name, data.athleteFirstName,
                data.athleteLastName);
        // A dayCount of 30 is passed as the only argument to day_plan.
        String dayCount = resources.getString(R.string.day_plan, data.dayCount);
        // With a null screenshot the image view is cleared.
        image.setImageURI(data.screenshot);
        itemView.setTag(data.planId);
        name.setText(data.name);
        details.setText(resources.getString(R.string.string_bullet_point_string, athleteName, dayCount));
    }
}
