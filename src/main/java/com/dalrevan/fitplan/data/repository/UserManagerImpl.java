/*
 * Keeps one signed-in user's state on the device and in step with the server. The session token,
 * onboarding answers, flags, settings and the ongoing workout go to one private SharedPreferences
 * file, and the profile is held in memory and as JSON in that same file. Plans and workout history
 * are written to the default Realm. Logging in sets the token on RestClient, then loadUserState
 * fetches the profile and, alongside it, the current plan, previous plans and history; only after
 * that is the token stored. Most getters read the in-memory profile or copy data out of Realm, so
 * they return 0, false, null or empty lists until a sync has run. Profile edits go through the
 * server, and each returned profile replaces the cached one through keepProfile.
 */
package com.dalrevan.fitplan.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.RealmManager;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.analytics.providers.CrashlyticsProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.LeanPlumProvider;
import com.dalrevan.fitplan.data.mapper.PlanMapper;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.data.models.user.RestTimer;
import com.dalrevan.fitplan.data.models.user.UserExercise;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.user.UserWorkoutsModel;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.net.request.UpdateFirstNameRequest;
import com.dalrevan.fitplan.data.net.request.UpdateGenderRequest;
import com.dalrevan.fitplan.data.net.request.UpdateLastNameRequest;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.data.net.response.TokenResponse;
import com.dalrevan.fitplan.domain.user.CleverTapIdentityManager;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.events.SyncCompletedEvent;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.communities.Identity;
import im.getsocial.sdk.communities.UserUpdate;
import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Single;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The user manager: the session token, the onboarding choices, flags, settings and the ongoing
 * workout in private shared preferences; the profile as the server last gave it (also kept in the
 * preferences); the current plan with its workouts, the previous plans and the completed workouts in
 * Realm, as the last sync loaded them. Payment state is only ever read from the server's profile.
 */
public class UserManagerImpl implements com.dalrevan.fitplan.domain.repository.UserManager {

    /** The tab the train screen shows. */
    public enum SelectedTab {
        /**
         * Stored by name under KEY_TRAIN_TAB and read back with valueOf, so renaming a constant
         * makes an already saved name throw IllegalArgumentException when it is read.
         */
        Train,
        Progress
    }

    /** The GetSocial identity provider of the Fitplan account (the feed filters users by it). */
    private static final String COMMUNITY_PROVIDER = "fitplan-custom-auth";

    /**
     * Every key below lives in this one file, and logOut wipes the whole file with clear().
     */
    private static final String PREFERENCES = "user_manager";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_GOAL = "goal";
    private static final String KEY_PREFERENCE = "preference";
    private static final String KEY_SKIPPED = "onboarding_skipped";
    private static final String KEY_FIRST_LOGIN = "first_login_after_registration";
    private static final String KEY_FEED_INTRO_VIEWED = "feed_intro_viewed";
    private static final String KEY_PHYSIO_SURVEY_VIEWED = "physio_survey_viewed";
    private static final String KEY_PUSH_IDENTITY_SAVED = "push_identity_saved";
    private static final String KEY_REST_TIMER = "rest_timer";
    private static final String KEY_VIDEO_AUTOPLAY = "video_autoplay";
    private static final String KEY_TRAIN_TAB = "train_tab";
    private static final String KEY_ONGOING_WORKOUT = "ongoing_workout_id";
    private static final String KEY_ONGOING_STARTED = "ongoing_workout_started";
    /**
     * Holds the ids of the exercises marked done in the ongoing workout, as a set of decimal
     * strings.
     */
    private static final String KEY_ONGOING_DONE = "ongoing_workout_done_exercises";

    /**
     * Indexed by the onboarding gender choice: 0 gives "male", 1 "female" and 2 "other". Any other
     * index throws ArrayIndexOutOfBoundsException in addUserGender.
     */
    private static final String[] GENDERS = {"male", "female", "other"};

    /**
     * The application context is kept, so the manager holds no reference to an Activity.
     */
    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * Written from io threads by keepProfile and read from the main thread. Being volatile, a new
     * profile is visible at once. Readers copy it into a local before the null check, so a
     * concurrent logOut that sets it to null cannot slip in between the check and the use.
     */
    private volatile UserProfile profile;

    public UserManagerImpl(Context context) {
        this.context = context.getApplicationContext();
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // The last session's profile is restored from its JSON so the getters work before any
        // sync; if no JSON was saved, the profile stays null.
        String json = preferences.getString(KEY_PROFILE, null);
        profile = json == null ? null : gson.fromJson(json, UserProfile.class);
        // The stored token, which is null when signed out, is given to RestClient before any
        // request, so calls made at start-up already carry it.
        RestClient.setAccessToken(preferences.getString(KEY_ACCESS_TOKEN, null));
    }

