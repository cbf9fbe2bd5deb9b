/*
 * Base view for one set row. It holds the planned set, the user's recorded set, an optional
 * earlier set used for prefill, and a listener that hears about edits. setSingleSet, setLastSet
 * and setActivated each call update(), which swaps the redo icon and calls one of the abstract
 * show methods depending on completion and prefill state. Clicking the row opens the subclass's
 * input dialog, and the redo button either fills in the suggested values or clears a completed
 * set. Subclasses must call bindViews after they inflate, because update() does nothing until the
 * redo button is bound.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.workouts.SetModel;

public abstract class SingleSetView extends LinearLayout {

  /**
   * May be null, so every call site checks it first.
   */
  protected SingleSetListener listener;
  protected ConstraintLayout mRowItem;
  protected TextView mSetName;
  protected SetModel mSet;
  /**
   * Stays null until setSingleSet runs, so setSingleSet has to come before setActivated,
   * setLastSet or any click once the redo button is bound.
   */
  protected UserSet mUserSet;
  protected UserSet mLastUserSet;
  protected boolean mIsInSuperSet;
  protected int superSetIndex;
  /**
   * These are assigned in initialize(), which runs from the constructor before any subclass
   * inflates its layout.
   */
  int mCompleteColor;
  int mSuggestedColor;
  int mNextColor;
  protected ImageView setRedoButton;

  public interface SingleSetListener {
    void onExerciseUpdated(UserSet userSet, SetModel set, int superSetIndex);

    void timerStarted(long seconds, UserSet userSet, SetModel set, int superSetIndex);

    boolean isInTimedSet();
  }

  public SingleSetView(Context context, boolean isInSuperSet) {
    super(context);
    mIsInSuperSet = isInSuperSet;
    initialize();
  }

  protected void initialize() {
    mCompleteColor = ContextCompat.getColor(getContext(), android.R.color.white);
    mNextColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
    mSuggestedColor = ContextCompat.getColor(getContext(), R.color.white_15p_alpha);
  }

  public void setSingleSet(
      SetModel set, UserSet userSet, SingleSetListener listener, int superSetIndex) {
    this.superSetIndex = superSetIndex;
    mSet = set;
    // A missing user set is replaced by an empty one, so mUserSet is non-null from here on.
    if (userSet != null) {
      mUserSet = userSet;
    } else {
      mUserSet = new UserSet();
    }
    this.listener = listener;

    if (mSetName != null) {
      mSetName.setText(set.name);
    }

    update();
  }

  /* Bind UI elements */
  public void bindViews(TextView setName, ImageView setRedoButton, ConstraintLayout rowItem) {
    mSetName = setName;
    this.setRedoButton = setRedoButton;
    mRowItem = rowItem;

    if (mRowItem != null) {
      mRowItem.setOnClickListener(view -> onClickRow());
    }

    if (setRedoButton != null) {
      setRedoButton.setOnClickListener(view -> onClickSetRedoButton());
    }
  }

  public void setLastSet(UserSet set) {
    mLastUserSet = set;
    update();
  }

  void onClickRow() {
    showInputDialog();
  }

  public void onClickSetRedoButton() {
    onFastInput(false);
  }

  /**
   * The redo button passes false, so only other callers can ask a subclass to replace existing
   * input.
   */
  public void onFastInput(boolean replace) {
    if (!isSetCompleted()) {
      enterSuggestedSet(replace);
    } else {
      clearSet();
    }
  }

  protected void update() {
    // Before bindViews has run there is nothing to draw, so updates are skipped.
    if (setRedoButton == null) return;

    if (isSetCompleted()) {
      setRedoButton.setImageResource(R.drawable.ic_check_exercise_done);
      showCompletedUserSet();
    } else {
      setRedoButton.setImageResource(R.drawable.shape_ring_check);
      // Check if there are any prefilled sets
      if (mSet != null && (mSet.defaultWeight > 0 || mLastUserSet != null)) {
        showPreviousSet();
      } else {
        showSuggestedSet();
      }
    }
  }

  public boolean isSetCompleted() {
    // Any one recorded value, whether weight, reps or time, marks the set as done.
    return mUserSet.hasWeight() || mUserSet.hasReps() || mUserSet.hasTimeSeconds();
  }

  @Override
  public void setActivated(boolean activated) {
    super.setActivated(activated);
    update();
  }

  public UserSet getUserSet() {
    return mUserSet;
  }

  /**
   * Resetting all three values makes isSetCompleted false again, and then the listener is notified
   * and the row redraws.
   */
  private void clearSet() {
    if (mUserSet != null) {
      mUserSet.resetReps();
      mUserSet.resetWeight();
      mUserSet.resetTimeSeconds();
      if (listener != null) {
        listener.onExerciseUpdated(mUserSet, mSet, superSetIndex);
      }
      update();
    }
  }

  /* Specific implementation for each type of set */
  protected abstract void showCompletedUserSet();

  protected abstract void showSuggestedSet();

  protected abstract void showPreviousSet();

  protected abstract void showInputDialog();

  protected abstract void enterSuggestedSet(boolean replaceExisting);
}
