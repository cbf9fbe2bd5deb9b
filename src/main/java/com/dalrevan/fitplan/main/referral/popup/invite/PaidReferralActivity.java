/*
 * Shows the paid-workout referral screen: onCreate inflates its layout and binds its views through
 * ButterKnife, with no other behaviour of its own.
 */
package com.dalrevan.fitplan.main.referral.popup.invite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

public class PaidReferralActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_paid_workout);
        ButterKnife.bind(this);
    }
}