    /**
     * The service is looked up on each call instead of being kept, so the manager always uses
     * whatever service RestClient currently holds.
     */
    private static FitplanService api() {
        return RestClient.instance().getService();
    }

    // ---- session

    @Override
    public Single<Boolean> logIn(String email, String password) {
        // The literal "password" is sent along with the credentials. toSingle fails the Single
        // unless exactly one result arrives.
        return api().logIn(email, password, "password")
                .flatMap(this::startSession)
                .toSingle();
    }

    @Override
    public Single<Boolean> signUp(String branchLink, String firstName, String lastName, String email,
                                  String password, boolean permissions, Gender gender) {
        // Only a result of Boolean.TRUE counts as success; null or false give false. No token is
        // stored here, so the user still has to log in afterwards.
        return api().signUp(branchLink, firstName, lastName, email, password, permissions, gender.toString())
                .map(response -> Boolean.TRUE.equals(response.getResult()))
                .toSingle();
    }

    /**
     * When both log-in calls come back without a token, startSession emits false. onToken sees
     * only the first response.
     */
    @Override
    public Observable<Boolean> facebookLogIn(String facebookToken, Action1<TokenResponse> onToken) {
        // A Facebook account new to the server signs up: no token yet (onToken tells it so), and
        // the log-in again gets it.
        return api().facebookLogIn(facebookToken)
                .doOnNext(onToken)
                .flatMap(token -> TextUtils.isEmpty(token.getAccessToken()) ? api().facebookLogIn(facebookToken) : Observable.just(token))
                .flatMap(this::startSession);
    }

    @Override
    public Observable<Boolean> googleLogIn(String googleIdToken) {
        // Works like logIn, but the result stays an Observable.
        return api().googleLogIn(googleIdToken)
                .flatMap(this::startSession);
    }

    /**
     * Loads the user's state with the token, and keeps the token once that is done; the choices of
     * an earlier user are dropped. The analytics services learn who the user is, unless CleverTap
     * has the identity already.
     */
    private Observable<Boolean> startSession(TokenResponse token) {
        // An empty or null token ends with false and touches neither RestClient nor the
        // preferences.
        if (TextUtils.isEmpty(token.getAccessToken())) {
            return Observable.just(false);
        }
        // Set before loadUserState so that its requests carry the new token. The token is written
        // to the preferences only once loading succeeds, so a failed load leaves the stored token
        // unchanged.
        RestClient.setAccessToken(token.getAccessToken());
        return loadUserState().map(loaded -> {
            // The previous user's onboarding answers are removed, so getUserGoal and
            // getUserPreference read the new profile's values instead.
            preferences.edit()
                    .putString(KEY_ACCESS_TOKEN, token.getAccessToken())
                    .remove(KEY_GENDER).remove(KEY_GOAL).remove(KEY_PREFERENCE)
                    .apply();
            // Identification runs on every log-in until setUserPushIdentitySaved sets this flag;
            // after that, later log-ins skip it.
            if (!preferences.getBoolean(KEY_PUSH_IDENTITY_SAVED, false)) {
                identifyUser(loaded);
            }
            return true;
        });
    }

    /** Firebase, Crashlytics and Leanplum get the user's id, CleverTap the user's identity (as at the app's start). */
    private void identifyUser(UserProfile user) {
        String userId = String.valueOf(user.getUserId());
        new FirebaseProvider(context).updateUserId(userId);
        new CrashlyticsProvider(userId);
        new LeanPlumProvider(userId);
        // CleverTap receives the whole profile; the other three receive only the numeric id as a
        // string.
        new CleverTapIdentityManager().saveUserIdentityToCleverTap(CleverTapAPI.getDefaultInstance(context), user);
    }

    /**
     * The profile, then the current plan, the previous plans and the completed workouts; the
     * community is signed in as the user if it is not yet.
     */
    private Observable<UserProfile> loadUserState() {
        // The profile is cached by keepProfile before the three dependent loads start. If any of
        // them fails, the new profile is still in memory and in the preferences, while the whole
        // Observable errors.
        return api().getUserProfile()
                .map(BaseServiceResponse::getResult)
                .doOnNext(this::keepProfile)
                .flatMap(loaded -> Observable.zip(loadCurrentPlan(loaded), loadPreviousPlans(), loadHistory(),
                        (plan, previous, history) -> loaded))
                .doOnNext(loaded -> {
                    // Runs only after all data is in Realm. The community sign-in happens here as
                    // well as when the feed opens, and SyncCompletedEvent tells listeners that
                    // Realm and the profile are fresh.
                    onFeedOpened();
                    DalreVan.sEventBus.post(new SyncCompletedEvent());
                });
    }

