/*
 * Shows a three-page swipeable introduction to the feed, with page dots from a TabLayout and skip
 * and done buttons. The views and their click wiring come from FeedIntroActivity_ViewBinding.
 * Reaching the last page swaps skip for done, and either button calls onClose, which opens
 * MainActivity with ACTION_SHOW_FEED and finishes this screen.
 */
package com.dalrevan.fitplan.main.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.MainActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Feed introduction screen with three pages.
 */

public class FeedIntroActivity extends BaseActivity {

    /**
     * Action set on the intent that onClose uses to open MainActivity.
     */
    public static final String ACTION_SHOW_FEED = "com.dalrevan.fitplan.main.feed:action_show_feed";

    /**
     * Assigned by FeedIntroActivity_ViewBinding, so they are package-private rather than private.
     * onCreate needs them set once super.onCreate returns.
     */
    ViewPager viewPager;
    TabLayout tabLayout;
    View skipBtn;
    View doneBtn;

    private ViewPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_introduction;
    }

    @Override
    protected int getContentFrameId() {
        return 0;
    }

    /**
     * Called by both buttons. finish() after starting MainActivity removes this screen, so it is
     * not left under MainActivity.
     */
    void onClose() {

        Intent intent = new Intent(FeedIntroActivity.this, MainActivity.class);
        intent.setAction(ACTION_SHOW_FEED);
        FeedIntroActivity.this.startActivity(intent);

        finish();
    }

    @Override
    protected boolean handleBackPress() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(
                FeedIntroStepFragment.Companion.newInstance(R.layout.fragment_feed_introduction_step1),
                FeedIntroStepFragment.Companion.newInstance(R.layout.fragment_feed_introduction_step2),
                FeedIntroStepFragment.Companion.newInstance(R.layout.fragment_feed_introduction_step3)
        ));
        viewPager.setAdapter(adapter);
        // Recomputes the buttons on each page change; with three pages, done shows only at
        // position 2. The listener is not called for the first page when the adapter is set, so
        // the starting visibility comes from the layout.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                toggleDoneBtnVisibility(position == (adapter.getCount() - 1));
            }
        });

        // Creates one tab per adapter page to act as position dots; true makes the tabs refresh
        // when the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    private void toggleDoneBtnVisibility(boolean isVisible) {
        doneBtn.setVisibility((isVisible ? View.VISIBLE : View.GONE));
        skipBtn.setVisibility((isVisible ? View.GONE : View.VISIBLE));
    }

    /**
     * Serves a fixed list of pre-built fragments, so getItem returns the same instance for a given
     * position and the page count is the list size.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fm,
                                List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
