/*
 * Groups the set rows of one superset under a title, with a chevron that expands or collapses
 * them. bind creates one SingleSetView per planned subset, choosing the row class from the
 * subset's flags or V1SetView when useV1Views is set. It gives each row the user's entry and last
 * entry at the same index and adds the row to setsLayout. Non-expandable groups start open and
 * number their subsets; expandable ones start collapsed and toggle through onClickExpandSuperSet,
 * which also turns the chevron. Subclasses supply the layout and react to onExpandedChanged.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.user.UserSuperSet;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel;

public abstract class SuperSetView extends LinearLayout {
    @BindView(R.id.super_set_name) TextView setTitleTv;
    @BindView(R.id.chevron) ImageView expandImage;
    @BindView(R.id.expand_super_set) View expandView;
    @BindView(R.id.sets_layout) LinearLayout setsLayout;

    protected boolean expandable;
    protected boolean useV1Views;

    public SuperSetView(Context context, boolean expandable, boolean useV1Views) {
        super(context);
        this.expandable = expandable;
        this.useV1Views = useV1Views;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }

    public void bind(SuperSetModel superSetModel, UserSuperSet userSuperSet, UserSuperSet lastUserSuperSet, SingleSetView.SetListener listener) {
        // A superset without a name falls back to the generic set title string.
        setTitleTv.setText(superSetModel.name == null ? getContext().getString(R.string.set_title) : superSetModel.name);
        boolean first = true;
        for(SetModel subSetModel : superSetModel.subsets) {
            if (!expandable) {
                // Renames the planned subset in place, so the model object itself changes; the
                // second subset becomes "2".
                subSetModel.name = String.valueOf(superSetModel.subsets.indexOf(subSetModel)+1);
            }
            // Entries are matched by position; when a list is shorter than the plan, the missing
            // rows get null, and the row's bind turns that into a fresh UserSet.
            int index = superSetModel.subsets.indexOf(subSetModel);
            UserSet userSet = null;
            if(userSuperSet != null) {
                if(index < userSuperSet.sets().size()) {
                    userSet = userSuperSet.sets().get(index);
                }
            }
            UserSet lastUserSet = null;
            if(lastUserSuperSet != null) {
                if(index < lastUserSuperSet.sets().size()) {
                    lastUserSet = lastUserSuperSet.sets().get(index);
                }
            }
            SingleSetView singleSetView;

            // A timed flag wins over the others. Weight with reps comes next, then reps alone, and
            // anything else, such as weight alone, uses V1SetView. For example, a subset that is
            // timed and has reps gets a TimedSetView.
            if (useV1Views) {
                // expandable is passed as the row's isInSuperSet flag, which TimedSetView uses to
                // choose its superset layout.
                singleSetView = new V1SetView(getContext(), expandable);
            } else {
                if (subSetModel.isTimed) {
                    singleSetView = new TimedSetView(getContext(), expandable);
                } else if (subSetModel.isWeighted && subSetModel.hasReps) {
                    singleSetView = new WeightAndRepsSetView(getContext(), expandable);
                } else if (subSetModel.hasReps) {
                    singleSetView = new RepsSetView(getContext(), expandable);
                } else {
                    singleSetView = new V1SetView(getContext(), expandable);
                }
            }
            // bind must come before setActivated, because activation calls refresh, which needs
            // the model and listener that bind stores.
            singleSetView.bind(subSetModel, userSet, listener);
            // Only the first row starts activated; the flag flips after it, so every later row is
            // deactivated.
            if(first) {
                singleSetView.setActivated(true);
                first = !first;
            } else {
                singleSetView.setActivated(false);
            }
            // Expandable groups take the earlier entry only from the last superset. Other groups
            // fall back to the current entry when there is no earlier one, so such a row treats
            // its own values as the previous ones.
            if(expandable) {
                if (lastUserSuperSet != null && index < lastUserSuperSet.sets().size()) {
                    singleSetView.setLastSet(lastUserSuperSet.sets().get(index));
                }
            } else {
                if(lastUserSet != null) {
                    singleSetView.setLastSet(lastUserSet);
                } else if (userSet != null) {
                    singleSetView.setLastSet(userSet);
                }
            }
            setsLayout.addView(singleSetView);
        }

        // A non-expandable group hides the chevron, disables the header tap and keeps its rows
        // visible; listeners then hear the open state.
        expandImage.setVisibility(expandable ? VISIBLE : GONE);
        expandView.setEnabled(expandable);
        setsLayout.setVisibility(!expandable ? VISIBLE : GONE);

        onExpandedChanged(!expandable);
    }

    /**
     * With active true, the first row whose UserSet is not complete is activated and all others
     * are cleared; with false, all rows are cleared. For example, complete, incomplete, incomplete
     * activates only the second row. Children that are not set rows are skipped.
     */
    public void activateFirstIncomplete(boolean active) {
        int childCount = setsLayout.getChildCount();
        boolean first = true;
        for (int i = 0; i < childCount; i++) {
            View view = setsLayout.getChildAt(i);
            if(view instanceof SingleSetView) {
                SingleSetView singleSetView = (SingleSetView)view;
                UserSet userSet = singleSetView.getUserSet();
                if(active && first && !userSet.isComplete()) {
                    singleSetView.setActivated(true);
                    first = !first;
                } else {
                    singleSetView.setActivated(false);
                }
            }
        }
    }

    /**
     * The expanded state is read from the list's visibility rather than kept in a separate field.
     */
    public boolean isExpanded() {
        return setsLayout.getVisibility() == VISIBLE;
    }

    @OnClick(R.id.expand_super_set)
    public void onClickExpandSuperSet() {
        // The state is captured before toggling. Collapsing turns the chevron back to 0 degrees
        // and expanding turns it to 180, and listeners get the new state.
        final boolean isExpanded = isExpanded();
        if(isExpanded) {
            setsLayout.setVisibility(GONE);
        } else {
            setsLayout.setVisibility(VISIBLE);
        }

        onExpandedChanged(!isExpanded);

        final float startRotation = expandImage.getRotation();
        final float endRotation = isExpanded ? 0 : 180;

        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Moves from the current angle toward the target by the interpolated fraction, so
                // a tap mid-turn continues from where the chevron is. From 90 to 180 at fraction
                // 0.5, this sets 135.
                expandImage.setRotation(startRotation+((endRotation-startRotation)*interpolatedTime));
            }
        };
        a.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        expandImage.startAnimation(a);
    }

    protected abstract void onExpandedChanged(boolean isExpanded);

    protected abstract int getLayoutId();
}
