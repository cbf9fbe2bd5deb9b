/*
 * Turns screen-level calls into analytics events, attribute updates and purchases, and hands each
 * to the one Analytics instance given at construction. Most methods build an event from their
 * arguments and log it at once. The plan-share, plan-resume, workout-start and rest-timer methods
 * first fetch details from the server through FitplanService and log only when that look-up
 * answers, by way of lookUpPlan, logPlanEvent and afterLookup. Several methods only forward to
 * another tracking method, so two screen names end in the same event.
 */
package com.dalrevan.fitplan.analytics;

import com.dalrevan.fitplan.analytics.attributes.SubscriptionStatusAttribute;
import com.dalrevan.fitplan.analytics.attributes.WorkoutStartedAttribute;
import com.dalrevan.fitplan.analytics.core.Attribute;
import com.dalrevan.fitplan.analytics.events.GenericEvent;
import com.dalrevan.fitplan.analytics.events.SaveProfilePicEvent;
import com.dalrevan.fitplan.analytics.events.VoiceSearchEvent;
import com.dalrevan.fitplan.analytics.events.community.PostClickedEvent;
import com.dalrevan.fitplan.analytics.events.login.LoginFacebookEvent;
import com.dalrevan.fitplan.analytics.events.login.LoginFacebookNoEmailEvent;
import com.dalrevan.fitplan.analytics.events.login.LogoutEvent;
import com.dalrevan.fitplan.analytics.events.navigation.ProgressTabSelectedEvent;
import com.dalrevan.fitplan.analytics.events.onboading.BackPressedEvent;
import com.dalrevan.fitplan.analytics.events.onboading.Locations;
import com.dalrevan.fitplan.analytics.events.onboading.UserGenderSelectedEvent;
import com.dalrevan.fitplan.analytics.events.onboading.UserGoalSelectedEvent;
import com.dalrevan.fitplan.analytics.events.onboading.UserLocationSelectedEvent;
import com.dalrevan.fitplan.analytics.events.plan.PlanEventCreator;
import com.dalrevan.fitplan.analytics.events.plan.PlanRecommendedCancelledEvent;
import com.dalrevan.fitplan.analytics.events.plan.PlanRecommendedSelectedEvent;
import com.dalrevan.fitplan.analytics.events.plan.PlanResumedEvent;
import com.dalrevan.fitplan.analytics.events.plan.PlanShareEvent;
import com.dalrevan.fitplan.analytics.events.referral.InviteSentEvent;
import com.dalrevan.fitplan.analytics.events.signup.SignupFacebookEvent;
import com.dalrevan.fitplan.analytics.events.subscription.PaymentStatus;
import com.dalrevan.fitplan.analytics.events.subscription.PurchaseSubscriptionEvent;
import com.dalrevan.fitplan.analytics.events.subscription.RestorePurhaseEvent;
import com.dalrevan.fitplan.analytics.events.subscription.TapManageSubscriptionEvent;
import com.dalrevan.fitplan.analytics.events.timer.RestTimerSwitchedEvent;
import com.dalrevan.fitplan.analytics.events.user.RestoreSubscriptionEvent;
import com.dalrevan.fitplan.analytics.events.video.PlanVideoPlayEvent;
import com.dalrevan.fitplan.analytics.events.video.WorkoutVideoPlayEvent;
import com.dalrevan.fitplan.analytics.events.workout.WorkoutStartEvent;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.main.referral.ScreenType;
import com.dalrevan.fitplan.utils.LocaleUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * What the screens track: each call builds the matching event (or attribute) and hands it to
 * Analytics, which passes events on to the providers their ProviderTypes name. Where the caller
 * gives only an id, the names the event carries are looked up on the server first, as the legacy
 * AnalyticsHandler does.
 */
public class EventTracker {

    /**
     * The only sink for events, attributes and purchases; final and set once in the constructor.
     */
    private final Analytics analytics;

    public EventTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    // ---- onboarding

    public void trackBackPressed(String screenName) {
        analytics.logInfo(new BackPressedEvent(screenName));
    }

    public void trackUserGenderSelected(String gender) {
        analytics.logInfo(new UserGenderSelectedEvent(gender));
    }

    public void trackUserGoalSelected(String goal) {
        analytics.logInfo(new UserGoalSelectedEvent(goal));
    }

    /**
     * The three location methods differ only in the Locations constant, so the event name stays
     * the same and only its location parameter tells them apart.
     */
    public void trackUserGymLocationSelected() {
        analytics.logInfo(new UserLocationSelectedEvent(Locations.GYM));
    }

    public void trackUserHomeLocationSelected() {
        analytics.logInfo(new UserLocationSelectedEvent(Locations.HOME));
    }

    public void trackUserSkipLocation() {
        analytics.logInfo(new UserLocationSelectedEvent(Locations.SKIPPED));
    }

    // ---- Facebook log-in and sign-up

