package com.dalrevan.fitplan.domain.user;

import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.data.models.user.RestTimer;
import com.dalrevan.fitplan.data.models.user.UserExercise;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.data.net.response.TokenResponse;
import com.dalrevan.fitplan.data.repository.UserManagerImpl;

import java.util.List;

import rx.Observable;
import rx.Single;
import rx.functions.Action1;

/**
 * The signed-in user's state: the session with the server, the profile, the onboarding choices and
 * flags, the settings, the current plan and its workouts, the ongoing workout and the completed
 * ones, and the payment state. DalreVan hands it out (getUserManager, and under its older names
 * getDataManager, getDataProvider, getWorkoutManager and getProgressTracker). Reads answer at once
 * from what is held locally; syncProfile refreshes it from the server.
 */
public interface UserManager {

    // ---- session

    /** Logs in; on success the token is kept and the profile, plan and history are loaded. */
    Single<Boolean> logIn(String email, String password);

    /** Creates the account; it does not log in. */
    Single<Boolean> signUp(String branchLink, String firstName, String lastName, String email,
                           String password, boolean permissions, Gender gender);

    /** Logs in with a Facebook access token; onToken sees the server's answer first. */
    Observable<Boolean> facebookLogIn(String facebookToken, Action1<TokenResponse> onToken);

    /** Logs in with a Google ID token (the welcome screens' Google sign-in). */
    Observable<Boolean> googleLogIn(String googleIdToken);

    /** The token of the signed-in user, null when signed out. */
    String getAccessToken();

    /** Reloads the profile, the current plan and the completed workouts from the server. */
    void syncProfile();

    /** Drops the profile held locally; the next syncProfile loads it again. */
    void resetUserCache();

    Observable<UserProfile> updateProfileDisplayName(String displayName);

    /** The signed-in user's profile, null before log-in or while it is not loaded. */
    UserProfile getUserProfileIfAvailable();

    Gender getUserGender();

    void setUserPushIdentitySaved();

    /** The device's advertising id; null where Google Play services give none. */
    Observable<String> getDeviceAdvertisingId();

    // ---- onboarding

    /** The codes of StepGenderFragment: 0 male, 1 female, 2 other. */
    void addUserGender(int gender);

    /** The goal codes of StepGoalFragment. */
    void addUserGoal(int goal);

    /** The codes of StepPreferencesFragment: 0 gym, 1 at home. */
    void addUserPreference(int preference);

    /** The goal code, as the server's recommendation takes it; 0 if none was chosen. */
    String getUserGoal();

    /** The training-place code, as the server's recommendation takes it; null if none was chosen. */
    String getUserPreference();

    void setSkipTrue(boolean skip);

    boolean isFirstLoginAfterRegistration();

    void setFirstLoginAfterRegistration();

    void removeFirstLoginAfterRegistration();

    void setFeedIntroViewed();

    /** The Feed tab shows its introduction until this is true. */
    boolean hasViewedFeedIntro();

    boolean hasViewedPhysioSurvey();

    void setViewedPhysioSurvey();

    // ---- the current plan

    boolean hasCurrentPlan();

    long getCurrentPlanId();

    long getCurrentUserPlanId();

    /** The current plan with its workouts, null without one or while it is not loaded. */
    SinglePlanModel getUserCurrentPlan();

    List<WorkoutModel> getWorkoutsForCurrentPlan();

    /** The current plan's workouts not completed in its current run, by day. */
    List<WorkoutModel> getUncompletedWorkoutsForCurrentPlan();

    /** The plans the user started before and can go back to. */
    List<Integer> getResumablePlanIds();

    /** The workouts done in the plan's current run (the current user plan's). */
    List<UserWorkout> getCompletedWorkoutsForPlan(long planId);

    /** The plan a purchase is for: the current plan, 0 without one. */
    long getPaymentPlanId();

    /** Starts the plan for the user; the result is the new user plan id. */
    Observable<BaseServiceResponse<Integer>> subscribeToPlan(long planId);

    /** Makes an earlier plan current again; the result is its user plan id. */
    Observable<BaseServiceResponse<Integer>> resumePlan(long planId);

    // ---- workouts

    /** A workout of the current plan or one loaded before; null when neither holds it. */
    WorkoutModel getWorkout(int workoutId);

    /** The workout from the server, as its callers read it (BaseSubscriber); it is held after. */
    Observable<BaseServiceResponse<WorkoutModel>> getWorkoutForId(long workoutId);

    /** The first workout of the current plan not completed in its run; 0 when there is none. */
    Integer getNextWorkoutId();

    boolean hasOngoingWorkout();

    /** 0 when no workout is ongoing. */
    long getOngoingWorkoutId();

    void startOngoingWorkout(long planId, long workoutId, boolean isSingle);

    /** The exercise pager's form: the workout counts as one of the current plan if it is one. */
    void startOngoingWorkout(long workoutId, boolean restartOnEnd);

    /** Seconds since the ongoing workout started. */
    long calculateWorkoutTime();

    /** Ends the ongoing workout (after it was completed or given up); its saved sets stay. */
    void clearOngoingWorkout();

    /** Gives up the ongoing workout and drops the sets saved for it. */
    void cancelOngoingWorkout();

    /** Notes an exercise of the ongoing workout as done. */
    void markCompleted(ExerciseModel exercise);

    /** Whether any exercise of the workout has been done or has sets saved while it is ongoing. */
    Observable<Boolean> workoutHasProgress(int workoutId);

    boolean hasCompletedAnyWorkout();

    List<UserWorkout> getAllCompletedWorkouts();

    List<UserExercise> getCompletedExercisesForWorkout(long userWorkoutId);

    /** The exercises done before with this template, oldest first. */
    List<UserExercise> getCompletedExercisesForTemplateId(long templateId);

    /** Weeks in a row, up to this one, in which the user met the weekly goal. */
    int getWorkoutStreakCount();

    int getWeeklyGoal();

    Observable<UserProfile> setWeeklyGoal(int weeklyGoal);

    // ---- settings

    RestTimer getRestTimer();

    void saveRestTimer(RestTimer restTimer);

    boolean shouldVideoAutoplay();

    void setVideoAutoplay(boolean autoplay);

    UserManagerImpl.SelectedTab getSelectedTrainTab();

    void setSelectedTrainTabAs(UserManagerImpl.SelectedTab tab);

    // ---- payment (from the profile the server holds)

    boolean isPaidUser();

    boolean hasExpiredPayment();

    /** Reloads the user's state from the server (after a purchase); emits whether the user is paid. */
    Observable<Boolean> reloadPaymentState();

    // ---- content for the user's screens

    Observable<BaseServiceResponse<AthletesDetailsModel>> getAthleteById(long athleteId);

    /** A server path made absolute against the server's address; absolute URLs stay as they are. */
    String resolveRelativeUrl(String url);

    void onFeedOpened();

    // ---- the account (settings)

    Observable<UserProfile> updateFirstName(String firstName);

    Observable<UserProfile> updateLastName(String lastName);

    /** Sends a new profile picture (a JPEG); the profile then shows it. */
    Observable<UserProfile> updateProfileImage(byte[] jpeg);

    /** Signs out: the token, the profile, the user's choices and flags and their plans are dropped. */
    void logOut();

    /** Deletes the account on the server, then signs out. */
    Observable<Boolean> deleteAccount();

    /**
     * The answers of the physiological survey: height (cm) and weight (kg), 0 when not given, and
     * the gender of the trainer wanted, null when not given.
     */
    Observable<UserProfile> savePhysiologicalData(int heightCm, int weightKg, Gender trainerGender);
}
