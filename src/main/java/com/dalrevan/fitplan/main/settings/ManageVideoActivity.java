/*
 * Lets the user set whether videos download on Wi-Fi only and open the downloaded workouts of the
 * current plan. The switch is read from the app's video preloader in onCreate and written back to
 * it on each tap of its row. The download row adds a downloaded-workouts fragment for the user
 * manager's current plan id.
 */
package com.dalrevan.fitplan.main.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.downloads.DownloadedWorkoutsFragment;
import com.dalrevan.fitplan.main.video.preload.VideoPreloader;

/**
 * The video download settings: whether videos download on Wi-Fi only, and the downloaded workouts
 * of the current plan (to delete them).
 */
public class ManageVideoActivity extends BaseActivity {

    Toolbar toolbar;

    private SwitchCompat wifiOnlySwitch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_videos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.download_videos);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        wifiOnlySwitch = findViewById(R.id.download_videos_switch);
        // The switch starts from the preloader's stored setting, so it matches what the preloader
        // does now.
        wifiOnlySwitch.setChecked(preloader().isDownloadOnWifiOnly());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** The row of the setting turns it on or off. */
    void onWifiSectionClicked(View view) {
        // The switch is toggled first, so isChecked then gives the new value that the preloader
        // stores.
        wifiOnlySwitch.toggle();
        preloader().setDownloadOnWifiOnly(wifiOnlySwitch.isChecked());
    }

    void onDownloadSectionClicked(View view) {
        // The fragment lists the downloads of the plan that is current at the tap, not of any
        // other plan.
        addFragment(DownloadedWorkoutsFragment.Companion.createFragment(DalreVan.getUserManager().getCurrentPlanId()));
    }

    private VideoPreloader preloader() {
        return DalreVan.getVideoPreloader();
    }
}
