/*
 * Binds an athlete search result into view_holder_search. bindView reads the item from getItem,
 * tags the row with the athlete id, loads the screenshot focused on its top centre and writes the
 * formatted full name.
 */
package com.dalrevan.fitplan.main.search.cell;

import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.search.SearchAthlete;
import com.dalrevan.fitplan.views.BaseCell;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.view_holder_search)
public class AthleteCell extends BaseCell<SearchAthlete, Cell.Listener<SearchAthlete>> {

    SimpleDraweeView image;
    TextView name;

    String firstAndLastName;

    public AthleteCell(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindView() {
        SearchAthlete data = getItem();
        itemView.setTag(data.athleteId);
        image.setImageURI(data.screenshot);
        // In fractions of the image: x 0.5 is the horizontal middle, y 0 the top edge.
        PointF faceFocusPoint = new PointF(0.5f, 0);
        PointF topCenter = faceFocusPoint;
        image.getHierarchy().setActualImageFocusPoint(topCenter);
        // getString fills first_and_last_name with the first name, then the last name.
        name.setText(name.getResources().getString(R.string.first_and_last_name, data.athleteFirstName, data.athleteLastName));
    }
}
