/*
 * Exercises the app's plan, workout, search and feed repositories end to end against the local
 * backend, each test signing in a fresh ServerSession first. Before each test the IO scheduler is
 * swapped for an immediate one, and it is restored afterwards, so work subscribed on that
 * scheduler runs on the test thread and blocking reads return at once. Plan data is checked
 * through the Realm entities that PlanRepository exposes, while the other repositories return
 * models straight from their observables.
 */
package com.dalrevan.fitplan.data;

import android.os.Looper;

import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.mapper.PlanMapper;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.repository.FeedRepositoryImpl;
import com.dalrevan.fitplan.data.repository.PlanRepository;
import com.dalrevan.fitplan.data.repository.SearchRepositoryImpl;
import com.dalrevan.fitplan.data.repository.WorkoutRepositoryImpl;
import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.domain.search.SearchWorkout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmResults;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's repositories over the app's RestClient and the Realm stand-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private ServerSession session;

    @Before
    public void signIn() throws Exception {
        // Installed before the session is created so every call in the test sees it; resetHooks
        // undoes it so other test classes keep the real scheduler.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        session = new ServerSession();
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void planRepositoryStoresTheCatalogueAndTellsListenersOfAPlan() {
        PlanRepository repository = new PlanRepository(session.api, new PlanMapper());
        // The freestyles come back as live RealmResults: three entries, each flagged as a single
        // workout, while getPlans holds the other two.
        RealmResults<PlanEntity> singles = repository.getFreestyles();
        assertEquals(3, singles.size());
        for (PlanEntity plan : singles) {
            assertTrue(plan.isSingleWorkout());
        }
        assertEquals(2, repository.getPlans().size());

        PlanEntity plan = repository.getPlan(102);
        List<String> heard = new ArrayList<>();
        // The listener records the trainer's first name and the plan name each time the entity
        // changes.
        plan.addChangeListener(p -> heard.add(plan.realmGet$athleteFirstName() + " " + plan.realmGet$name()));
        // Idling the main looper delivers the pending Realm change notification, so by the
        // assertions the listener has fired exactly once for plan 102.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(plan.isValid());
        assertEquals(List.of("Lena Home Tone"), heard);
        // An unknown id still yields an entity object, but one that is not valid.
        assertFalse(repository.getPlan(999).isValid());
    }

    @Test
    public void workoutRepositoryLoadsAWorkoutWithEveryKindOfSet() {
        // Workout 1002 is built from supersets: its first exercise holds two, and the first subset
        // is a weighted squat of 10 reps with barbells suggested.
        WorkoutModel workout = new WorkoutRepositoryImpl().getWorkoutById(1002).toBlocking().single();
        assertEquals("Leg Supersets", workout.getName());
        List<SuperSetModel> superSets = workout.getExercises().get(0).getSetsArray();
        assertEquals(2, superSets.size());
        SetModel squat = superSets.get(0).subsets.get(0);
        assertEquals(10, squat.reps);
        assertTrue(squat.isWeighted);
        assertEquals(SetModel.Weight.Barbells, squat.suggestedWeight);

        // Timed sets carry seconds instead of reps: 45 for the third exercise of 1001 and 120 for
        // the second exercise of 1004.
        ExerciseModel plank = new WorkoutRepositoryImpl().getWorkoutById(1001).toBlocking().single().getExercises().get(2);
        assertEquals(45, plank.getSetsArray().get(0).subsets.get(0).seconds);
        ExerciseModel wallSit = new WorkoutRepositoryImpl().getWorkoutById(1004).toBlocking().single().getExercises().get(1);
        assertEquals(120, wallSit.getSetsArray().get(0).subsets.get(0).seconds);
    }

    @Test
    public void searchRepositoryFindsOnlySingleWorkoutsByName() {
        // searchWorkouts returns only single workouts, so the same word finds one there and
        // nothing through searchPlans.
        List<SearchWorkout> found = new SearchRepositoryImpl(session.api).searchWorkouts("mobility").toBlocking().single();
        assertEquals(1, found.size());
        assertEquals("Morning Mobility", found.get(0).name);
        assertEquals(0, new SearchRepositoryImpl(session.api).searchPlans("mobility").toBlocking().single().size());
        // The query's case does not matter.
        assertEquals(1, new SearchRepositoryImpl(session.api).searchWorkouts("Morning").toBlocking().single().size());
    }

    @Test
    public void feedRepositoryListsNewestFirstAndKeepsTheUsersLike() {
        FeedRepositoryImpl feed = new FeedRepositoryImpl(session.api);
        List<Post> posts = feed.getPosts().toBlocking().single();
        // Posts come back newest first, which puts the ids in the order 2, 3, 1; a new user has
        // liked none of them.
        assertEquals(List.of(2, 3, 1), List.of(posts.get(0).postId, posts.get(1).postId, posts.get(2).postId));
        assertFalse(posts.get(0).liked);

        // Liking returns true, and the next fetch shows the flag set and a count of 6; an unknown
        // post id yields false rather than an error.
        assertTrue(feed.likePost(2).toBlocking().single());
        Post liked = feed.getPosts().toBlocking().single().get(0);
        assertTrue(liked.liked);
        assertEquals(6, liked.likesCount);
        assertFalse(feed.likePost(99).toBlocking().single());
    }
}
