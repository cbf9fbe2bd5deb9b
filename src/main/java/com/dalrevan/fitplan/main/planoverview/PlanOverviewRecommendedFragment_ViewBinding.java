/*
 * Wires a PlanOverviewRecommendedFragment to its inflated view. The constructor first runs the
 * toolbar base binding, then assigns each required view to a fragment field, hooks the cross view
 * to onCrossClick, and fills the color, dimension and string fields from resources. unbind
 * reverses the view part: it nulls the view fields and removes the cross listener before calling
 * the base unbind. The fragment's view fields are usable only between these two calls.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButtonRecommended;

public class PlanOverviewRecommendedFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private PlanOverviewRecommendedFragment target;

    private View crossView;

    public PlanOverviewRecommendedFragment_ViewBinding(final PlanOverviewRecommendedFragment target, View source) {
        // The base binding runs first, so the toolbar fields it sets exist before this class binds
        // its own views.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class. A layout
        // mismatch therefore fails here instead of showing up later as a null field.
        target.workoutDaysRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'workoutDaysRv'", RecyclerView.class);
        target.athleteNameTv = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'athleteNameTv'", TextView.class);
        target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitleTv'", TextView.class);
        target.planTrainingLengthTv = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'planTrainingLengthTv'", TextView.class);
        target.planDescriptionTv = Utils.findRequiredViewAsType(source, R.id.plan_description, "field 'planDescriptionTv'", TextView.class);
        target.userLevelTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_level, "field 'userLevelTv'", TextView.class);
        target.userTrainingTypeTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_type, "field 'userTrainingTypeTv'", TextView.class);
        target.userTrainingLocationTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_location, "field 'userTrainingLocationTv'", TextView.class);
        target.videoContainer = Utils.findRequiredView(source, R.id.video_container, "field 'videoContainer'");
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.plan_user_name, "field 'userNameTv'", TextView.class);
        target.magicButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'magicButton'", MagicButtonRecommended.class);
        target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentScrollView'", NestedScrollView.class);
        // The cross view is stored only so unbind can remove its listener, because the fragment
        // keeps no field for it.
        view = Utils.findRequiredView(source, R.id.cross, "method 'onCrossClick'");
        crossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCrossClick();
            }
        });

        // Resources come from the source view's context. getDimension keeps
        // toolbarBackgroundHeight as a raw float, while getDimensionPixelSize rounds
        // workoutItemHeight to whole pixels for the int field.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.spanTextColor = ContextCompat.getColor(context, R.color.fitplan_2);
        target.toolbarBackgroundHeight = res.getDimension(R.dimen.toolbar_offset);
        target.workoutItemHeight = res.getDimensionPixelSize(R.dimen.holder_height_workout_day);

        target.appendedApostrophe = res.getString(R.string.appended_apostrophe_s);
        target.readMore = res.getString(R.string.discover_plan_read_more);
        target.readLess = res.getString(R.string.discover_plan_read_less);
    }

    @Override
    public void unbind() {
        PlanOverviewRecommendedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a repeated unbind throw above rather than
        // touch fields that are already cleared.
        this.target = null;

        // Only the view fields are cleared. The color, dimension and string values stay on the
        // fragment after unbinding.
        target.workoutDaysRv = null;
        target.athleteNameTv = null;
        target.planTitleTv = null;
        target.planTrainingLengthTv = null;
        target.planDescriptionTv = null;
        target.userLevelTv = null;
        target.userTrainingTypeTv = null;
        target.userTrainingLocationTv = null;
        target.videoContainer = null;
        target.userNameTv = null;
        target.magicButton = null;
        target.contentScrollView = null;

        crossView.setOnClickListener(null);
        crossView = null;

        // The base binding is released last, after this class has dropped its own references and
        // listener.
        super.unbind();
    }
}
