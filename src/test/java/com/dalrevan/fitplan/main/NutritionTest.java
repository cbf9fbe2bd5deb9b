/*
 * Robolectric tests of the Nutrition tab for a freshly signed-up user. Before each test the shared
 * filter data is replaced, the app is started with MainScreenTest's helpers, the Nutrition tab is
 * tapped, and the test waits until the course labels show. Recipe data arrives from background
 * threads, so waitFor polls a condition while draining the main looper. The texts, find and tap
 * helpers search only the current tab's view tree, because the other tabs hold views with the same
 * ids. The tests cover the course lists, recipe details, sharing, filtering and search.
 */
package com.dalrevan.fitplan.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.filters.FilterButtonView;
import com.dalrevan.fitplan.main.filters.FilterSelectionFragment;
import com.dalrevan.fitplan.main.filters.NutritionFilterManager;
import com.dalrevan.fitplan.main.filters.constraints.NutritionFilterData;
import com.dalrevan.fitplan.main.nutrition.NutritionFragment;
import com.dalrevan.fitplan.main.nutrition.recipe_detail.RecipeDetailFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Nutrition tab of a logged-in user: recipes from the app's assets (J75–J78). */
@RunWith(RobolectricTestRunner.class)
public class NutritionTest {

    /**
     * Set before each test; every helper finds the current tab through it.
     */
    private MainActivity main;

    @Before
    public void openNutrition() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // The filter data lives on a companion object and outlasts a test, so a fresh instance
        // keeps one test's vegetarian pick out of the next.
        NutritionFilterManager.Companion.setNutritionFilterData(new NutritionFilterData());
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        String email = "cook-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        main = MainScreenTest.startApp();
        MainScreenTest.tap(main, R.id.nav_nutrition);
        // No test starts until at least one course label is on screen.
        waitFor(() -> texts(main, R.id.rvHorizontalCourses).size() > 0);
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    // J75
    @Test
    public void theNutritionTabShowsFeaturedRecipesAndTheRecipesOfTheCourseChosen() {
        assertTrue(main.getCurrentTab().getContentFragment() instanceof NutritionFragment);
        List<String> featured = texts(main, R.id.featuredRecipes);
        // Passing the list as the message shows what was on screen when a check fails.
        assertTrue(featured.toString(), featured.contains("Featured Recipes"));
        assertTrue(featured.toString(), featured.contains("Chicken Quinoa Bowl"));
        // The four course labels must appear in exactly this order, with Lunch present before any
        // filter.
        assertEquals(List.of("Breakfast", "Lunch", "Dinner", "Snack"), texts(main, R.id.rvHorizontalCourses));
        waitFor(() -> texts(main, R.id.rvAllRecipes).contains("Overnight Oats"));
        // Before any course is tapped the list holds Overnight Oats but not Lentil Soup, which
        // shows only once Dinner is chosen.
        assertFalse(texts(main, R.id.rvAllRecipes).contains("Lentil Soup"));

        // tap clicks the nearest clickable ancestor of the label reading Dinner, then idles.
        tap(view(R.id.rvHorizontalCourses), "Dinner");
        waitFor(() -> texts(main, R.id.rvAllRecipes).contains("Lentil Soup"));
        assertTrue(texts(main, R.id.rvAllRecipes).contains("Chicken Quinoa Bowl"));
        assertFalse(texts(main, R.id.rvAllRecipes).contains("Overnight Oats"));
    }