    private Observable<Boolean> loadCurrentPlan(UserProfile user) {
        // A plan id of 0 or less means there is no current plan.
        if (user.getCurrentPlanId() <= 0) {
            return Observable.just(false);
        }
        return api().getSinglePlanDetails(LocaleUtils.getLocale(), user.getCurrentPlanId())
                .map(BaseServiceResponse::getResult)
                .map(plan -> {
                    // try-with-resources closes this Realm instance after the transaction.
                    // copyToRealmOrUpdate replaces a stored object that has the same primary key.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> r.copyToRealmOrUpdate(plan));
                    }
                    return true;
                });
    }

    private Observable<Boolean> loadPreviousPlans() {
        // Only completion is reported; whatever PlanRepository emits is mapped to true.
        return new PlanRepository(api(), new PlanMapper()).updatePreviousPlans().map(plans -> true);
    }

    private Observable<Boolean> loadHistory() {
        return api().getUserWorkouts()
                .map(BaseServiceResponse::getResult)
                .map(history -> {
                    // The whole history object, with its workouts and its exercises, is written in
                    // one transaction. history() later reads back the first UserWorkoutsModel it
                    // finds.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> r.copyToRealmOrUpdate(history));
                    }
                    return true;
                });
    }

    /**
     * Memory is updated first, then the JSON copy. Because apply writes asynchronously, the file
     * can lag behind the field for a moment.
     */
    private void keepProfile(UserProfile loaded) {
        profile = loaded;
        preferences.edit().putString(KEY_PROFILE, gson.toJson(loaded)).apply();
    }

    /**
     * Signs the community (GetSocial) in as this user, by the Fitplan user id, and gives it the
     * user's name; nothing to do when it already is.
     */
    private void signInToCommunity(UserProfile user) {
        // The current community user's identity under COMMUNITY_PROVIDER is compared with the
        // Fitplan id as a string. A match means the switch has already happened.
        if (String.valueOf(user.getUserId()).equals(GetSocial.getCurrentUser().getIdentities().get(COMMUNITY_PROVIDER))) {
            return;
        }
        // The display name wins when it is set. Otherwise the first and last names are joined and
        // trimmed; for example, first "A" with an empty last name gives "A".
        String name = !TextUtils.isEmpty(user.getDisplayName()) ? user.getDisplayName()
                : (user.getFirstName() + " " + user.getLastName()).trim();
        // The session token is handed to GetSocial as the custom identity's token. The name is set
        // only after the switch succeeds, and either failure is only logged.
        GetSocial.switchUser(Identity.custom(COMMUNITY_PROVIDER, String.valueOf(user.getUserId()), RestClient.getAccessToken()),
                () -> GetSocial.getCurrentUser().updateDetails(new UserUpdate().updateDisplayName(name),
                        () -> { }, error -> Timber.w("Community name not set: %s", error)),
                error -> Timber.w("Community sign-in failed: %s", error));
    }

    @Override
    public String getAccessToken() {
        // Reads the stored token, not RestClient's. Between setAccessToken in startSession and the
        // end of loading, this still returns the previous value, which is null on a first log-in.
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void syncProfile() {
        // Without a token there is nothing to load.
        if (getAccessToken() == null) {
            return;
        }
        // Fire-and-forget on the io scheduler. Errors are logged, and the cached profile stays as
        // it was.
        loadUserState()
                .subscribeOn(Schedulers.io())
                .subscribe(loaded -> { }, throwable -> Timber.e(throwable, "Profile not synced"));
    }

    @Override
    public void resetUserCache() {
        // Until the sync below finishes, getUserProfileIfAvailable returns null and the
        // profile-based getters return their defaults.
        profile = null;
        preferences.edit().remove(KEY_PROFILE).apply();
        syncProfile();
    }

    @Override
    public Observable<UserProfile> updateProfileDisplayName(String displayName) {
        JsonObject fields = new JsonObject();
        fields.addProperty("displayName", displayName);
        // The community receives the name the server returned, not the argument. A failure on the
        // community side does not fail this update.
        return updateProfile(fields)
                .doOnNext(updated -> GetSocial.getCurrentUser().updateDetails(
                        new UserUpdate().updateDisplayName(updated.getDisplayName()),
                        () -> { }, error -> Timber.w("Community name not set: %s", error)));
    }

    private Observable<UserProfile> updateProfile(JsonObject fields) {
        // Every profile edit sent as a JsonObject goes through here, so each server answer
        // replaces the cached profile.
        return api().updateProfile(fields)
                .map(BaseServiceResponse::getResult)
                .doOnNext(this::keepProfile);
    }

    @Override
    public UserProfile getUserProfileIfAvailable() {
        // Null on a fresh install before the first sync, after logOut, and while resetUserCache is
        // reloading.
        return profile;
    }

    @Override
    public Gender getUserGender() {
        UserProfile user = profile;
        // The cached profile's gender takes priority; the onboarding choice is used only when no
        // profile is cached. When neither exists, Gender.fromString receives null.
        return Gender.fromString(user != null ? user.getGender() : preferences.getString(KEY_GENDER, null));
    }

    @Override
    public void setUserPushIdentitySaved() {
        preferences.edit().putBoolean(KEY_PUSH_IDENTITY_SAVED, true).apply();
    }

    @Override
    public Observable<String> getDeviceAdvertisingId() {
        // AdvertisingIdClient may not be called on the main thread, and fromCallable runs on the
        // subscribing thread, so subscribers must pick a background scheduler.
        return Observable.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(context).getId())
                // Without Google Play services the device has no advertising id.
                .onErrorReturn(throwable -> null);
    }

    // ---- onboarding

    @Override
    public void addUserGender(int gender) {
        String value = GENDERS[gender];
        preferences.edit().putString(KEY_GENDER, value).apply();
        // Signed out, as during onboarding before sign-up, the choice stays local. Signed in, the
        // server's answer also replaces the cached profile.
        if (getAccessToken() != null) {
            api().updateGender(new UpdateGenderRequest(value))
                    .map(BaseServiceResponse::getResult)
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::keepProfile, throwable -> Timber.e(throwable, "Gender not saved"));
        }
    }

    @Override
    public void addUserGoal(int goal) {
        // The goal index is stored and sent as its decimal string; for example, 2 becomes "2".
        saveChoice(KEY_GOAL, "goal", String.valueOf(goal));
    }

    @Override
    public void addUserPreference(int preference) {
        saveChoice(KEY_PREFERENCE, "preference", String.valueOf(preference));
    }

    /** Keeps the choice here and, when signed in, in the server's profile. */
    private void saveChoice(String key, String field, String value) {
        // Saved locally first, so the choice counts even if the request fails. The server's reply
        // refreshes the cached profile through updateProfile.
        preferences.edit().putString(key, value).apply();
        if (getAccessToken() != null) {
            JsonObject fields = new JsonObject();
            fields.addProperty(field, value);
            updateProfile(fields)
                    .subscribeOn(Schedulers.io())
                    .subscribe(updated -> { }, throwable -> Timber.e(throwable, "%s not saved", field));
        }
    }

    @Override
    public String getUserGoal() {
        UserProfile user = profile;
        // The local choice wins over the profile's goal. With neither, goal is null and "0" is
        // returned.
        String goal = preferences.getString(KEY_GOAL, user != null ? user.getGoal() : null);
        // None chosen (the step skipped): the first goal, 0, as the recommendation needs one.
        return goal != null ? goal : "0";
    }

    @Override
    public String getUserPreference() {
        UserProfile user = profile;
        // Same order as getUserGoal, but with no fallback: it returns null when neither value
        // exists.
        return preferences.getString(KEY_PREFERENCE, user != null ? user.getPreference() : null);
    }

    @Override
    public void setSkipTrue(boolean skip) {
        preferences.edit().putBoolean(KEY_SKIPPED, skip).apply();
    }

    @Override
    public boolean isFirstLoginAfterRegistration() {
        // False when the flag was never set, or after removeFirstLoginAfterRegistration.
        return preferences.getBoolean(KEY_FIRST_LOGIN, false);
    }

    @Override
    public void setFirstLoginAfterRegistration() {
        preferences.edit().putBoolean(KEY_FIRST_LOGIN, true).apply();
    }

    @Override
    public void removeFirstLoginAfterRegistration() {
        preferences.edit().remove(KEY_FIRST_LOGIN).apply();
    }

    @Override
    public void setFeedIntroViewed() {
        preferences.edit().putBoolean(KEY_FEED_INTRO_VIEWED, true).apply();
    }

    @Override
    public boolean hasViewedFeedIntro() {
        return preferences.getBoolean(KEY_FEED_INTRO_VIEWED, false);
    }

    @Override
    public boolean hasViewedPhysioSurvey() {
        return preferences.getBoolean(KEY_PHYSIO_SURVEY_VIEWED, false);
    }

    @Override
    public void setViewedPhysioSurvey() {
        preferences.edit().putBoolean(KEY_PHYSIO_SURVEY_VIEWED, true).apply();
    }

    // ---- the current plan

    @Override
    public boolean hasCurrentPlan() {
        // Ids of 0 or less count as no plan, the same rule loadCurrentPlan uses.
        return getCurrentPlanId() > 0;
    }

    @Override
    public long getCurrentPlanId() {
        UserProfile user = profile;
        // The plan's own id, used to look the plan up in Realm.
        return user != null ? user.getCurrentPlanId() : 0;
    }

    @Override
    public long getCurrentUserPlanId() {
        UserProfile user = profile;
        // The user plan id is distinct from the plan id; completed workouts carry it through
        // getUserPlanId, and the filters below compare against it.
        return user != null ? user.getCurrentUserPlanId() : 0;
    }

    @Override
    public SinglePlanModel getUserCurrentPlan() {
        if (!hasCurrentPlan()) {
            return null;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            // The id is cast to int for the query on the "id" field. The managed object is copied
            // out because it cannot be used after the Realm closes at the end of the try block.
            SinglePlanModel plan = realm.where(SinglePlanModel.class).equalTo("id", (int) getCurrentPlanId()).findFirst();
            return plan != null ? realm.copyFromRealm(plan) : null;
        }
    }

    @Override
    public List<WorkoutModel> getWorkoutsForCurrentPlan() {
        SinglePlanModel plan = getUserCurrentPlan();
        // Copied into a new list so sorting leaves the plan untouched. With no plan, the list is
        // empty.
        List<WorkoutModel> workouts = plan != null ? new ArrayList<>(plan.getWorkouts()) : new ArrayList<>();
        // Sorted by ascending offset. Collections.sort is stable, so workouts with equal offsets
        // keep their stored order.
        Collections.sort(workouts, Comparator.comparingInt(WorkoutModel::getOffset));
        return workouts;
    }

    @Override
    public List<WorkoutModel> getUncompletedWorkoutsForCurrentPlan() {
        // Only completions under the current user plan id count. Example: the plan's workouts by
        // offset are 11, 12 and 13; history has 11 and 12 with the current user plan id and 13
        // with an older one; the result is [13].
        Set<Integer> done = new HashSet<>();
        for (UserWorkout workout : getAllCompletedWorkouts()) {
            if (workout.getUserPlanId() == getCurrentUserPlanId()) {
                done.add(workout.getWorkoutId());
            }
        }
        List<WorkoutModel> left = new ArrayList<>();
        for (WorkoutModel workout : getWorkoutsForCurrentPlan()) {
            if (!done.contains(workout.getId())) {
                left.add(workout);
            }
        }
        return left;
    }

    @Override
    public List<Integer> getResumablePlanIds() {
        List<Integer> ids = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Lists every stored PlanProgressModel in Realm's order; logOut deletes them all.
            for (PlanProgressModel plan : realm.where(PlanProgressModel.class).findAll()) {
                ids.add(plan.getPlanId());
            }
        }
        return ids;
    }

    @Override
    public List<UserWorkout> getCompletedWorkoutsForPlan(long planId) {
        List<UserWorkout> workouts = new ArrayList<>();
        for (UserWorkout workout : getAllCompletedWorkouts()) {
            // Both the plan id and the current user plan id must match.
            if (workout.getPlanId() == planId && workout.getUserPlanId() == getCurrentUserPlanId()) {
                workouts.add(workout);
            }
        }
        return workouts;
    }

    @Override
    public long getPaymentPlanId() {
        return getCurrentPlanId();
    }

    @Override
    public Observable<BaseServiceResponse<Integer>> subscribeToPlan(long planId) {
        // After the server call, the whole state is reloaded, so the profile and Realm show the
        // new plan before the original response is emitted. If the reload fails, the whole call
        // fails.
        return api().subscribeToPlan(planId).flatMap(response -> loadUserState().map(loaded -> response));
    }

    @Override
    public Observable<BaseServiceResponse<Integer>> resumePlan(long planId) {
        return api().resumePlan(planId).flatMap(response -> loadUserState().map(loaded -> response));
    }

    // ---- workouts

    @Override
    public WorkoutModel getWorkout(int workoutId) {
        return RealmManager.getWorkoutFromRealmDatabase(workoutId);
    }

    @Override
    public Observable<BaseServiceResponse<WorkoutModel>> getWorkoutForId(long workoutId) {
        // Each fetched workout is also saved to Realm, so getWorkout can find it later.
        return api().getWorkoutDetails(workoutId, LocaleUtils.getLocale())
                .doOnNext(response -> RealmManager.saveObjectOrUpdateToRealmDatabase(response.getResult()));
    }

    @Override
    public Integer getNextWorkoutId() {
        List<WorkoutModel> left = getUncompletedWorkoutsForCurrentPlan();
        // Returns the first not-done workout by offset, or 0 when every workout is done or there
        // is no plan.
        return left.isEmpty() ? 0 : left.get(0).getId();
    }

    @Override
    public boolean hasOngoingWorkout() {
        return getOngoingWorkoutId() > 0;
    }

    @Override
    public long getOngoingWorkoutId() {
        // 0 means there is no ongoing workout; hasOngoingWorkout tests for a value greater than 0.
        return preferences.getLong(KEY_ONGOING_WORKOUT, 0);
    }

    @Override
    public void startOngoingWorkout(long planId, long workoutId, boolean isSingle) {
        // Starting the same workout again keeps its start time and its done exercises, so
        // reopening a workout does not reset the timer.
        if (getOngoingWorkoutId() == workoutId) {
            return;
        }
        // The same timestamp goes to both the preferences and UserExerciseRepository, so the two
        // agree.
        long startedAt = System.currentTimeMillis();
        preferences.edit()
                .putLong(KEY_ONGOING_WORKOUT, workoutId)
                .putLong(KEY_ONGOING_STARTED, startedAt)
                .remove(KEY_ONGOING_DONE)
                .apply();
        // A workout of the current plan moves that plan on; a single workout counts on its own.
        boolean ofCurrentPlan = !isSingle && hasCurrentPlan() && planId == getCurrentPlanId();
        // Example: the current plan is 7 with user plan 40. Starting a workout of plan 7, not as
        // single, passes 40; anything else passes 0. Both ids are cast to int.
        UserExerciseRepository.startWorkout((int) workoutId, ofCurrentPlan ? (int) getCurrentUserPlanId() : 0, startedAt);
    }

    @Override
    public void startOngoingWorkout(long workoutId, boolean restartOnEnd) {
        WorkoutModel workout = getWorkout((int) workoutId);
        // A workout not found in Realm gives a plan id of 0.
        long planId = workout != null ? workout.getPlanId() : 0;
        // The workout counts as single whenever its plan is not the current plan.
        startOngoingWorkout(planId, workoutId, planId != getCurrentPlanId());
    }

    @Override
    public long calculateWorkoutTime() {
        if (!hasOngoingWorkout()) {
            return 0;
        }
        // Whole seconds since the start; for example, a start 90,500 ms ago gives 90.
        return (System.currentTimeMillis() - preferences.getLong(KEY_ONGOING_STARTED, 0)) / 1000;
    }

    /** The workout has ended, so what the server recorded of it is loaded too. */
    @Override
    public void clearOngoingWorkout() {
        // A circuit's saved place (CircuitViewPagerFragment) ends with the workout.
        context.getSharedPreferences("circuits", Context.MODE_PRIVATE).edit().remove(String.valueOf(getOngoingWorkoutId())).apply();
        // Runs after the circuits entry is removed, because that entry is keyed by the ongoing id
        // these removals delete.
        preferences.edit()
                .remove(KEY_ONGOING_WORKOUT)
                .remove(KEY_ONGOING_STARTED)
                .remove(KEY_ONGOING_DONE)
                .apply();
        // Reloads the profile, plans and history, so the server's record of the finished workout
        // reaches Realm.
        syncProfile();
    }

    @Override
    public void cancelOngoingWorkout() {
        // Read before clearOngoingWorkout removes it.
        long workoutId = getOngoingWorkoutId();
        clearOngoingWorkout();
        if (workoutId > 0) {
            // Only a cancelled workout has its data in UserExerciseRepository cleared; a workout
            // ended through clearOngoingWorkout keeps it.
            UserExerciseRepository.clearWorkoutData((int) workoutId);
        }
    }

    @Override
    public void markCompleted(ExerciseModel exercise) {
        if (!hasOngoingWorkout()) {
            return;
        }
        // A new set is built because the set returned by getStringSet must not be modified.
        // Marking the same exercise twice leaves one entry.
        Set<String> done = new HashSet<>(preferences.getStringSet(KEY_ONGOING_DONE, Collections.emptySet()));
        done.add(String.valueOf(exercise.getId()));
        preferences.edit().putStringSet(KEY_ONGOING_DONE, done).apply();
    }

    @Override
    public Observable<Boolean> workoutHasProgress(int workoutId) {
        // True only for the ongoing workout, and only when an exercise was marked done or
        // UserExerciseRepository has sets for it. The check runs at subscription time.
        return Observable.fromCallable(() -> getOngoingWorkoutId() == workoutId
                && (!preferences.getStringSet(KEY_ONGOING_DONE, Collections.emptySet()).isEmpty()
                || UserExerciseRepository.hasSets(workoutId)));
    }

    @Override
    public boolean hasCompletedAnyWorkout() {
        // Reads Realm again on each call.
        return !getAllCompletedWorkouts().isEmpty();
    }

    /** The completed workouts of the last sync, oldest first. */
    @Override
    public List<UserWorkout> getAllCompletedWorkouts() {
        List<UserWorkout> workouts = new ArrayList<>();
        UserWorkoutsModel history = history();
        // Gives an empty list when there is no history yet or the history holds no workouts.
        if (history != null && history.getUserWorkouts() != null) {
            workouts.addAll(history.getUserWorkouts());
        }
        Collections.sort(workouts, Comparator.comparingLong(UserWorkout::getCompletionTimestamp));
        return workouts;
    }

    private static UserWorkoutsModel history() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Only the first stored UserWorkoutsModel is read, and it is copied out before the
            // Realm closes.
            UserWorkoutsModel history = realm.where(UserWorkoutsModel.class).findFirst();
            return history != null ? realm.copyFromRealm(history) : null;
        }
    }

    private static List<UserExercise> completedExercises() {
        List<UserExercise> exercises = new ArrayList<>();
        UserWorkoutsModel history = history();
        if (history != null && history.getUserExercises() != null) {
            exercises.addAll(history.getUserExercises());
        }
        // Sorted oldest first by completion timestamp, the same order as getAllCompletedWorkouts.
        Collections.sort(exercises, Comparator.comparingLong(UserExercise::getCompletionTimestamp));
        return exercises;
    }

    @Override
    public List<UserExercise> getCompletedExercisesForWorkout(long userWorkoutId) {
        List<UserExercise> exercises = new ArrayList<>();
        for (UserExercise exercise : completedExercises()) {
            // Filters the sorted history on each call, so the result keeps the oldest-first order.
            if (exercise.getUserWorkoutId() == userWorkoutId) {
                exercises.add(exercise);
            }
        }
        return exercises;
    }

    @Override
    public List<UserExercise> getCompletedExercisesForTemplateId(long templateId) {
        List<UserExercise> exercises = new ArrayList<>();
        for (UserExercise exercise : completedExercises()) {
            // Same filtering as above, by template id instead of user workout id.
            if (exercise.getTemplateId() == templateId) {
                exercises.add(exercise);
            }
        }
        return exercises;
    }

    /**
     * Weeks (Sunday to Saturday) in a row in which the completed workouts reached the weekly goal,
     * counting back from this week; this week counts once it reaches the goal, and until then
     * the streak runs up to last week.
     */
    @Override
    public int getWorkoutStreakCount() {
        // The goal is at least 1: with 0, every week would reach it and the loop below would never
        // end.
        int goal = Math.max(1, getWeeklyGoal());
        Calendar week = Calendar.getInstance();
        week.setFirstDayOfWeek(Calendar.SUNDAY);
        // Moves to midnight, local time, on the Sunday of the current week.
        week.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        week.set(Calendar.HOUR_OF_DAY, 0);
        week.set(Calendar.MINUTE, 0);
        week.set(Calendar.SECOND, 0);
        week.set(Calendar.MILLISECOND, 0);
        List<UserWorkout> workouts = getAllCompletedWorkouts();
        int streak = 0;
        // Each pass adds one week to get the end, then steps back two weeks to the previous
        // Sunday. Example with goal 3: this week has 1 workout (no count, but no stop), last week
        // 3 (streak 1), the week before 4 (streak 2), then 2 (stop), giving 2.
        for (boolean thisWeek = true; ; thisWeek = false) {
            long start = week.getTimeInMillis();
            week.add(Calendar.WEEK_OF_YEAR, 1);
            long end = week.getTimeInMillis();
            int done = 0;
            for (UserWorkout workout : workouts) {
                if (workout.getCompletionTimestamp() >= start && workout.getCompletionTimestamp() < end) {
                    done++;
                }
            }
            // A goal reached this week adds to the streak. A goal missed this week is skipped
            // rather than ending the streak.
            if (done >= goal) {
                streak++;
            } else if (!thisWeek) {
                return streak;
            }
            week.add(Calendar.WEEK_OF_YEAR, -2);
        }
    }

    @Override
    public int getWeeklyGoal() {
        UserProfile user = profile;
        // 0 without a profile; getWorkoutStreakCount then uses 1.
        return user != null ? user.getWeeklyGoal() : 0;
    }

    @Override
    public Observable<UserProfile> setWeeklyGoal(int weeklyGoal) {
        JsonObject fields = new JsonObject();
        fields.addProperty("weeklyGoal", weeklyGoal);
        // Held at once: the profile's Save redraws its list straight away, before the server answers.
        UserProfile user = profile;
        if (user != null) {
            user.setWeeklyGoal(weeklyGoal);
        }
        return updateProfile(fields);
    }

    // ---- settings

    @Override
    public RestTimer getRestTimer() {
        String json = preferences.getString(KEY_REST_TIMER, null);
        // Returns a fresh RestTimer when none has been saved.
        return json != null ? gson.fromJson(json, RestTimer.class) : new RestTimer();
    }

    @Override
    public void saveRestTimer(RestTimer restTimer) {
        preferences.edit().putString(KEY_REST_TIMER, gson.toJson(restTimer)).apply();
    }

    @Override
    public boolean shouldVideoAutoplay() {
        // Autoplay stays on until it is turned off.
        return preferences.getBoolean(KEY_VIDEO_AUTOPLAY, true);
    }

    @Override
    public void setVideoAutoplay(boolean autoplay) {
        preferences.edit().putBoolean(KEY_VIDEO_AUTOPLAY, autoplay).apply();
    }

    @Override
    public SelectedTab getSelectedTrainTab() {
        // Train when nothing has been saved.
        return SelectedTab.valueOf(preferences.getString(KEY_TRAIN_TAB, SelectedTab.Train.name()));
    }

    @Override
    public void setSelectedTrainTabAs(SelectedTab tab) {
        preferences.edit().putString(KEY_TRAIN_TAB, tab.name()).apply();
    }

    // ---- payment

    @Override
    public boolean isPaidUser() {
        UserProfile user = profile;
        // False with no profile; the cached profile is the only local source of payment state.
        return user != null && user.isPaidUser();
    }

    @Override
    public boolean hasExpiredPayment() {
        UserProfile user = profile;
        return user != null && user.isPaymentExpired();
    }

    @Override
    public Observable<Boolean> reloadPaymentState() {
        // The whole state is reloaded, then the refreshed profile is checked.
        return loadUserState().map(loaded -> isPaidUser());
    }

    // ---- content for the user's screens

    @Override
    public Observable<BaseServiceResponse<AthletesDetailsModel>> getAthleteById(long athleteId) {
        // Passed straight through, with no caching.
        return api().getAthleteDetails(LocaleUtils.getLocale(), athleteId);
    }

    @Override
    public String resolveRelativeUrl(String url) {
        // Null and absolute URLs are returned unchanged.
        if (url == null || Uri.parse(url).isAbsolute()) {
            return url;
        }
        // Keeps the endpoint's scheme and authority and replaces its whole path. For example,
        // "img/a.jpg" becomes the path "/img/a.jpg", and any path in the endpoint is dropped. The
        // url is used as an encoded path, so it must already be escaped.
        return Uri.parse(RestClient.getEndpoint(context)).buildUpon()
                .encodedPath(url.startsWith("/") ? url : "/" + url)
                .build().toString();
    }

    /** The feed shows the community as this user, so it is signed in as them when the feed opens. */
    @Override
    public void onFeedOpened() {
        // Does nothing when no profile is cached.
        UserProfile user = profile;
        if (user != null) {
            signInToCommunity(user);
        }
    }

    // ---- the account (settings)

    @Override
    public Observable<UserProfile> updateFirstName(String firstName) {
        // Each name change caches the profile the server returns.
        return api().updateFirstName(new UpdateFirstNameRequest(firstName))
                .map(BaseServiceResponse::getResult)
                .doOnNext(this::keepProfile);
    }

    @Override
    public Observable<UserProfile> updateLastName(String lastName) {
        return api().updateLastName(new UpdateLastNameRequest(lastName))
                .map(BaseServiceResponse::getResult)
                .doOnNext(this::keepProfile);
    }

    @Override
    public Observable<UserProfile> updateProfileImage(byte[] jpeg) {
        // The bytes are sent as the raw request body with the type image/jpeg.
        return api().updateProfileImage(RequestBody.create(MediaType.parse("image/jpeg"), jpeg))
                .map(BaseServiceResponse::getResult)
                .doOnNext(this::keepProfile);
    }

    @Override
    public void logOut() {
        // Read before the preferences are cleared below, which would lose the id.
        long ongoingWorkoutId = getOngoingWorkoutId();
        if (ongoingWorkoutId > 0) {
            UserExerciseRepository.clearWorkoutData((int) ongoingWorkoutId);
        }
        profile = null;
        // Requests after this carry no token.
        RestClient.setAccessToken(null);
        // Removes every key in the file, including settings such as the rest timer, video autoplay
        // and the viewed flags, not just the session.
        preferences.edit().clear().apply();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Progress and history are deleted in one transaction; this deletes no stored plans or
            // workouts.
            realm.executeTransaction(r -> {
                r.delete(PlanProgressModel.class);
                r.delete(UserWorkoutsModel.class);
            });
        }
    }

    @Override
    public Observable<Boolean> deleteAccount() {
        return api().deleteAccount()
                .map(response -> Boolean.TRUE.equals(response.getResult()))
                .doOnNext(deleted -> {
                    // Local state is wiped only when the server confirms with true.
                    if (deleted) {
                        logOut();
                    }
                });
    }

    @Override
    public Observable<UserProfile> savePhysiologicalData(int heightCm, int weightKg, Gender trainerGender) {
        JsonObject fields = new JsonObject();
        // Zero or negative measures and a null trainer gender are left out, so only the given
        // values are sent; if none is given, an empty object goes to updateProfile.
        if (heightCm > 0) {
            fields.addProperty("height", heightCm);
        }
        if (weightKg > 0) {
            fields.addProperty("weight", weightKg);
        }
        if (trainerGender != null) {
            fields.addProperty("trainerGender", trainerGender.toString());
        }
        return updateProfile(fields);
    }
}
