/*
 * Sets up the invite sender and the referral repository when the view is created, then shows zero
 * counts until loadStats answers. Stats are reloaded in onResume and again after each invite the
 * share flow sends. loadStats and sendInvite put their subscriptions into one
 * CompositeSubscription. Clearing it before the binding is dropped in onDestroyView keeps
 * callbacks from touching a null binding. Errors from either request are only logged.
 */
package com.dalrevan.fitplan.main.referral;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.ReferralStats;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.data.repository.ReferralRepositoryImpl;
import com.dalrevan.fitplan.databinding.FragmentReferralBinding;
import com.dalrevan.fitplan.domain.repository.ReferralRepository;
import com.dalrevan.fitplan.main.ShareManager;
import com.dalrevan.fitplan.main.referral.inviter.InviteLinkGenerator;
import com.dalrevan.fitplan.main.referral.inviter.InviteSender;
import com.dalrevan.fitplan.main.referral.inviter.InviteSenderImpl;
import com.dalrevan.fitplan.main.referral.popup.stats.ReferralStatsActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Invite friends: the invites the user sent and the referral level (one step per friend who
 * joined), a button that sends a new invite link through the share sheet, and the referral status,
 * which opens the stats screen.
 */
public class SendReferralFragment extends BaseFragment {

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private FragmentReferralBinding binding;
    private ReferralRepository referralRepository;
    private InviteSender inviteSender;

    public static SendReferralFragment createFragment() {
        return new SendReferralFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_referral;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view comes from the generated binding, so the binding is what every later method
        // writes to.
        binding = FragmentReferralBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        referralRepository = new ReferralRepositoryImpl(requireContext());
        inviteSender = new InviteSenderImpl(new ShareManager(requireActivity()), RestClient.instance().getService(),
                new InviteLinkGenerator(requireContext()), new DeepLinkManager(requireContext()));
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        if (profile != null) {
            // Without a cached profile the title keeps the layout's own text.
            binding.title.setText(getString(R.string.referral_send_title, profile.getFirstName()));
        }
        binding.close.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.send.setOnClickListener(v -> sendInvite());
        binding.referralStatus.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), ReferralStatsActivity.class)));
        // An empty stats object is shown first so the counts are filled before the first response.
        showStats(new ReferralStats());
    }

    /** The counts change while the stats screen is on top (it sends invites too). */
    @Override
    public void onResume() {
        super.onResume();
        loadStats();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing comes before binding is set to null, so no late result can reach showStats
        // without a view.
        subscriptions.clear();
        binding = null;
        super.onDestroyView();
    }

    private void sendInvite() {
        subscriptions.add(inviteSender.send(getString(R.string.referral_sms_defult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sentLink -> {
                    // The sent link is saved before the stats reload, which then counts the new
                    // invite.
                    referralRepository.saveReferralLink(sentLink.url);
                    DalreVan.getEventTracker().trackInviteSent(ScreenType.PROFILE);
                    loadStats();
                }, Timber::e));
    }

    private void loadStats() {
        subscriptions.add(RestClient.instance().getService().getReferralStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that carries an error leaves the counts as they were.
                    if (response.getError() == null) {
                        showStats(response.getResult());
                    }
                }, Timber::e));
    }

    private void showStats(ReferralStats stats) {
        binding.sent.setText(getString(R.string.referral_send_sent, stats.sent));
        // The level is the number of friends who accepted.
        binding.setReferralLevel(stats.accepted);
        // The shown count is capped at the progress bar's maximum. For example, 7 accepted with a
        // maximum of 5 reads as 5 of 5.
        binding.nextLevel.setText(getString(R.string.referral_next_level,
                Math.min(stats.accepted, binding.inviteProgress.getMax()), binding.inviteProgress.getMax()));
    }
}
