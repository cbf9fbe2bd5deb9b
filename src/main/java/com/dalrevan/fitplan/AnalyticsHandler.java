/*
 * Sends app analytics to Facebook's AppEventsLogger and to Intercom through static methods.
 * initialize must run first: it registers the Intercom user, activates Facebook, forwards the
 * Firebase push token to Intercom, creates the logger and only then sets the shared enabled flag
 * that every public track method checks. Plan and rating events fetch plan and athlete details
 * through RestClient on the io scheduler, merge them into one parameter map and log it. An OkHttp
 * interceptor logs 4xx and 5xx replies. Each event ends in trackEvent, which writes it to both
 * services.
 */
package com.dalrevan.fitplan;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.schedulers.Schedulers;
import timber.log.Timber;

@Deprecated
public class AnalyticsHandler {

    private static Context sContext;
    /**
     * Set only at the end of initialize, after sFacebookLogger exists, so a true value means the
     * logger can be used; while false, the public track methods return without doing anything.
     */
    private static boolean sEnabled;
    private static AppEventsLogger sFacebookLogger;

    /**
     * Shared onError handler for the async tracking chains: a failed detail request or logging
     * error is written as a warning and dropped, so it never reaches the caller.
     */
    private static Action1<Throwable> mLogErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Timber.w(throwable, "Discarding error during Analytics");
        }
    };

    /**
     * Fetches an athlete in the current locale and turns it into an AthleteParams map, e.g. first
     * name A, last name B and id 7 give athlete="A B" and athlete_id=7. It sets no scheduler, so
     * callers choose the thread.
     */
    private static Observable<HashMap<String, Object>> getAthleteParams(long athleteId) {
        return RestClient.instance().getService().getAthleteDetails(LocaleUtils.getLocale(), athleteId)
                .map(athleteResponse -> {
                    AthletesDetailsModel athlete = athleteResponse.getResult();
                    String athleteName = athlete.getFirstName() + " " + athlete.getLastName();
                    return new AthleteParams(athleteName, athlete.getId().intValue());
                });
    }

    private static String getMd5Hash(String pass) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(pass.getBytes());

            byte byteData[] = md.digest();

            StringBuilder sb = new StringBuilder();
            for (byte aByteData : byteData) {
                sb.append(String.format("%02x", aByteData & 0xff));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "blooooop";
        }
    }

    /**
     * Chains two requests: the plan comes first because its athlete id is needed for the athlete
     * request. zip then waits for the athlete map and emits one PlanParams holding plan, plan_id,
     * athlete and athlete_id. An error in either request ends the stream with that error.
     */
    private static Observable<HashMap<String, Object>> getPlanParams(long planId) {

        return RestClient.instance().getService().getPlanDetails(LocaleUtils.getLocale(), planId)
                .flatMap(planResponse -> {

                    // Wrapped as a one-item Observable so it can be zipped with the athlete
                    // request; zip emits once both sides have an item.
                    Observable<PlanDetailsModel> plan = Observable.just(planResponse.getResult());

                    Observable<HashMap<String, Object>> athlete = getAthleteParams(planResponse.getResult().getAthleteId());

                    Observable<HashMap<String, Object>> planParams = Observable.zip(plan, athlete,
                            (model, athleteParams) -> new PlanParams(model.getName(), model.getId(), athleteParams));
                    return planParams;
                });
    }

    /**
     * Must run before any tracking, because calls made earlier are dropped while sEnabled is
     * false. A null user registers Intercom anonymously.
     */
    public static void initialize(Application context, UserProfile currentUser) {
        sContext = context;

        registerIntercomUser(currentUser);

        AppEventsLogger.activateApp(context);

        // The token may be null here; then nothing is sent to Intercom, and the debug line is
        // still logged.
        String firebaseRegToken = FirebaseInstanceId.getInstance().getToken();
        Timber.d("Firebase Registration Token received");
        if (firebaseRegToken != null) {
            new IntercomPushClient().sendTokenToIntercom(context, firebaseRegToken);
        }
        sFacebookLogger = AppEventsLogger.newLogger(context);

        // Enabled last, so no tracking path can reach sFacebookLogger before it is assigned.
        sEnabled = true;
    }

    /**
     * Copies the map into a Bundle for Facebook. Only Integer, String, Float and Long values are
     * copied; any other type, or a null value, is skipped with a warning, while Intercom still
     * gets the whole map from trackEvent. A null map gives a null Bundle, which trackEvent passes
     * straight to logEvent.
     */
    private static Bundle mapToBundle(Map<String, Object> params) {
        if (params == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            Object entry = params.get(key);
            if (entry instanceof Integer) {
                bundle.putInt(key, (Integer) entry);
            } else if (entry instanceof String) {
                bundle.putString(key, (String) entry);
            } else if (entry instanceof Float) {
                bundle.putFloat(key, (Float) entry);
            } else if (entry instanceof Long) {
                bundle.putLong(key, (Long) entry);
            } else {
                Timber.w("Discarding unknown parameter type: <%s,%s> ", key, entry);
            }
        }

        return bundle;
    }

    /**
     * Returns an OkHttp interceptor that passes each request on unchanged and picks an event from
     * the reply code: e.g. 404 goes to track4xxReplyEvent, 503 to track5xxReplyEvent, and 200 or
     * 302 to neither. The URL is taken from the original request, and tracking runs on the thread
     * executing the call.
     */
    public static Interceptor provideResponseInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request original = chain.request();
                String urlRequest = original.url().toString();

                Response response = chain.proceed(original);

                int code = response.code();
                if (code >= 400 && code <= 499) {
                    track4xxReplyEvent(code, urlRequest);
                } else if (code >= 500 && code <= 599) {
                    track5xxReplyEvent(code, urlRequest);
                }

                return response;
            }
        };
    }

    private static void registerClientId(UserProfile currentUser) {
        registerIntercomUser(currentUser);
    }

    /**
     * Identifies the user to Intercom. With no user, the registration is anonymous; otherwise the
     * username is sent as the email, "first last" as the name, and gender as a custom attribute.
     */
    private static void registerIntercomUser(UserProfile currentUser) {
        if (currentUser == null) {
            Intercom.client().registerUnidentifiedUser();
            return;
        }
        String userName = currentUser.getFirstName() + " " + currentUser.getLastName();
        UserAttributes userAtr = new UserAttributes.Builder()
                .withName(userName)
                .withCustomAttribute("gender", currentUser.getGender())
                .build();
        Registration registration = Registration.create()
                .withEmail(currentUser.getUsername())
                .withUserAttributes(userAtr);

        Intercom.client().registerIdentifiedUser(registration);
    }

    /**
     * The enabled check lets the interceptor run before initialize without reaching trackEvent's
     * error log.
     */
    private static void track4xxReplyEvent(int code, String requestUrl) {
        if (!sEnabled) {
            return;
        }

        Map<String, Object> params = new HashMap<>(2);
        params.put("code", code);
        params.put("url", requestUrl);

        trackEvent(Events.DEBUG_4XX_REPLY, params);
    }

    private static void track5xxReplyEvent(int code, String requestUrl) {
        if (!sEnabled) {
            return;
        }

        Map<String, Object> params = new HashMap<>(2);
        params.put("code", code);
        params.put("url", requestUrl);

        trackEvent(Events.DEBUG_5XX_REPLY, params);
    }

    private static void trackAthleteParamsEvent(final String event, long athleteId) {
        getAthleteParams(athleteId).doOnNext(new Action1<HashMap<String, Object>>() {
            @Override
            public void call(HashMap<String, Object> athleteParams) {
                trackEvent(event, athleteParams);
            }
        }).subscribeOn(Schedulers.io()).subscribe(Actions.empty(), mLogErrorAction, Actions.empty());
    }

    private static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    /**
     * Records the completed plan id on the Intercom user at once, then logs complete_plan when the
     * plan and athlete details arrive; if a request fails, only the attribute is kept.
     */
    public static void trackPlanCompletedEvent(long planId) {
        if (!sEnabled) {
            return;
        }

        UserAttributes userAtr = new UserAttributes.Builder()
                .withCustomAttribute("plan_completed_id", planId)
                .build();
        Intercom.client().updateUser(userAtr);

        trackPlanParamsEvent(Events.PLAN_COMPLETED, planId);
    }

    /**
     * The details are fetched on the io scheduler, and doOnNext logs the event on that thread. The
     * subscriber does nothing with the items, and errors go to mLogErrorAction, so nothing is
     * logged if either request fails.
     */
    private static void trackPlanParamsEvent(final String event, long planId) {
        getPlanParams(planId).doOnNext(new Action1<HashMap<String, Object>>() {
            @Override
            public void call(HashMap<String, Object> planParams) {
                trackEvent(event, planParams);
            }
        }).subscribeOn(Schedulers.io()).subscribe(Actions.empty(), mLogErrorAction, Actions.empty());
    }

    public static void trackPlanPaywallTapSkipEvent() {
        if (!sEnabled) {
            return;
        }

        trackEvent(Events.PLAN_PAYWALL_TAP_SKIP);
    }

    /**
     * Adds the rating to the fetched map before logging. For example, rating 4 on plan 12 logs
     * rated_plan with plan, plan_id=12, athlete, athlete_id and rating=4; the int reaches Facebook
     * through putInt.
     */
    public static void trackRatedPlanEvent(final int rating, long planId) {
        if (!sEnabled) {
            return;
        }

        getPlanParams(planId).doOnNext(new Action1<HashMap<String, Object>>() {
            @Override
            public void call(HashMap<String, Object> planParams) {
                planParams.put("rating", rating);
                trackEvent(Events.RATED_PLAN, planParams);
            }
        }).subscribeOn(Schedulers.io()).subscribe(Actions.empty(), mLogErrorAction, Actions.empty());
    }

    /**
     * Starting a plan is logged under the subscribe_plan event name.
     */
    public static void trackStartPlanEvent(long planId) {
        if (!sEnabled) {
            return;
        }

        trackPlanParamsEvent(Events.SUBSCRIBE_PLAN, planId);
    }

    public static void trackUserCanceled() {
        if (!sEnabled) {
            return;
        }

        trackEvent(Events.USER_CANCELED_TRANSACTION);
    }

    public static void trackUserRestoredTransaction() {
        if (!sEnabled) {
            return;
        }

        trackEvent(Events.USER_RESTORED_TRANSACTION);
    }

    /**
     * Only updates the Intercom user attribute; no event is logged.
     */
    public static void trackWorkoutEndEvent(long workoutId) {
        if (!sEnabled) {
            return;
        }

        UserAttributes userAtr = new UserAttributes.Builder()
                .withCustomAttribute("workout_completed_id", workoutId)
                .build();
        Intercom.client().updateUser(userAtr);
    }

    /**
     * reset logs the previous user out of Intercom before the new registration; a null user is
     * registered anonymously.
     */
    public static void updateUserId(UserProfile currentUser) {
        if (!sEnabled) {
            return;
        }

        Intercom.client().reset();
        registerClientId(currentUser);
    }

    /**
     * Single sink for all events: the same name goes to Facebook with the map converted by
     * mapToBundle, and to Intercom with the map unchanged. Reaching it while disabled is logged as
     * an error, and nothing is sent.
     */
    private static void trackEvent(String event, Map<String, Object> params) {

        if (!sEnabled) {
            Timber.e(new IllegalStateException("Tracking disabled"), "trackEvent:%s", event);
            return;
        }

        sFacebookLogger.logEvent(event, mapToBundle(params));
        Intercom.client().logEvent(event, params);
    }

    /**
     * athlete_id is stored as a Long, so mapToBundle writes it with putLong.
     */
    private static class AthleteParams extends HashMap<String, Object> {

        AthleteParams(String athleteName, long id) {
            put("athlete", athleteName);
            put("athlete_id", id);
        }
    }

    /**
     * Flat map of plan and plan_id plus every key of the given athlete map. putAll runs last, so
     * an athlete key equal to a plan key would overwrite it.
     */
    private static class PlanParams extends HashMap<String, Object> {

        PlanParams(String planName, long planId, HashMap<String, Object> athleteParams) {
            put("plan", planName);
            put("plan_id", planId);
            putAll(athleteParams);
        }
    }

    private static class WorkoutParams extends HashMap<String, Object> {

        WorkoutParams(String workoutName, long workoutId, int workoutDay, HashMap<String, Object> planParams) {
            put("workout", workoutName);
            put("workout_id", workoutId);
            put("workout_day", workoutDay);
            putAll(planParams);
        }
    }

    private static class ExerciseParams extends HashMap<String, Object> {

        ExerciseParams(String exerciseName, long exerciseId, long exerciseNum, HashMap<String, Object> workoutParams) {
            put("exercise", exerciseName);
            put("exercise_id", exerciseId);
            put("exercise_num", exerciseNum);
            putAll(workoutParams);
        }
    }

    private static class VideoParams extends HashMap<String, Object> {

        VideoParams(String videoName, String videoUrl) {
            put("video", videoName);
            put("video_id", videoUrl);
        }
    }

    private static class PaymentParams extends HashMap<String, Object> {

        PaymentParams(double amount, String currency) {
            put("amount, ", amount);
            put("currency", currency);
        }
    }

    /**
     * Event name strings: both services receive the value, not the constant name, e.g.
     * PLAN_COMPLETED is sent as complete_plan.
     */
    private static class Events {

        static final String ATHLETE_VIDEO_PLAY = "athlete_video_play",
                DEBUG_4XX_REPLY = "debug_4XX_reply",
                DEBUG_5XX_REPLY = "debug_5XX_reply",
                EXERCISE_VIDEO_PLAY = "exercise_video_play",
                PLAN_COMPLETED = "complete_plan",
                PLAN_PAYWALL_SHOWN = "plan_paywall_shown",
                PLAN_PAYWALL_TAP_SKIP = "plan_paywall_tap_skip",
                RATED_PLAN = "rated_plan",
                SUBSCRIBE_PLAN = "subscribe_plan",
                USER_CANCELED_TRANSACTION = "user_canceled_transaction",
                USER_RESTORED_TRANSACTION = "user_restored_transaction";
    }
}
