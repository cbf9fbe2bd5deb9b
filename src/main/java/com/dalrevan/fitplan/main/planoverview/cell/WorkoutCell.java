package com.dalrevan.fitplan.main.planoverview.cell;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;
import com.dalrevan.fitplan.views.BaseCell;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

@Layout(R.layout.view_holder_plan_overview_day)
public class WorkoutCell extends BaseCell<WorkoutDataHolder, Cell.Listener<WorkoutDataHolder>> {
    AppCompatImageView image;
    TextView dayLabel;
    TextView dayWorkout;
    /**
     * Low priority lets these thumbnails yield to other requests queued in the same Glide
     * instance.
     */
    private RequestOptions requestOptions = RequestOptions.priorityOf(Priority.LOW);

    public WorkoutCell(View view) {
        super(view);
    }

    @Override
    protected void bindView() {
        if (getItem() != null) {
            WorkoutDataHolder data = getItem();
            if (data.image != null) {
                // Glide is started from the item view's context, so the load follows that
                // context's lifecycle.
                RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext()).load(data.image);
                requestBuilder.apply(requestOptions);
                requestBuilder.into(image);
            }

            // offset is the only argument passed to the day_number format string.
            dayLabel.setText(itemView.getResources().getString(R.string.day_number, data.offset));
            dayWorkout.setText(data.name);
        }
    }
}