    public void trackLoginFacebook(String email) {
        // Delegates with a null gender, so trackLoginFacebook(email) logs new
        // LoginFacebookEvent(email, null).
        trackLoginFacebook(email, null);
    }

    public void trackLoginFacebook(String email, String gender) {
        analytics.logInfo(new LoginFacebookEvent(email, gender));
    }

    public void trackLoginFacebookNoEmailEvent() {
        analytics.logInfo(new LoginFacebookNoEmailEvent());
    }

    public void trackSignupFacebook(String email) {
        // Unlike the login methods, the one-argument sign-up form uses SignupFacebookEvent's own
        // one-argument constructor rather than passing a null gender.
        analytics.logInfo(new SignupFacebookEvent(email));
    }

    public void trackSignupFacebook(String email, String gender) {
        analytics.logInfo(new SignupFacebookEvent(email, gender));
    }

    // ---- the recommended plan

    /** No event records that the recommended plan was shown, so nothing is sent. */
    public void trackRecommendedPlanViewed() {
    }

    public void trackRecommendedPlanSelected(long planId, long athleteId, String location, String gender,
                                             String goal) {
        // The event takes planId, athleteId, gender, goal, location in that order, which differs
        // from this method's own parameter order; keep both in step when editing.
        analytics.logInfo(new PlanRecommendedSelectedEvent(planId, athleteId, gender, goal, location));
    }

    /** Starting the recommended plan is selecting it. */
    public void trackRecommendedPlanStarted(long planId, long athleteId, String location, String gender,
                                            String goal) {
        // Started and selected log the identical event, so the two cannot be told apart
        // downstream.
        trackRecommendedPlanSelected(planId, athleteId, location, gender, goal);
    }

    public void trackRecommendedPlanCancelled(long planId, long athleteId, String location, String gender,
                                              String goal) {
        analytics.logInfo(new PlanRecommendedCancelledEvent(planId, athleteId, gender, goal, location));
    }

    /** Closing the recommended plan is declining it. */
    public void trackRecommendedPlanClosed(long planId, long athleteId, String location, String gender,
                                           String goal) {
        trackRecommendedPlanCancelled(planId, athleteId, location, gender, goal);
    }

    // ---- plans

    public void trackPlanVideoPlay(String athlete, int athleteId, String plan, int planId, int completionPercent) {
        analytics.logInfo(new PlanVideoPlayEvent(athlete, athleteId, plan, planId, completionPercent));
    }

    public void trackPlanVideoViewed(long planId, String planName, String videoUrl) {
        // Named in full because the imported PlanVideoPlayEvent is the video package's class; this
        // is the plan package's class of the same simple name, built from id, name and video URL.
        analytics.logInfo(new com.dalrevan.fitplan.analytics.events.plan.PlanVideoPlayEvent(planId, planName,
                videoUrl));
    }

    public void trackSharedPlan(long planId) {
        // The share event needs the plan's name, which the caller does not have, so it is logged
        // only once getPlanDetails answers; planId comes from the argument, not the response.
        lookUpPlan(planId, plan -> analytics.logInfo(new PlanShareEvent(planId, plan.getName())));
    }

    public void trackResumedPlan(long planId) {
        // Unlike the share event, every value here comes from the looked-up plan; the casts fit
        // them to the parameter types of PlanResumedEvent's constructor.
        logPlanEvent(planId, plan -> new PlanResumedEvent((long) plan.getId(), (int) plan.getAthleteId(),
                plan.getName(), plan.getAthleteFullName()));
    }

    // ---- workouts

    /** Also records the workout as the user's last started one. */
    public void trackWorkoutStart(int workoutId, String workout, int workoutDay, boolean isSingle, long planId) {
        // Runs before the plan look-up and apart from it, so the last-started workout is recorded
        // even if the look-up fails and the event is dropped.
        analytics.updateAttribute(new WorkoutStartedAttribute((long) workoutId));
        // The plan look-up runs in both cases; isSingle only picks the constructor: the single
        // form carries workout id, name and athlete name, the plan form adds athlete id, plan id,
        // plan name, the day and a false flag.
        lookUpPlan(planId, plan -> analytics.logInfo(isSingle
                ? new WorkoutStartEvent((long) workoutId, workout, plan.getAthleteFullName())
                : new WorkoutStartEvent((long) workoutId, (int) plan.getAthleteId(), planId, workout,
                        plan.getAthleteFullName(), plan.getName(), (long) workoutDay, false)));
    }

    public void trackWorkoutVideoPlay(String athlete, int athleteId, String plan, int planId, String workout,
                                      int workoutId, int workoutDay, boolean isSingle) {
        analytics.logInfo(new WorkoutVideoPlayEvent(athlete, athleteId, plan, planId, workout, workoutId,
                workoutDay, isSingle));
    }

