/*
 * Shows the onboarding screen: a looping background video behind a four-page text pager that
 * auto-advances, and login and sign-up buttons that forward to the host Listener. The player is
 * obtained in onAttach and gets a state observer that restarts playback at END. onViewCreated
 * attaches the video surface and prepares the raw video, and onResume starts playback. Auto-paging
 * is a one-shot 5-second timer. It is started on resume and whenever the pager settles to idle,
 * and cancelled on pause or while a scroll is in progress. mAutoPageSubscription is the only
 * handle to the pending timer.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentOnboardingBinding;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.key.HashCodeKeyGenerator;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.widget.player.State;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class OnBoardingFragment extends BaseFragment {

    public static OnBoardingFragment createFragment() {
        return new OnBoardingFragment();
    }

    public interface Listener {

        void onClickLogin();

        void onClickSignUp();
    }

    ViewPager mViewPager;

    TextureView mVideoView;

    CirclePageIndicator mIndicator;

    /**
     * Null whenever no auto-page timer is pending; cancelAutoPaging restores that state.
     */
    private Subscription mAutoPageSubscription = null;

    private Listener mListener;
    private FragmentOnboardingBinding binding;
    private PlayerController player;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = getListener(Listener.class, context);
        // The player is looked up with a key generated from this fragment's hash code, so this
        // instance keeps getting the same player.
        player = VideoPlayer.get().getSafePlayer(new HashCodeKeyGenerator<>().generate(this));
        // Loop the background video
        player.addStateObserver(state -> {
            // When playback reaches END, rewinding to position 0 and playing again keeps the video
            // looping.
            if (state == State.END) {
                player.rewind(0L);
                player.play();
            }
        });
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.loginButton.setOnClickListener(v -> onClickLogin());
        binding.signUpButton.setOnClickListener(v -> onClickSignUp());

        mViewPager = binding.viewPager;
        mVideoView = binding.videoView;
        mIndicator = binding.indicator;

        // The adapter is set before the indicator is bound, because the indicator reads the
        // pager's adapter.
        mViewPager.setAdapter(new OnBoardingPagerAdapter());
        mIndicator.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging or settling cancels the timer, and returning to idle restarts it. A
                // page change made by the timer itself also settles to idle, which chains the next
                // 5-second timer.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoPaging();
                } else {
                    cancelAutoPaging();
                }
            }
        });

        // The surface is attached before prepare loads the raw video; playback itself begins in
        // onResume.
        player.attachSurfaceView(mVideoView);
        player.prepare(RawResourceDataSource.buildRawResourceUri(R.raw.onboarding_video));
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoPaging();
        player.play();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here keeps a pending tick from paging the pager while the fragment is paused.
        cancelAutoPaging();
    }

    /**
     * Safe to call repeatedly: it unsubscribes only when a timer is pending and then clears the
     * handle.
     */
    private void cancelAutoPaging() {
        if (mAutoPageSubscription != null) {
            mAutoPageSubscription.unsubscribe();
            mAutoPageSubscription = null;
        }
    }

    private void startAutoPaging() {
        // Cancelling first keeps at most one timer pending.
        cancelAutoPaging();
        // interval(5s).first() emits a single tick after 5 seconds and then completes, so each
        // call schedules exactly one page change. observeOn moves that tick to the main thread for
        // the ViewPager.
        mAutoPageSubscription = Observable.interval(5L, TimeUnit.SECONDS)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error while auto-paging" );
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Long tick) {
                        // The next page wraps around the adapter's count. With 4 pages and the
                        // current item at 3, (3 + 1) % 4 = 0 returns to the first page.
                        int position = (mViewPager.getCurrentItem() + 1) % mViewPager.getAdapter().getCount();
                        mViewPager.setCurrentItem(position, true);
                    }
                });
    }

    void onClickLogin() {
        mListener.onClickLogin();
    }

    void onClickSignUp() {
        mListener.onClickSignUp();
    }

    /**
     * Provides four fixed pages. Each page object is the OnboardingFrame view itself, which is why
     * isViewFromObject compares by identity.
     */
    private class OnBoardingPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();

            OnboardingFrame frame = new OnboardingFrame(context);
            frame.setHeaderAndContent(getHeaderTextForPosition(position), getBodyTextForPosition(position));
            container.addView(frame);
            return frame;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Positions 0 to 2 map to their own strings, and any other position falls to the fourth;
         * the body text below follows the same mapping.
         */
        private String getHeaderTextForPosition(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.header_text_1);

                case 1:
                    return getString(R.string.header_text_2);

                case 2:
                    return getString(R.string.header_text_3);

                default:
                    return getString(R.string.header_text_4);
            }
        }

        private String getBodyTextForPosition(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.body_text_1);

                case 1:
                    return getString(R.string.body_text_2);

                case 2:
                    return getString(R.string.body_text_3);

                default:
                    return getString(R.string.body_text_4);
            }
        }
    }
}
