/*
 * Drives the app's UserManager against the local backend: before each test a new random email is
 * signed up through it, with the IO scheduler made immediate so its Rx results are ready on the
 * test thread. The first test checks what log-in stores (token, profile, gender, payment and plan
 * flags, and the GetSocial identity) and that a newly built UserManagerImpl reads the same session
 * back. The second follows one workout from plan subscription through saved exercises to
 * completion, combining UserManager with UserExerciseRepository and the raw API.
 */
package com.dalrevan.fitplan.data;

import android.os.Looper;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;
import com.dalrevan.fitplan.data.net.request.ServerUserExercise;
import com.dalrevan.fitplan.data.repository.UserManagerImpl;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

import im.getsocial.sdk.GetSocial;
import retrofit2.adapter.rxjava.HttpException;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The user's state through the app's UserManager, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    private final String email = "user-" + UUID.randomUUID() + "@example.com";
    private UserManager user;

    @Before
    public void signUp() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        user = DalreVan.getUserManager();
        // Only sign-up happens here; each test does its own log-in.
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void logInKeepsTheTokenAndTheProfileAndANewUserIsUnpaid() {
        // The 401 may arrive bare or wrapped in a RuntimeException; after the refusal neither a
        // token nor a profile may have been stored.
        try {
            user.logIn(email, "wrong-password").toBlocking().value();
            fail("logged in with a wrong password");
        } catch (RuntimeException e) {
            assertEquals(401, ((HttpException) (e instanceof HttpException ? e : e.getCause())).code());
        }
        assertNull(user.getAccessToken());
        assertNull(user.getUserProfileIfAvailable());

        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        assertEquals(RestClient.getAccessToken(), user.getAccessToken());
        assertEquals(email, user.getUserProfileIfAvailable().getUsername());
        assertEquals(Gender.Female, user.getUserGender());
        assertFalse(user.isPaidUser());
        assertFalse(user.hasExpiredPayment());
        assertFalse(user.hasCurrentPlan());
        // Idled so the main-thread work that sets up the GetSocial user runs before its identity
        // and display name are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(user.getUserProfileIfAvailable().getUserId()),
                GetSocial.getCurrentUser().getIdentities().get("fitplan-custom-auth"));
        assertEquals("Ann Lee", GetSocial.getCurrentUser().getDisplayName());

        // The app started again keeps the session.
        UserManager restarted = new UserManagerImpl(RuntimeEnvironment.getApplication());
        assertEquals(user.getAccessToken(), restarted.getAccessToken());
        assertEquals(email, restarted.getUserProfileIfAvailable().getUsername());
    }

    @Test
    public void completingAnOngoingWorkoutMovesThePlanAndTheStreakOn() {
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        // A positive result is the new user plan id; the manager then reports catalogue plan 101
        // with its three workouts open and 1001 next.
        assertTrue(user.subscribeToPlan(101).toBlocking().single().getResult() > 0);
        assertEquals(101, user.getCurrentPlanId());
        assertEquals(3, user.getUncompletedWorkoutsForCurrentPlan().size());
        assertEquals(1001, (int) user.getNextWorkoutId());
        assertEquals(0, user.getWorkoutStreakCount());

        // Marks 1001 as ongoing; no exercise has been saved yet, so it shows no progress.
        user.startOngoingWorkout(101, 1001, false);
        assertEquals(1001, user.getOngoingWorkoutId());
        assertFalse(user.workoutHasProgress(1001).toBlocking().single());
        // The exercise is saved both on its own and under workout 1001, after which
        // workoutHasProgress turns true.
        ServerUserExercise pushUps = new ServerUserExercise(1, "0|0|12 r|\n0|1|11 r|\n");
        UserExerciseRepository.saveExercise(pushUps);
        UserExerciseRepository.saveExerciseForWorkout(1001, pushUps);
        assertTrue(user.workoutHasProgress(1001).toBlocking().single());

        // createCompleteWorkoutRequest builds from the saved data, so the time must be saved
        // before it is called.
        UserExerciseRepository.saveWorkoutTime(1001, user.calculateWorkoutTime());
        CompleteWorkoutRequest request = UserExerciseRepository.createCompleteWorkoutRequest(1001);
        DalreVan.getApi().completeWorkout(request).toBlocking().single();
        // Local cleanup once the server has accepted the request: the ongoing mark and the
        // workout's saved data are cleared, which the hasSets check at the end confirms.
        user.clearOngoingWorkout();
        UserExerciseRepository.clearWorkoutData(1001);

        assertFalse(user.hasOngoingWorkout());
        // The server now reports 1002 as next, and the single completed workout belongs to the
        // current user plan.
        assertEquals(1002, (int) user.getNextWorkoutId());
        List<UserWorkout> done = user.getAllCompletedWorkouts();
        assertEquals(1, done.size());
        assertEquals(user.getCurrentUserPlanId(), done.get(0).getUserPlanId());
        assertEquals(1, user.getCompletedExercisesForWorkout(done.get(0).getId()).size());
        assertEquals(2, user.getCompletedExercisesForTemplateId(5001).get(0).exerciseData.size());
        // One workout a week keeps a streak only once the weekly goal is one.
        assertEquals(0, user.getWorkoutStreakCount());
        // Lowering the weekly goal to 1 lets the one workout this week count, which turns the
        // streak from 0 into 1.
        user.setWeeklyGoal(1).toBlocking().single();
        assertEquals(1, user.getWorkoutStreakCount());
        assertFalse(UserExerciseRepository.hasSets(1001));
    }
}
