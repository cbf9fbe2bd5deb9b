/*
 * Shows the unlocked-referral screen, with its fields filled from Intent extras. The confirm and
 * close buttons both lead to one exit. If showRecommend is set, planId and userName are passed on.
 * Otherwise it tracks the free payment status, clears the first-login flag and opens with nulls.
 * Either way, the activity finishes.
 */
package com.dalrevan.fitplan.main.referral.popup.accept;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

public class UnlockedReferralActivity extends AppCompatActivity {

    String userName;
    String inviteLink;
    long planId;
    boolean showRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, so the fields hold their values before the
        // layout is built and bound.
        UnlockedReferralActivity_Helper.inject(this, getIntent());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_unlocked);
        ButterKnife.bind(this);
    }

    void onConfirm() {
        closeScreen();
    }

    void onClose() {
        closeScreen();
    }

    private void closeScreen() {
        if (showRecommend) {
            c.Navigator.open(this, planId, userName);
            finish();
        } else {
            DalreVan.getEventTracker().trackFreePaymentStatus();
            DalreVan.getUserManager().removeFirstLoginAfterRegistration();
            c.Navigator.open(this, null, null, null);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent overwrites only the fields whose extras it carries, and the rest keep their
        // earlier values.
        UnlockedReferralActivity_Helper.inject(this, intent);
        super.onNewIntent(intent);
    }

}
