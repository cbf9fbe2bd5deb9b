/*
 * Shows a congratulations screen once the user has no workout to train, with a button to restart
 * the finished plan. onViewCreated fills in the text and immediately calls checkNoWorkouts, which
 * swaps in TrainFragment if an ongoing or next workout exists. The same two steps rerun whenever a
 * SyncCompletedEvent arrives while the fragment is registered on the event bus, between onStart
 * and onStop. Restarting goes through a confirmation dialog and then a REST call. That call's
 * subscription lives in a CompositeSubscription created in onResume and unsubscribed in onPause,
 * and success is reported to the host through Listener.
 */
package com.dalrevan.fitplan.main.train;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.databinding.FragmentTrainNoWorkoutsBinding;
import com.dalrevan.fitplan.events.SyncCompletedEvent;
import com.squareup.otto.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class TrainNoWorkoutFragment extends BaseToolbarFragment {

  private FragmentTrainNoWorkoutsBinding binding;
  private TrainNoWorkoutFragment.Listener mListener;
  private CompositeSubscription mSubscriptions;

  ImageView background;
  TextView congratsText;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentTrainNoWorkoutsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    congratsText = binding.planCompleteText;
    background = binding.background;

    binding.repeatButton.setOnClickListener(v -> onClickRepeat());

    // Scale the background image to the screen width by hand.
    Matrix m = background.getImageMatrix();
    // Scales uniformly to fill the screen width, e.g. a 540 px wide drawable on a 1080 px screen
    // gets factor 2.0 on both axes, keeping its aspect ratio.
    float imageWidth = background.getDrawable().getIntrinsicWidth();
    float scaleFactor = getResources().getDisplayMetrics().widthPixels / imageWidth;
    m.postScale(scaleFactor, scaleFactor);
    background.setImageMatrix(m);

    setText();
    checkNoWorkouts();
  }

  private void setText() {
    // Leaves the text unchanged when no profile is loaded. With a profile, it names the current
    // plan if there is one and otherwise uses the fallback message.
    if (DalreVan.getUserManager().getUserProfileIfAvailable() != null) {
      if (DalreVan.getUserManager().getUserCurrentPlan() != null) {
        congratsText.setText(getString(R.string.congratulations_completed_plan,
            DalreVan.getUserManager().getUserProfileIfAvailable().getFirstName(),
            DalreVan.getUserManager().getUserCurrentPlan().getName()));
      } else {
        congratsText.setText(getString(R.string.congratulations_fallback,
            DalreVan.getUserManager().getUserProfileIfAvailable().getFirstName()));
      }
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host supplies the Listener here. It is cleared in onDetach, so restart callbacks only
    // reach an attached host.
    mListener = getListener(TrainNoWorkoutFragment.Listener.class, context);
  }

  @Override public void onDetach() {
    mListener = null;
    super.onDetach();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_train_no_workouts;
  }

  @Override protected String getTitleString() {
    return "";
  }

  void onClickRepeat() {
    new AlertDialog.Builder(activity, R.style.AccentDialogTheme).setTitle(
        getString(R.string.restart_finished_plan))
        .
            setNegativeButton(android.R.string.cancel, null)
        .
            setPositiveButton(R.string.repeat, (dialog, which) -> restartPlan())
        .
            setCancelable(true)
        .
            show();
  }

  @Override public void onStart() {
    super.onStart();
    DalreVan.sEventBus.register(this);
  }

  @Override public void onStop() {
    super.onStop();
    DalreVan.sEventBus.unregister(this);
  }

  @Override public void onResume() {
    super.onResume();

    mSubscriptions = new CompositeSubscription();
  }

  @Override public void onPause() {
    mSubscriptions.unsubscribe();
    mSubscriptions = null;

    super.onPause();
  }

  @Subscribe public void onSyncCompletedEvent(SyncCompletedEvent event) {
    Timber.d("TrainNoWorkoutFragment received new onSyncCompletedEvent.");
    if (activity != null) {
      // The event may arrive off the main thread, so both UI updates are posted to it, with the
      // workout check first.
      activity.runOnUiThread(this::checkNoWorkouts);
      activity.runOnUiThread(this::setText);
    }
  }

  private void checkNoWorkouts() {
    WorkoutModel workout = null;

    // An ongoing workout takes precedence over the next scheduled one; its long id is narrowed to
    // int for the lookup.
    if (DalreVan.getUserManager().hasOngoingWorkout()) {

      long id = DalreVan.getUserManager().getOngoingWorkoutId();
      workout = DalreVan.getUserManager().getWorkout((int) id);
    } else {
      int id = DalreVan.getUserManager().getNextWorkoutId();
      workout = DalreVan.getUserManager().getWorkout(id);
    }

    // When neither lookup finds a workout, this fragment stays in place.
    if (workout != null) {
      activity.replaceFragment(TrainFragment.Companion.createFragment(), false, false);
    }
  }

  private void restartPlan() {
    // Depends on mSubscriptions, which exists only between onResume and onPause. The call runs on
    // the io scheduler and delivers its result on the main thread.
    mSubscriptions.add(RestClient.Companion.instance()
        .getService()
        .restartPlan(DalreVan.getUserManager().getCurrentUserPlanId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Integer>() {
          @Override public void onSuccess(Integer id) {

            // Only a positive id counts as success. Any other value is routed to onFailure with a
            // null throwable, which just logs.
            if (id > 0) {
              mListener.onRestartFitplan();
            } else {
              onFailure(null);
            }
          }

          @Override public void onFailure(Throwable t) {
            Timber.e(t, "Error resatrting plan");
          }
        }));
  }

  public static TrainNoWorkoutFragment createFragment() {
    return new TrainNoWorkoutFragment();
  }

  public interface Listener {
    void onRestartFitplan();
  }
}
