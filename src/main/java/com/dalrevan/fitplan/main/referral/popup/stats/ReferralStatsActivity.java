/*
 * Shows the user's referral counts and lets them send another invite. onCreate binds views, builds
 * the repository and invite sender, sets up the toolbar with an up arrow, and loads stats from the
 * REST service. A successful invite saves its link, tracks the event and reloads the counts. A
 * failed invite or stats request swaps the stats layout for the error layout, and reload swaps it
 * back and requests again. All requests share one CompositeSubscription that is cleared on
 * destroy.
 */
package com.dalrevan.fitplan.main.referral.popup.stats;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.ReferralStats;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.data.repository.ReferralRepositoryImpl;
import com.dalrevan.fitplan.domain.repository.ReferralRepository;
import com.dalrevan.fitplan.main.ShareManager;
import com.dalrevan.fitplan.main.referral.ScreenType;
import com.dalrevan.fitplan.main.referral.inviter.InviteLinkGenerator;
import com.dalrevan.fitplan.main.referral.inviter.InviteSender;
import com.dalrevan.fitplan.main.referral.inviter.InviteSenderImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class ReferralStatsActivity extends AppCompatActivity {
    /**
     * These view fields are filled by ReferralStatsActivity_ViewBinding during ButterKnife.bind in
     * onCreate.
     */
    Toolbar toolbar;
    TextView titleTv;
    TextView invitesSentTv;
    TextView inviteAcceptedTv;
    View statsLayout;
    View errorLayout;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    private ReferralRepository referralRepository;
    private InviteSender inviteSender;

    /**
     * Stats are shown again before loading, so if this request also fails, showError hides them
     * again.
     */
    void onReload() {
        statsLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadStats();
    }

    void invite() {
        // Uses the single default invite text, unlike the workout popup's count-based texts.
        subscriptions.add(inviteSender.send(getString(R.string.referral_sms_defult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sentLink -> {
                        referralRepository.saveReferralLink(sentLink.url);
                        DalreVan.getEventTracker().trackInviteSent(ScreenType.RERERRAL_STATS);
                    // Reloading refreshes the counts after this invite.
                    loadStats();
                }, throwable -> {
                    Timber.e(throwable);
                    showError();
                }));
    }
    @Override
    public void onBackPressed() {
        // The up arrow also comes here through onOptionsItemSelected, so both paths simply finish.
        finish();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_status);
        ButterKnife.bind(this);
        referralRepository = new ReferralRepositoryImpl(this);

        inviteSender = new InviteSenderImpl(new ShareManager(this), RestClient.instance().getService(),
                new InviteLinkGenerator(this), new DeepLinkManager(this));

        setSupportActionBar(toolbar);
        // This relies on setSupportActionBar having just installed the toolbar as the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        // Without a profile, the title keeps its text from the layout.
        if (profile != null) {
            titleTv.setText(getString(R.string.referral_status_title, profile.getFirstName()));
        }

        loadStats();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadStats() {
        subscriptions.add(RestClient.instance().getService().getReferralStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(referralStatsBaseServiceResponse -> {
                    // A response carrying an error leaves the counts unchanged and shows no error
                    // layout; only a thrown failure reaches showError.
                    if (referralStatsBaseServiceResponse.getError() == null) {
                        ReferralStats stats = referralStatsBaseServiceResponse.getResult();
                        // Each count fills a formatted string; for example, sent = 3 yields
                        // invites_sent_value formatted with 3.
                        invitesSentTv.setText(getString(R.string.invites_sent_value, stats.sent));
                        inviteAcceptedTv.setText(getString(R.string.invites_accepted_value, stats.accepted));
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    showError();
                })
        );
    }

    /**
     * Replaces the stats with the error layout; onReload reverses this.
     */
    private void showError() {
        statsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }
}
