package com.dalrevan.fitplan.main.referral.popup.accept;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

/**
 * Tells the user that a friend accepted their invite. Confirming goes on to discover plans on the
 * main screen.
 */
public class AcceptedReferralActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_accepted);
        ButterKnife.bind(this);
    }

    void onConfirm() {
        c.Navigator.open(this, null, null, null);
        finish();
    }
}
