/*
 * Connects a SearchViewHolder to its inflated row. The constructor looks up the three views by id
 * and reads the four format strings from the row's resources. unbind drops the view references
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.dalrevan.fitplan.main.search;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class SearchViewHolder_ViewBinding implements Unbinder {
    private SearchViewHolder target;

    public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
        this.target = target;

        // If the id is missing or the view has another type, findRequiredViewAsType fails with the
        // quoted field name in its message.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mDetails = Utils.findRequiredViewAsType(source, R.id.details, "field 'mDetails'", TextView.class);

        Resources resources = source.getContext().getResources();
        target.mBulletPoint = resources.getString(R.string.string_bullet_point_string);
        target.mFirstAndLastName = resources.getString(R.string.first_and_last_name);
        target.mDayPlan = resources.getString(R.string.day_plan);
        target.mExercises = resources.getString(R.string.plan_single_length_format);
    }

    @Override
    public void unbind() {
        SearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views are cleared; the string fields keep their values.
        target.mImage = null;
        target.mName = null;
        target.mDetails = null;
    }
}
