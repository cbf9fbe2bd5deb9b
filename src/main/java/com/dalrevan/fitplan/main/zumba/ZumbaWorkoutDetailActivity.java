/*
 * Shows the details of one workout plan fetched by id from the REST service, and starts the plan's
 * first workout. onCreate reads the plan id from the launching intent. For a positive id it
 * requests the plan on a new thread and delivers the result on the main thread. On success it
 * stores the model, fills the image and texts, and hands each workout to RealmManager. Both click
 * handlers lead to startZumbaVideo, which does nothing until the plan has loaded, and onStop
 * cancels a pending request.
 */
package com.dalrevan.fitplan.main.zumba;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RealmManager;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.dalrevan.fitplan.welcome.LoadingDialog;

import java.net.UnknownHostException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ZumbaWorkoutDetailActivity extends BaseActivity {

	/**
	 * Intent extra key shared by startActivity, which writes it, and onCreate, which reads it.
	 */
	private static final String EXTRA_PLAN_ID = "PLAN_ID";

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.athlete_image)
	SimpleDraweeView mAthleteImage;
	@BindView(R.id.demo_text_view)
	TextView mDemoTextView;
	@BindView(R.id.description_text_view)
	TextView mDescriptionTextView;
	/**
	 * Stays 0 when the intent lacks the extra, which skips the request in onCreate.
	 */
	int planId;
	/**
	 * Null until the request succeeds; the click path reads it only through getOngoingWorkout.
	 */
	private SinglePlanModel planModel;
	private LoadingDialog loadingDialog;
	private Subscription mSubscriptions;


	/**
	 * Picks the first workout of the loaded plan, or null when the plan has not arrived or has no
	 * workouts, so callers need only one null check.
	 */
	private WorkoutModel getOngoingWorkout() {
		if (planModel != null && planModel.getWorkouts() != null && !planModel.getWorkouts().isEmpty()) {
			return planModel.getWorkouts().first();
		}
		return null;
	}

	/**
	 * The caller must pass a non-null workout; returns null when it has no exercises.
	 */
	private ExerciseModel getWorkoutFirstExercise(WorkoutModel workout) {
		if (workout.getExercises() != null && !workout.getExercises().isEmpty()) {
			return workout.getExercises().first();
		}
		return null;
	}

	private void setData(SinglePlanModel planModel) {
		mAthleteImage.setImageURI(Uri.parse(planModel.getAthleteImageUrl()));

		mDemoTextView.setText(planModel.getName());
		mDescriptionTextView.setText(planModel.getDescription());

		// Each workout of the plan is passed to RealmManager for storage.
		for (WorkoutModel workoutModel : planModel.getWorkouts()) {
			RealmManager.saveObjectOrUpdateToRealmDatabase(workoutModel);
		}
	}

	public static void startActivity(Context context, int planId) {
		context.startActivity(new Intent(context, ZumbaWorkoutDetailActivity.class)
				.putExtra(EXTRA_PLAN_ID, planId));
	}

	private void startZumbaVideo() {
		WorkoutModel workoutModel = getOngoingWorkout();
		if (workoutModel != null) {
			// The ongoing workout is registered even when the first exercise has no video and no
			// screen opens.
			DalreVan.getUserManager().startOngoingWorkout(planModel.getId(), workoutModel.getId(), true);
			ExerciseModel exerciseModel = getWorkoutFirstExercise(workoutModel);
			// WorkoutActivity opens only when the first exercise exists and has a video.
			if (exerciseModel != null && exerciseModel.getVideo() != null) {
				WorkoutActivity.Companion.startActivity(ZumbaWorkoutDetailActivity.this, planModel.getId(), workoutModel.getId(), false, true, 0, 114);
			}
		}
	}

	@Override
	protected int getContentFrameId() {
		return 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_workout_detail_zumba;
	}

	@OnClick
	void onVideoBtnClicked() {
		startZumbaVideo();
	}

	@OnClick
	void onClickWorkoutButton() {
		startZumbaVideo();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it applies when the content view is inflated.
		setTheme(R.style.AppTheme);
		super.onCreate(savedInstanceState);

		if (getIntent() != null) {
			planId = getIntent().getIntExtra(EXTRA_PLAN_ID, 0);
		}

		loadingDialog = new LoadingDialog(this);
		setSupportActionBar(mToolbar);

		androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
		supportActionBar.setDisplayHomeAsUpEnabled(true);
		supportActionBar.setDisplayShowHomeEnabled(true);
		supportActionBar.setDisplayShowTitleEnabled(false);

		// For example, an intent without the extra gives planId 0, and the screen keeps its empty
		// views with clicks doing nothing.
		if (planId > 0) {
			mSubscriptions = RestClient.Companion.instance().getService().getSinglePlanDetails(LocaleUtils.getLocale(), planId)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new BaseSubscriber<SinglePlanModel>() {
						@Override
						public void onFailure(Throwable e) {
							Timber.e(e);
							// The dialog is dismissed in both callbacks; only a missing host gets
							// an alert, and other errors are just logged.
							loadingDialog.dismiss();

							if (e instanceof UnknownHostException) {
								DialogUtils.showAlertDialog(ZumbaWorkoutDetailActivity.this,
										R.string.error_no_connection_title,
										R.string.error_no_connection_message,
										true);
							}

						}

						@Override
						public void onSuccess(SinglePlanModel planModel) {
							loadingDialog.dismiss();
							// Stored before setData so that clicks from this point on find the
							// workouts.
							ZumbaWorkoutDetailActivity.this.planModel = planModel;

							setData(planModel);
						}
					});

		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// onBackPressed finishes the activity before the superclass handles up navigation.
		onBackPressed();
		return super.onSupportNavigateUp();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		loadingDialog = null;
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		// Unsubscribing drops a response that arrives after the screen stops; because the request
		// is made only in onCreate, it is not sent again when the screen restarts.
		if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
			mSubscriptions.unsubscribe();
		}
		super.onStop();
	}
}
