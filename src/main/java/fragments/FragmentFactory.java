package fragments;

import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.main.NavBarContentFragment;
import com.dalrevan.fitplan.main.athletes.AthleteDetailsFragment;
import com.dalrevan.fitplan.main.calendar.CalendarFragment;
import com.dalrevan.fitplan.main.calendar.old.OldCalendarFragment;
import com.dalrevan.fitplan.main.discover.DiscoverFragment;
import com.dalrevan.fitplan.main.discoverplans.DiscoverPlansFragment;
import com.dalrevan.fitplan.main.feed.FeedFragment;
import com.dalrevan.fitplan.main.exercise.ExercisesViewPagerFragment;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment;
import com.dalrevan.fitplan.main.profile.ProfileFragment;
import com.dalrevan.fitplan.main.reward.GeneralRewardFragment;
import com.dalrevan.fitplan.main.reward.WorkoutRewardFragment;
import com.dalrevan.fitplan.main.settings.SettingsFragment;
import com.dalrevan.fitplan.main.train.TrainAndProgressTabFragment;
import com.dalrevan.fitplan.main.video.paged.VideoPreviewModel;
import com.dalrevan.fitplan.main.video.paged.VideoTwoPagedFragment;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;
import com.dalrevan.fitplan.main.workout.WorkoutOverviewFragment;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Creates the app's fragments with their arguments under the keys their injectors read
 * ("<Arg-name>").
 */
public class FragmentFactory {

    private static <T extends BaseFragment> T withArgs(T fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    /** A tab of the main screen; navigationId is one of NavBarContentFragment's menu ids. */
    public static NavBarContentFragment newNavBarContentFragment(int navigationId) {
        Bundle args = new Bundle();
        BundleWrapper.from(args).put("<Arg-navigationId>", navigationId);
        return withArgs(new NavBarContentFragment(), args);
    }

    // ---- tab roots (NavBarContentFragment)

    public static BaseFragment newDiscoverFragment() {
        return DiscoverFragment.Companion.createFragment();
    }

    /** The train tab of the current plan; a single workout's (from Discover) is its overview, where it begins. */
    public static BaseFragment newWorkoutsFragment(long planId, boolean isSingleWorkout) {
        return isSingleWorkout ? newPlanOverviewFragment(planId) : TrainAndProgressTabFragment.newInstance();
    }

    public static BaseFragment newPlanCompleteFragment() {
        return TrainAndProgressTabFragment.newInstance();
    }

    /** The train and calendar tabs of a user without a plan: the prompt to discover plans. */
    public static BaseFragment newNoPlanFragment() {
        return new DiscoverPlansFragment();
    }

    public static BaseFragment newCalendarFragment() {
        // The classic month calendar when Settings asks for it.
        boolean classic = PreferenceManager.getDefaultSharedPreferences(DalreVan.getContext())
                .getBoolean(SettingsFragment.PREFERENCE_CLASSIC_CALENDAR, false);
        return classic ? OldCalendarFragment.createFragment() : CalendarFragment.Companion.createFragment();
    }

    public static BaseFragment newSettingsFragment() {
        return SettingsFragment.createFragment();
    }

    public static BaseFragment newFeedFragment() {
        return new FeedFragment();
    }

    public static BaseFragment newProfileFragment() {
        return ProfileFragment.createFragment();
    }

    // ---- plan and athlete (main screen's start actions, deep links)

    public static BaseFragment newPlanOverviewFragment(long planId) {
        return PlanOverviewFragment.createFragment(planId);
    }

    public static BaseFragment newAthleteDetailsFragment(long athleteId, boolean b1, boolean b2, boolean b3) {
        return AthleteDetailsFragment.createFragment(athleteId);
    }

    // ---- video

    /** The inline player of a plan's video, with its preview image. */
    public static VideoFragment newVideoFragment(String videoUrl, String imagePreviewUrl) {
        return VideoFragment.createFragment(videoUrl, imagePreviewUrl);
    }

    /** The two-page card of a workout's video: the video, then its title and description. */
    public static VideoTwoPagedFragment newVideoTwoPagedFragment(VideoPreviewModel videoPreviewModel) {
        return VideoTwoPagedFragment.createFragment(videoPreviewModel);
    }

    // ---- the workout session (WorkoutActivity) and its reward (RewardActivity)

    /** The workout's exercises with its begin and end buttons. */
    public static BaseFragment newWorkoutOverviewFragment(long planId, long workoutId, boolean isSingleWorkout, int presentationType) {
        Bundle args = new Bundle();
        BundleWrapper wrapper = BundleWrapper.from(args);
        wrapper.put("<Arg-isSingleWorkout>", isSingleWorkout);
        wrapper.put("<Arg-planId>", String.valueOf(planId));
        wrapper.put("<Arg-workoutId>", String.valueOf(workoutId));
        wrapper.put("<Arg-presentationType>", String.valueOf(presentationType));
        return withArgs(new WorkoutOverviewFragment(), args);
    }

    /** One page per exercise of the workout, from the page given. */
    public static BaseFragment newExercisesViewPagerFragment(long workoutId, int currentPosition, boolean finishOnComplete, boolean restartOnEnd) {
        Bundle args = new Bundle();
        BundleWrapper wrapper = BundleWrapper.from(args);
        wrapper.put("<Arg-workoutId>", workoutId);
        wrapper.put("<Arg-currentPosition>", currentPosition);
        wrapper.put("<Arg-finishOnComplete>", finishOnComplete);
        wrapper.put("<Arg-restartOnEnd>", restartOnEnd);
        return withArgs(new ExercisesViewPagerFragment(), args);
    }

    /** The rating of a plan's workout just done. */
    public static BaseFragment newWorkoutRewardFragment(long workoutId, long planId) {
        Bundle args = new Bundle();
        BundleWrapper wrapper = BundleWrapper.from(args);
        wrapper.put("<Arg-workoutId>", workoutId);
        wrapper.put("<Arg-planId>", planId);
        return withArgs(new WorkoutRewardFragment(), args);
    }

    /** The rating of a single workout's plan just done. */
    public static BaseFragment newGeneralRewardFragment(long workoutId, long planId) {
        Bundle args = new Bundle();
        BundleWrapper wrapper = BundleWrapper.from(args);
        wrapper.put("<Arg-mWorkoutId>", workoutId);
        wrapper.put("<Arg-mPlanId>", planId);
        return withArgs(new GeneralRewardFragment(), args);
    }
}
