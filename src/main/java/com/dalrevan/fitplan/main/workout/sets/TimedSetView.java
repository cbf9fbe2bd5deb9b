/*
 * Shows a set measured in seconds. It inflates the superset or the standalone layout and reaches
 * its views through getters that pick the live binding. The display methods split a duration into
 * minutes and seconds and choose one of three format strings, using the recorded time for
 * completed rows and the planned time otherwise. Input goes through a TimedSetPickerDialog with
 * this view as its listener: starting a timer is passed on to the row listener, and saving writes
 * the seconds into the user set, notifies the listener and redraws. Fast input saves the planned
 * duration directly unless replacement is requested.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.ViewTimedSetBinding;
import com.dalrevan.fitplan.databinding.ViewTimedSetSuperBinding;
import com.dalrevan.fitplan.main.dialog.TimedSetPickerDialog;

public class TimedSetView extends SingleSetView implements TimedSetPickerDialog.Listener {

  private ViewTimedSetBinding binding;
  private ViewTimedSetSuperBinding bindingSuper;

  public TimedSetView(Context context, boolean isInSuperSet) {
    super(context, isInSuperSet);
    initViewBinding(context);
  }

  private void initViewBinding(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // mIsInSuperSet decides which binding is assigned, and each getter below follows the same
    // flag.
    if (mIsInSuperSet) {
      bindingSuper = ViewTimedSetSuperBinding.inflate(inflater, this, true);
      bindViews(bindingSuper.setName, bindingSuper.setRedoButton, bindingSuper.row);
    } else {
      binding = ViewTimedSetBinding.inflate(inflater, this, true);
      bindViews(binding.setName, binding.setRedoButton, binding.row);
    }
  }

  @Override
  protected void showCompletedUserSet() {
    getTimeIcon().setVisibility(GONE);
    getTimeTv().setVisibility(VISIBLE);
    getTimeTv().setTextColor(mCompleteColor);
    getSetName().setTextColor(mCompleteColor);
    getSetUnit().setVisibility(GONE);

    // 95 seconds splits into 1 minute and 35 seconds, which uses dialog_time_timer, while 60 uses
    // the minutes-only string and 45 the seconds-only string.
    int minutes = mUserSet.getTimeSeconds() / 60;
    int seconds = mUserSet.getTimeSeconds() % 60;

    if (minutes > 0 && seconds > 0) {
      getTimeTv()
          .setText(
              getResources().getString(R.string.dialog_time_timer, minutes, seconds));
    } else if (minutes == 0 && seconds > 0) {
      getTimeTv()
          .setText(getResources().getString(R.string.dialog_time_timer_seconds, seconds));
    } else if (minutes > 0 && seconds == 0) {
      getTimeTv().setText(
          getResources().getString(R.string.dialog_time_timer_minutes, minutes));
    }
  }

  @Override
  protected void showSuggestedSet() {
    getTimeIcon().setVisibility(GONE);
    getTimeTv().setVisibility(VISIBLE);

    // Only the colors depend on activation, and the set name is visible either way.
    if (isActivated()) {
      getTimeTv().setTextColor(mNextColor);
      getSetName().setTextColor(mNextColor);
      getSetName().setVisibility(VISIBLE);
    } else {
      getTimeTv().setTextColor(mSuggestedColor);
      getSetName().setTextColor(mSuggestedColor);
      getSetName().setVisibility(VISIBLE);
    }

    // Suggested and previous rows show the planned duration, not anything the user recorded.
    int minutes = mSet.seconds / 60;
    int seconds = mSet.seconds % 60;

    if (minutes > 0 && seconds > 0) {
      getTimeTv().setText(getResources().getString(R.string.dialog_time_timer, minutes,
          seconds));
    } else if (minutes == 0 && seconds > 0) {
      getTimeTv().setText(getResources().getString(R.string.dialog_time_timer_seconds, seconds));
    } else if (minutes > 0 && seconds == 0) {
      getTimeTv().setText(getResources().getString(R.string.dialog_time_timer_minutes, minutes));
    }
  }

  @Override
  protected void showPreviousSet() {
    getTimeIcon().setVisibility(GONE);
    getTimeTv().setVisibility(VISIBLE);

    // Unlike showSuggestedSet, previous rows always use the accent color, whether or not the row
    // is active.
    getTimeTv().setTextColor(mNextColor);
    getSetName().setTextColor(mNextColor);
    getSetName().setVisibility(VISIBLE);

    int minutes = mSet.seconds / 60;
    int seconds = mSet.seconds % 60;

    if (minutes > 0 && seconds > 0) {
      getTimeTv().setText(
          getResources().getString(R.string.dialog_time_timer, minutes, seconds));
    } else if (minutes == 0 && seconds > 0) {
      getTimeTv().setText(
          getResources().getString(R.string.dialog_time_timer_seconds, seconds));
    } else if (minutes > 0 && seconds == 0) {
      getTimeTv().setText(
          getResources().getString(R.string.dialog_time_timer_minutes, minutes));
    }
  }

  @Override
  protected void showInputDialog() {
    // Unlike the reps dialog, this needs a listener, so nothing opens without one.
    if (listener == null || listener.isInTimedSet()) return;

    new TimedSetPickerDialog(getContext(), mSet, this).show();
  }

  @Override
  protected void enterSuggestedSet(boolean replaceExisting) {

    if (listener != null && listener.isInTimedSet()) return;

    // The redo button passes false, so tapping it on an incomplete timed row records the planned
    // seconds as done, while true opens the picker.
    if (replaceExisting) {
      showInputDialog();
    } else {
      onSaveTimer(mSet.seconds);
    }
  }

  @Override
  public void onStartTimer(int seconds) {
    // Only the running timer is reported here, and nothing is recorded until onSaveTimer is
    // called.
    if (listener != null) {
      listener.timerStarted(seconds, mUserSet, mSet, superSetIndex);
    }
  }

  @Override
  public void onSaveTimer(int seconds) {
    // Storing seconds is what lets isSetCompleted see the time, and the listener is notified
    // before the row redraws.
    mUserSet.setTimeSeconds(seconds);

    if (listener != null) {
      listener.onExerciseUpdated(mUserSet, mSet, superSetIndex);
    }

    update();
  }

  /**
   * Each getter returns the view from whichever binding initViewBinding inflated.
   */
  private TextView getTimeTv() {
    if (mIsInSuperSet) {
      return bindingSuper.time;
    } else {
      return binding.time;
    }
  }

  private ImageView getTimeIcon() {
    if (mIsInSuperSet) {
      return bindingSuper.timeIcon;
    } else {
      return binding.timeIcon;
    }
  }

  private TextView getSetName() {
    if (mIsInSuperSet) {
      return bindingSuper.setName;
    } else {
      return binding.setName;
    }
  }

  private TextView getSetUnit() {
    if (mIsInSuperSet) {
      return bindingSuper.setUnit;
    } else {
      return binding.setUnit;
    }
  }
}
