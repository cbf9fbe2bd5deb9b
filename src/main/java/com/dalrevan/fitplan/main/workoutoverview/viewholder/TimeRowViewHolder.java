/*
 * Renders one set's duration as a set number plus a time text made of the element pattern, the
 * time label, a minutes-and-seconds value and a change suffix. bind uses the ready values of a
 * TimeRowItem, while bindValues derives them from the current and previous UserSet.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.main.workoutoverview.items.TimeRowItem;

public class TimeRowViewHolder extends BaseRowViewHolder<TimeRowItem> {

    @BindView(R.id.set_number)
    TextView mSetNumber;
    @BindView(R.id.time)
    TextView mTime;
    @BindString(R.string.overview_element)
    String mOverviewElement;
    @BindString(R.string.overview_time)
    String mOverviewTime;
    @BindString(R.string.overview_improvement)
    String mImprovement;
    @BindString(R.string.overview_worsenings)
    String mWorsenings;

    public TimeRowViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_time_row);
    }

    @Override
    public void bind(TimeRowItem item) {
        mSetNumber.setText(item.setNumber);

        // The seconds are split into minutes and remaining seconds for the dialog_time_timer
        // string, so 125 gives 2 and 5; a null value shows "~".
        String timeText = item.seconds != null ?
                itemView.getContext().getString(R.string.dialog_time_timer, (item.seconds / 60), (item.seconds % 60))
                : "~";

        // Any non-null change gets a suffix in seconds: above zero uses the improvement pattern,
        // zero or below uses the worsenings pattern.
        String timeImp = item.improvement != null ?
                String.format(item.improvement > 0 ? mImprovement : mWorsenings, String.valueOf(item.improvement)) : "";

        mTime.setText(String.format(mOverviewElement, mOverviewTime, timeText, timeImp).trim());
    }

    public void bindValues(String setNumber, UserSet set, UserSet previousSet) {
        int time = set != null ? set.getTimeSeconds() : 0;

        // Change against the previous set; a negative previous value counts as no previous value
        int timeImprovement = 0;
        // For example, previous 60 s and current 90 s give 30; a negative previous time counts the
        // whole 90.
        if (previousSet != null)
            timeImprovement = previousSet.getTimeSeconds() >= 0 ? time - previousSet.getTimeSeconds() : time;

        mSetNumber.setText(setNumber);

        String timeText = time > 0 ?
                itemView.getContext().getString(R.string.dialog_time_timer, (time / 60), (time % 60)) : "~";

        // Only a gain in seconds gets a suffix, so a shorter time than before shows no change
        // text.
        String timeImp = timeImprovement > 0 ? String.format(mImprovement, String.valueOf(timeImprovement)) : "";

        mTime.setText(String.format(mOverviewElement, mOverviewTime, timeText, timeImp).trim());
    }
}