    // J76
    @Test
    public void aRecipeShowsItsIngredientsBySectionAndItsSteps() {
        openRecipe("Dinner", "Chicken Quinoa Bowl");
        waitFor(() -> texts(main, R.id.rvIngredients).contains("quinoa"));
        List<String> ingredients = texts(main, R.id.rvIngredients);
        // A difference of exactly 1 means the quinoa line directly follows the section heading
        // Bowl; if Bowl sits at index 3, quinoa must sit at 4.
        assertEquals(ingredients.toString(), 1, ingredients.indexOf("quinoa") - ingredients.indexOf("Bowl"));
        assertTrue(ingredients.toString(), ingredients.indexOf("Dressing") > ingredients.indexOf("spinach"));
        // Dressing comes after the Bowl items, such as spinach, and lemon is listed under
        // Dressing.
        assertTrue(ingredients.toString(), ingredients.indexOf("lemon") > ingredients.indexOf("Dressing"));
        assertTrue(ingredients.contains("2 tbsp"));
        // The first visible step text begins with the number 1 and the first step.
        assertTrue(texts(main, R.id.steps).get(0).startsWith("1. Cook the quinoa."));

        // Back from the recipe must return the tab to its Nutrition root.
        view(R.id.back).performClick();
        idle();
        assertTrue(main.getCurrentTab().getContentFragment() instanceof NutritionFragment);

        // Where numbers take a decimal comma, a quantity still shows as a fraction with its unit.
        Locale before = Locale.getDefault();
        // The German locale writes one and a half as 1,5, so the check below requires the fraction
        // 1 1/2 with its unit instead; the finally restores the default for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            openRecipe("Dinner", "Lentil Soup");
            waitFor(() -> texts(main, R.id.rvIngredients).contains("red lentils"));
            assertTrue(texts(main, R.id.rvIngredients).toString(), texts(main, R.id.rvIngredients).contains("1 1/2 cups"));
        } finally {
            Locale.setDefault(before);
        }
    }

    // J77
    @Test
    public void sharingARecipeSendsItsTitle() {
        openRecipe("Snack", "Greek Yogurt Parfait");
        view(R.id.share).performClick();
        // The share click starts the chooser at once, so no idle is needed before reading it.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent inside EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Greek Yogurt Parfait"));
    }

    // J78
    @Test
    public void filteringByATagLeavesItsRecipesAndASearchWithNoMatchShowsTheEmptyLogo() {
        view(R.id.filter).performClick();
        idle();
        assertTrue(main.getCurrentTab().getContentFragment() instanceof FilterSelectionFragment);
        RecyclerView sections = view(R.id.recycler_view);
        // A RecyclerView lays out only the rows in view, so scrolling to the last section makes
        // its buttons, vegetarian among them, exist to be found.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        idle();
        tap(sections, "vegetarian");
        view(R.id.filter_results_button).performClick();
        // Once vegetarian applies, Lunch drops out of the courses and the exact remaining list is
        // awaited.
        waitFor(() -> texts(main, R.id.rvHorizontalCourses).equals(List.of("Breakfast", "Dinner", "Snack")));
        assertTrue(texts(main, R.id.rvAllRecipes).contains("Overnight Oats"));
        // The vegetarian filter leaves Overnight Oats in the list and removes Spinach Omelette.
        assertFalse(texts(main, R.id.rvAllRecipes).contains("Spinach Omelette"));
        // The filter opens again with the pick in force.
        view(R.id.filter).performClick();
        idle();
        sections = view(R.id.recycler_view);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        idle();
        View vegetarian = find(sections, "vegetarian");
        // Climbs from the label to its enclosing filter button, which holds the selected state.
        while (!(vegetarian instanceof FilterButtonView)) {
            vegetarian = (View) vegetarian.getParent();
        }
        assertTrue(vegetarian.isSelected());
        // Back leaves the filter screen so the search can be opened from Nutrition.
        main.onBackPressed();
        idle();

        view(R.id.search).performClick();
        idle();
        EditText input = view(R.id.search_input);
        // Text watchers react to setText, and idling delivers whatever they post.
        input.setText("soup");
        idle();
        assertTrue(texts(main, R.id.recipe_results).contains("Lentil Soup"));
        assertFalse(texts(main, R.id.recipe_results).contains("Overnight Oats"));
        input.setText("pizza");
        idle();
        // With no match the results list is hidden and the empty logo takes its place.
        assertFalse(view(R.id.recipe_results).isShown());
        assertTrue(view(R.id.emptyViewLogo).isShown());

        // Back from the search returns to Nutrition.
        main.onBackPressed();
        idle();
        // Back must close only the search, not the whole activity.
        assertFalse(main.isFinishing());
        assertTrue(main.getCurrentTab().getContentFragment() instanceof NutritionFragment);
    }

    /** Opens the recipe from the list of its course. */
    private void openRecipe(String course, String title) {
        // The course must be chosen first, since the list shows only that course's recipes.
        tap(view(R.id.rvHorizontalCourses), course);
        waitFor(() -> texts(main, R.id.rvAllRecipes).contains(title));
        tap(view(R.id.rvAllRecipes), title);
        idle();
        // Tapping a recipe replaces the tab's content with the recipe detail.
        assertTrue(main.getCurrentTab().getContentFragment() instanceof RecipeDetailFragment);
        // Waits until the detail has loaded its title, because the data arrives later than the
        // screen.
        waitFor(() -> texts(main, R.id.title).contains(title));
    }

    /** The view of that id on the tab showing (the other tabs hold views of the same ids). */
    private <T extends View> T view(int id) {
        // requireView throws if the tab has no view, so a missing tab fails loudly instead of
        // returning null.
        return main.getCurrentTab().requireView().findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The recipe data loads on background threads: lets the main looper run until it shows. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of idling and a 10 ms sleep, about five seconds in all; the sleep
        // gives background threads time to post their results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a silent early exit.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that never held fails with the message
        // timed out.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The texts shown in the view of that id, in layout order. */
    private static List<String> texts(MainActivity main, int id) {
        // An id missing from the current tab gives an empty list instead of an exception.
        View view = main.getCurrentTab().requireView().findViewById(id);
        List<String> texts = new ArrayList<>();
        if (view != null) {
            collect(view, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree, so only text a user
        // could see is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty labels are left out, so blank text views never appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are walked depth-first in child order, which gives the layout order the
            // callers compare.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps what shows the text (the view with the click handler around it). */
    private static void tap(View root, String text) {
        // find returns the first depth-first match, so when the text appears twice the earlier
        // view is tapped.
        View view = find(root, text);
        assertTrue(text + " not shown", view != null);
        // Text labels often carry no listener themselves, so the walk climbs to the first ancestor
        // that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares against the shown CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
