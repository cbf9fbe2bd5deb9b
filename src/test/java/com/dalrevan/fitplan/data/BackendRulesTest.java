/*
 * Checks the server's account, progress and search rules by calling the app's FitplanService from
 * RestClient directly and blocking on each Rx call with toBlocking().single(). Every test builds a
 * fresh ServerSession, so each starts from a newly signed-up, logged-in account whose token
 * RestClient holds as shared static state. Refusals go through assertStatus, which expects the
 * call to throw and finds the Retrofit HttpException in what was thrown to compare its HTTP code.
 * Search results pass through search and names, which wrap the filter in the request body and
 * reduce the returned plans to their names in the order received.
 */
package com.dalrevan.fitplan.data;

import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;
import com.dalrevan.fitplan.data.net.request.UserExerciseData;
import com.dalrevan.fitplan.data.net.request.UserSetModel;
import com.dalrevan.fitplan.main.filters.FilterResult;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The server's rules, through the app's own RestClient against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {

    @Test
    public void logInNeedsTheRightPasswordAndItsTokenAuthorizesTheCalls() throws Exception {
        ServerSession session = new ServerSession();
        // The profile's username is the sign-up email, which shows that the token ServerSession
        // stored is accepted.
        assertEquals(session.email, session.api.getUserProfile().toBlocking().single().getResult().getUsername());

        // A wrong password gets 401, and a second sign-up with an email that is already registered
        // gets 422.
        assertStatus(401, () -> session.api.logIn(session.email, "wrong-password", "password").toBlocking().single());
        assertStatus(422, () -> session.api.signUp("", "Bo", "Ng", session.email, "another-1", true, "male").toBlocking().single());
        // The token is static and shared, so a malformed one here makes the next authorized call
        // fail with 401; later tests rely on ServerSession clearing it again.
        RestClient.setAccessToken("not-a-token");
        assertStatus(401, () -> session.api.getUserProfile().toBlocking().single());
    }

    @Test
    public void completingAWorkoutMovesThePlansProgressOn() throws Exception {
        ServerSession session = new ServerSession();
        // Subscribing returns the id of the user's own plan instance, which the later calls take
        // instead of the catalogue id 101.
        int userPlanId = session.api.subscribeToPlan(101).toBlocking().single().getResult();
        assertEquals(0, session.api.getPlanProgressSummary(userPlanId).toBlocking().single().getResult().getPercentage());

        // One completed set of 12 reps for exercise 1, wrapped in the RealmList shapes
        // CompleteWorkoutRequest takes, with workout 1001, the user plan and 1800 as the time.
        UserSetModel set = new UserSetModel();
        set.setName("1");
        set.setReps(12);
        UserExerciseData pushUps = new UserExerciseData();
        pushUps.setExerciseId(1);
        pushUps.setCompletedSets(new RealmList<>());
        pushUps.getCompletedSets().add(set);
        RealmList<UserExerciseData> done = new RealmList<>();
        done.add(pushUps);
        session.api.completeWorkout(new CompleteWorkoutRequest(1001, userPlanId, 1800, done)).toBlocking().single();

        // One of the plan's three workouts done gives 33 percent, since 1 of 3 is 33.3 and the
        // percentage is an int.
        assertEquals(33, session.api.getPlanProgressSummary(userPlanId).toBlocking().single().getResult().getPercentage());
        assertEquals(1, session.api.getUserProfile().toBlocking().single().getResult().getWorkoutsCompletedInCurrentWeek());
        // A workout of another plan is refused and moves nothing.
        assertStatus(400, () -> session.api.completeWorkout(new CompleteWorkoutRequest(1004, userPlanId, 60)).toBlocking().single());

        // A new plan makes this one a previous plan (listed with the current one); restarting it
        // sets its progress back.
        session.api.subscribeToPlan(102).toBlocking().single();
        // getPreviousPlans lists the current plan as well, so there are two entries, and the first
        // keeps this plan's 33 percent.
        List<PlanProgressModel> previous = session.api.getPreviousPlans().toBlocking().single().getResult();
        assertEquals(2, previous.size());
        assertEquals(33, previous.get(0).getPercentage());
        // Restarting sets the percentage back to 0 and counts a second start in
        // getNumOfTimeStarted.
        session.api.restartPlan(userPlanId).toBlocking().single();
        assertEquals(0, session.api.getPlanProgressSummary(userPlanId).toBlocking().single().getResult().getPercentage());
        assertEquals(2, session.api.getPlanProgressSummary(userPlanId).toBlocking().single().getResult().getNumOfTimeStarted());
    }

    @Test
    public void searchFiltersNarrowThePlans() throws Exception {
        ServerSession session = new ServerSession();
        // An empty filterParams object leaves all six catalogue entries.
        assertEquals(6, search(session, new JsonObject()).size());

        JsonObject singles = new JsonObject();
        singles.addProperty("singleDay", true);
        // singleDay true keeps only the single workouts, compared in the order the server returns
        // them.
        assertEquals(List.of("Morning Mobility", "Barbell Strength", "Dance Cardio"), names(search(session, singles)));

        JsonObject unisexPlans = new JsonObject();
        unisexPlans.addProperty("singleDay", false);
        unisexPlans.addProperty("slug", "unisex");
        assertEquals(List.of("Home Tone"), names(search(session, unisexPlans)));

        JsonObject shortHomeWorkouts = new JsonObject();
        shortHomeWorkouts.addProperty("location", "home");
        // Filters combine: location home together with maxDuration 25 leaves one entry.
        shortHomeWorkouts.addProperty("maxDuration", 25);
        assertEquals(List.of("Morning Mobility"), names(search(session, shortHomeWorkouts)));
    }

    private static List<PlanModel> search(ServerSession session, JsonObject filterParams) {
        JsonObject body = new JsonObject();
        body.add("filterParams", filterParams);
        // The filters travel under a filterParams key of the request body, and the result's plan
        // list is returned.
        FilterResult result = session.api.searchPlans(body).toBlocking().single().getResult();
        return result.getPlans();
    }

    private static List<String> names(List<PlanModel> plans) {
        List<String> names = new ArrayList<>();
        for (PlanModel plan : plans) {
            names.add(plan.getName());
        }
        return names;
    }

    /**
     * Runs a call that must fail; if it returns normally, the test fails. The blocking Rx call may
     * throw the HttpException itself or wrap it in a RuntimeException, so the cause is taken one
     * level down when needed, and any other exception fails with its text as the message.
     */
    private static void assertStatus(int status, Runnable call) {
        try {
            call.run();
            // fail throws an AssertionError, which is an Error rather than a RuntimeException, so
            // the catch below does not swallow it.
            fail("expected HTTP " + status);
        } catch (RuntimeException e) {
            Throwable cause = e instanceof HttpException ? e : e.getCause();
            assertTrue(String.valueOf(e), cause instanceof HttpException);
            assertEquals(status, ((HttpException) cause).code());
        }
    }
}
