/*
 * Draws one set of an exercise as a row. It inflates the layout that the subclass picks, then
 * holds the planned set, the user's current entry, an optional earlier entry and a SetListener
 * that decides whether taps are allowed. bind stores the models and calls refresh, which picks
 * among the empty display hooks that subclasses override: inactive, previous, suggested and
 * completed. setActivated re-runs refresh so the row's look follows activation. refresh reads
 * listener and setModel, so bind must run before the row is activated or tapped.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.workouts.SetModel;

public abstract class SingleSetView extends LinearLayout {
    @BindView(R.id.set_name) TextView mSetName;
    @BindView(R.id.row) LinearLayout mRowItem;
    @BindView(R.id.set_redo_button) ImageView setRedoButton;

    @BindColor(R.color.white) int mCompleteColor;
    @BindColor(R.color.fitplan_2) int mNextColor;
    @BindColor(R.color.white_15p_alpha) int mSuggestedColor;

    protected SetModel setModel;
    /**
     * Never null after bind, because a missing entry is replaced by a fresh UserSet; getUserSet,
     * hasValues and the subclasses can read it without a check.
     */
    protected UserSet currentSet;
    /**
     * Earlier entry for the same set, given through setLastSet; only refresh reads it, to choose
     * between the previous and suggested looks.
     */
    protected UserSet lastSet;
    protected SetListener listener;
    protected boolean isInSuperSet;

    public UserSet getUserSet() {
        return currentSet;
    }

    public SingleSetView(Context context, boolean isInSuperSet) {
        super(context);
        // Assigned before init because init calls getLayoutId, and a subclass may choose its
        // layout from this flag.
        this.isInSuperSet = isInSuperSet;
        init();
    }

    protected void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }

    public void bind(SetModel setModel, UserSet userSet, SetListener listener) {
        this.setModel = setModel;
        if(userSet != null) {
            currentSet = userSet;
        } else {
            currentSet = new UserSet();
        }
        // The listener is stored before refresh, which asks it whether the row is enabled.
        this.listener = listener;
        mSetName.setText(setModel.name);
        refresh();
    }

    public void setLastSet(UserSet lastUserSet) {
        this.lastSet = lastUserSet;
    }

    @OnClick(R.id.row)
    void onClickRow() {
        // When the listener is disabled the editor stays closed and the listener is told of the
        // tap instead.
        if(listener.isEnabled()) {
            openEditor();
        } else {
            listener.onDisabledTap();
        }
    }

    @OnClick(R.id.set_redo_button)
    void onClickSetRedoButton() {
        // Acts only while the current set holds no value; once any value is entered, taps on this
        // button are ignored.
        if(!hasValues()) {
            if (listener.isEnabled()) {
                resetSet();
            } else {
                listener.onDisabledTap();
            }
        }
    }

    protected void refresh() {
        if(!listener.isEnabled()) {
            showInactive();
        } else {
            // The previous look wins when the earlier entry holds a value for any dimension the
            // plan uses. For example, a reps-only plan with last reps 8 shows previous, while last
            // reps -1 shows suggested.
            if(lastSet != null &&
                    ((setModel.isWeighted && lastSet.getWeight() != -1)
                    || (setModel.hasReps && lastSet.getReps() != -1)
                    || (setModel.isTimed && lastSet.getTimeSeconds() > 0))) {
                showPrevious();
            } else {
                showSuggested();
            }

            // Completed is drawn on top only when every dimension the plan uses is filled. For
            // example, a weighted set with reps where weight is 50 and reps is -1 is not
            // completed.
            if ((!setModel.isWeighted || currentSet.getWeight() != -1)
                    && (!setModel.hasReps || currentSet.getReps() != -1)
                    && (!setModel.isTimed || currentSet.getTimeSeconds() > 0)) {
                showCompleted();
            }

            if(hasValues()) {
                setRedoButton.setImageResource(R.drawable.ic_circle_checkmark);
            }
        }
    }

    /**
     * True when any of the three values is entered, even one the plan does not use; this is looser
     * than the completed test in refresh.
     */
    public boolean hasValues() {
        return currentSet.getWeight() != -1 || currentSet.getReps() != -1 || currentSet.getTimeSeconds() > 0;
    }

    protected void showInactive() {
        // Should be overwritten by the class that needs to display this
    }

    protected void showCompleted() {
    }

    protected void showSuggested() {
    }

    protected void showPrevious() {
    }

    protected abstract void openEditor();
    protected abstract void resetSet();

    protected abstract int getLayoutId();

    /**
     * Implemented by the owner of the rows: it receives saved sets and timer running state, and
     * its isEnabled gates every tap.
     */
    public interface SetListener {
        void onSetUpdated(UserSet userSet, SetModel subSet);
        void onTimerRunningChanged(boolean isRunning);

        boolean isEnabled();

        void onDisabledTap();
    }

    /**
     * Every activation change redraws the row, so this needs bind to have run first.
     */
    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        refresh();
    }
}
