/*
 * Referral popup that sends an invite after a completed workout. onCreate first reads userType
 * from the launching Intent, picks one of two layouts by it, binds views, and builds the
 * repository, tracker and invite sender that sendInvite uses. The confirm button runs sendInvite,
 * which sends the invite off the main thread and, on success, stores the link, logs the event and
 * finishes with RESULT_OK. The close button also finishes with RESULT_OK. Pending sends are held
 * in one CompositeSubscription that onDestroy clears.
 */
package com.dalrevan.fitplan.main.referral.popup.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.analytics.EventTracker;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.data.repository.ReferralRepositoryImpl;
import com.dalrevan.fitplan.domain.repository.ReferralRepository;
import com.dalrevan.fitplan.main.ShareManager;
import com.dalrevan.fitplan.main.referral.ScreenType;
import com.dalrevan.fitplan.main.referral.UserType;
import com.dalrevan.fitplan.main.referral.inviter.InviteLinkGenerator;
import com.dalrevan.fitplan.main.referral.inviter.InviteSender;
import com.dalrevan.fitplan.main.referral.inviter.InviteSenderImpl;
import com.dalrevan.fitplan.welcome.LoadingDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class WorkoutReferralActivity extends AppCompatActivity {

    /**
     * Set from the Intent extras by WorkoutReferralActivity_Helper before super.onCreate. FREE
     * selects the trial layout; any other value, or null, selects the 15th-workout layout.
     */
    UserType userType;
    /**
     * Filled by ButterKnife.bind, which requires this view in whichever of the two layouts was
     * inflated.
     */
    TextView titleTv;

    private static final int WORKOUT_NUMBER_1TH = 1;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    private LoadingDialog loadingDialog;

    private ReferralRepository repository;
    private EventTracker eventTracker;
    private InviteSender inviteSender;

    /**
     * Starts this screen with request code 117, so the caller's onActivityResult gets RESULT_OK
     * after a sent invite or a close.
     */
    public static void startForResult(Activity activity, UserType userType) {
        Intent intent = c.Navigator.forWorkoutReferralActivity(activity, userType);
        activity.startActivityForResult(intent, 117);
    }

    void sendInvite() {
        int workoutsCount = repository.getCountOfCompletedWorkouts();
        // Exactly one completed workout picks the first-workout text; any other count, such as 0
        // or 2, picks the 15th-workout text.
        final String smsText = getString((workoutsCount == WORKOUT_NUMBER_1TH) ? R.string.referral_sms_1th_completed_workout :
                R.string.referral_sms_15th_completed_workout);

        // hideLoading cancels this dialog on both the success path and the error path.
        loadingDialog = new LoadingDialog(this);

        subscriptions.add(inviteSender.send(smsText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sentLink -> {
                    repository.saveReferralLink(sentLink.url);
                    eventTracker.trackInviteSent(ScreenType.WORKOUT_POPUP);
                    // The callback runs on the main thread and may arrive after the activity is
                    // gone. The link is saved and tracked either way, but the result and finish
                    // are skipped then.
                    if (!isDestroyed()) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        hideLoading();
                        finish();
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    // On failure the screen stays open, so the user can tap confirm again; the
                    // error is only logged.
                    hideLoading();
                }));

    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    void onClose() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before the layout choice below, because that choice reads userType.
        WorkoutReferralActivity_Helper.inject(this, getIntent());
        super.onCreate(savedInstanceState);
        int layoutId = (userType == UserType.FREE) ? R.layout.activity_referral_trial_workout : R.layout.activity_referral_15th_workout;
        setContentView(layoutId);
        ButterKnife.bind(this);
        eventTracker = DalreVan.getEventTracker();
        repository = new ReferralRepositoryImpl(this);
        inviteSender = new InviteSenderImpl(new ShareManager(this), RestClient.instance().getService(),
                new InviteLinkGenerator(this), new DeepLinkManager(this));
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        // The profile may not be available yet, and the title then keeps its text from the layout.
        if (profile != null) {
            titleTv.setText(getString(R.string.refferal_trial_title, profile.getFirstName(), profile.getLastName()));
        }
    }

    @Override
    protected void onDestroy() {
        // clear unsubscribes pending sends so their callbacks stop, while leaving the composite
        // usable.
        subscriptions.clear();
        loadingDialog = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-reads userType from the new Intent, but the layout and title already set are not
        // rebuilt.
        WorkoutReferralActivity_Helper.inject(this, intent);
        super.onNewIntent(intent);
    }
}