    public void trackRestTimerSwitched(int workoutId, boolean enabled) {
        // Looks up the workout, not a plan; here the id comes before the locale, the reverse of
        // getPlanDetails. The athlete name is first and last joined by one space, e.g. "First" and
        // "Last" give "First Last".
        afterLookup(api().getWorkoutDetails(workoutId, LocaleUtils.getLocale()),
                workout -> analytics.logInfo(new RestTimerSwitchedEvent(enabled, (long) workoutId,
                        workout.getName(), workout.getAthleteFirstName() + " " + workout.getAthleteLastName())));
    }

    /** The rest-timer switch under the name the exercise settings use. */
    public void onRestTimerToggled(int workoutId, boolean enabled) {
        trackRestTimerSwitched(workoutId, enabled);
    }

    public void trackProgressTabOpened() {
        analytics.logInfo(new ProgressTabSelectedEvent());
    }

    // ---- community

    public void trackCommunityLinkClicked(int postId) {
        // All three community methods log a PostClickedEvent and differ only in its action
        // constant.
        analytics.logInfo(new PostClickedEvent(postId, PostClickedEvent.ACTION_LINK_CLICKED));
    }

    public void trackCommunityReadMoreClicked(Post post) {
        // Reads postId straight from the post, so the caller must pass a non-null post; the other
        // two community methods take the id itself.
        analytics.logInfo(new PostClickedEvent(post.postId, PostClickedEvent.ACTION_READ_MORE_CLICKED));
    }

    public void trackCommunityVideoPlayed(int postId) {
        analytics.logInfo(new PostClickedEvent(postId, PostClickedEvent.ACTION_VIDEO_PLAYED));
    }

    // ---- referral

    public void trackInviteSent(ScreenType screenType) {
        analytics.logInfo(new InviteSentEvent(screenType));
    }

    // ---- subscription and payment

    public void trackPurchaseSubscription() {
        analytics.logInfo(new PurchaseSubscriptionEvent());
    }

    public void trackRestorePurchase() {
        analytics.logInfo(new RestorePurhaseEvent());
    }

    public void trackRestoreSubscription() {
        analytics.logInfo(new RestoreSubscriptionEvent());
    }

    /** The user has free access: the subscription state becomes PaymentStatus.FREE. */
    public void trackFreePaymentStatus() {
        analytics.updateAttribute(new SubscriptionStatusAttribute(PaymentStatus.FREE));
    }

    /** An event named by a web page, its parameters a JSON object. */
    public void logGenericEvent(String eventName, String jsonParameters) {
        // The JSON text is passed on unparsed; GenericEvent parses it only when its parameters are
        // read.
        analytics.logInfo(new GenericEvent(eventName, jsonParameters));
    }

    public void logPurchase(double amount, String currency, String planId) {
        // Skips the event classes: amount, currency and plan id go straight to Analytics, the plan
        // id here as a String.
        analytics.logPurchase(amount, currency, planId);
    }

    public void updateProperty(String name, String value) {
        analytics.updateAttribute(new Attribute<>(name, value));
    }

    // ---- search

    public void trackVoiceSearch() {
        analytics.logInfo(new VoiceSearchEvent());
    }

    // ---- settings (the account)

    public void trackSaveProfilePic() {
        analytics.logInfo(new SaveProfilePicEvent());
    }

    public void trackTapManageSubscription() {
        analytics.logInfo(new TapManageSubscriptionEvent());
    }

    public void trackLogout() {
        analytics.logInfo(new LogoutEvent());
    }

    // ---- look-ups

    private void logPlanEvent(long planId, PlanEventCreator creator) {
        // For events built wholly from the plan: the creator turns the looked-up PlanDetailsModel
        // into an event, which is then logged.
        lookUpPlan(planId, plan -> analytics.logInfo(creator.createPlanEvent(plan)));
    }

    private void lookUpPlan(long planId, Action1<PlanDetailsModel> track) {
        // The plan look-up behind the share, resume and workout-start events, always in the
        // current locale.
        afterLookup(api().getPlanDetails(LocaleUtils.getLocale(), planId), track);
    }

    /**
     * Tracks with the looked-up result off the main thread; a failed look-up is logged and the
     * event dropped.
     */
    private <T> void afterLookup(Observable<BaseServiceResponse<T>> lookup, Action1<T> track) {
        // getResult unwraps the server envelope before track sees it; subscribeOn runs the request
        // on the io scheduler, and with no observeOn, track is called on the emitting thread. The
        // Subscription is not kept, so a look-up cannot be cancelled and finishes even after the
        // caller is gone.
        lookup.map(BaseServiceResponse::getResult)
                .subscribeOn(Schedulers.io())
                .subscribe(track, error -> Timber.e(error, "Discarding error during Analytics"));
    }

    private static FitplanService api() {
        // Fetched from the RestClient singleton on each look-up rather than held in a field.
        return RestClient.instance().getService();
    }

    /** The downloads of the video settings were opened. */
    public void trackVideoDownloadSettingsTapped() {
        analytics.logInfo(new com.dalrevan.fitplan.analytics.events.VideoDownloadSettingsButtonTappedEvent());
    }
}
