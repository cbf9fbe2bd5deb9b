/*
 * Builds one of two search screens from its arguments: the default one, a ViewPager of three
 * SearchListFragment tabs fed through the event bus, or a recipe one with a single list filtered
 * at once. Spoken text is written into the same field as typed text, and onSearchInputTextChanged
 * trims it and either posts a SearchTextChangedEvent or searches recipes. showResults swaps the
 * empty logo for the results in both modes, and isRecipeSearch, read from the arguments on every
 * call, picks the branch each time.
 */
package com.dalrevan.fitplan.main.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe;
import com.dalrevan.fitplan.events.SearchTextChangedEvent;
import com.dalrevan.fitplan.main.filters.NutritionFilterManager;
import com.dalrevan.fitplan.main.nutrition.AllRecipesAdapter;
import com.dalrevan.fitplan.main.nutrition.NutritionDataManager;
import com.dalrevan.fitplan.main.nutrition.NutritionFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Search: a text field (typed or spoken) over three tabs of results, plans, single workouts and
 * trainers, each a SearchListFragment that hears the text from the event bus. While the text is
 * empty the screen shows the Fitplan logo instead of the tabs.
 */
public class SearchFragment extends BaseFragment {

    private static final String EXTRA_SHOW_KEYBOARD = "SHOW_KEYBOARD";
    private static final int REQUEST_VOICE_SEARCH = 121;

    /**
     * TABS and TAB_TITLES are read by the same position, so both must keep the same length and
     * order.
     */
    private static final SearchType[] TABS = {SearchType.PLANS, SearchType.WORKOUTS, SearchType.ATHLETES};
    private static final int[] TAB_TITLES = {R.string.search_tab_plans, R.string.search_tab_workouts, R.string.search_tab_trainers};

    EditText searchInput;
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView emptyViewLogo;
    /**
     * Used for both the tab indicator and the selected tab's text.
     */
    int activeTabColor;

    /** With showKeyboard the text field takes the focus and the keyboard opens at once. */
    public static SearchFragment createFragment(boolean showKeyboard) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOW_KEYBOARD, showKeyboard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recipe screen sets itself up and skips the pager, so no page adapter is made.
        if (isRecipeSearch()) {
            setUpRecipeSearch(view);
            return;
        }
        // A limit of 2 with three tabs keeps every page alive, so each receives the search events,
        // not just the visible one.
        viewPager.setOffscreenPageLimit(TABS.length - 1);
        // Pages live in the child fragment manager; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // only the shown page is resumed while the others stay created.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return SearchListFragment.Companion.createFragment(TABS[position]);
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(activeTabColor);
        tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), activeTabColor);
        // Text already in the field shows the results at once; an empty field shows the logo.
        showResults(searchInput.getText().length() > 0);
        // Without arguments the keyboard stays closed.
        if (getArguments() != null && getArguments().getBoolean(EXTRA_SHOW_KEYBOARD)) {
            searchInput.requestFocus();
            inputMethodManager().showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The pages stay laid out while hidden, so each hears the first text typed. */
    private void showResults(boolean show) {
        emptyViewLogo.setVisibility(show ? View.GONE : View.VISIBLE);
        if (isRecipeSearch()) {
            // recipeResults exists only after setUpRecipeSearch, which assigns it before its first
            // call here.
            recipeResults.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        tabLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        viewPager.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    void onSearchInputTextChanged(CharSequence text) {
        String query = text.toString().trim();
        if (isRecipeSearch()) {
            searchRecipes(query);
            return;
        }
        // A blank query hides the tabs and posts nothing, so the lists keep their last results
        // until new text arrives; typing "  yoga " posts "yoga".
        showResults(!query.isEmpty());
        if (!query.isEmpty()) {
            EventBus.getDefault().post(new SearchTextChangedEvent(query));
        }
    }

    /**
     * Returning true consumes the search action once the keyboard is closed; any other action is
     * left to the field's default handling.
     */
    boolean closekeyboardonSearch(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    void onClickBack() {
        // The keyboard is hidden first so it does not stay open over the previous screen.
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void hideKeyboard() {
        inputMethodManager().hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    void onClickMic() {
        // Tracked before the launch, so a tap counts even when no recognizer is found.
        DalreVan.getEventTracker().trackVoiceSearch();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search_voice_prompt));
        try {
            // With no app to handle speech recognition this throws ActivityNotFoundException, and
            // a toast says voice search is unavailable.
            startActivityForResult(intent, REQUEST_VOICE_SEARCH);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.search_voice_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /** The words heard become the search text. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled recognition and missing data are ignored.
        if (requestCode == REQUEST_VOICE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Only the first phrase in the results is used; the cursor moves to its end so
                // typing continues after it.
                searchInput.setText(results.get(0));
                searchInput.setSelection(searchInput.length());
            }
        }
    }

    // ---- Nutrition: recipe search (the Nutrition screen's search). One list of the recipes whose
    // title holds the text, instead of the tabs; no text or no match shows the empty logo.

    private static final String EXTRA_RECIPES = "RECIPES";

    private RecyclerView recipeResults;
    private AllRecipesAdapter recipeAdapter;

    public static SearchFragment createRecipeFragment() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_RECIPES, true);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isRecipeSearch() {
        // Read on every call rather than stored, so the mode follows the arguments across view
        // recreation.
        return getArguments() != null && getArguments().getBoolean(EXTRA_RECIPES);
    }

    private void setUpRecipeSearch(View view) {
        // A tapped recipe closes the keyboard and is handed to the NutritionFragment.Listener that
        // getListener finds for this context.
        NutritionFragment.Listener listener = getListener(NutritionFragment.Listener.class, requireContext());
        searchInput.setHint(R.string.search_recipes_hint);
        recipeAdapter = new AllRecipesAdapter((BaseActivity) requireActivity(), recipe -> {
            hideKeyboard();
            listener.onSelectRecipe(recipe);
            return Unit.INSTANCE;
        });
        // Assigned before the showResults call below, which touches it.
        recipeResults = view.findViewById(R.id.recipe_results);
        recipeResults.setAdapter(recipeAdapter);
        // GONE here, unlike the INVISIBLE of tab mode, since the recipe screen never shows the
        // pager.
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        showResults(false);
        // Recipe search always opens with focus and the keyboard, with no showKeyboard argument.
        searchInput.requestFocus();
        inputMethodManager().showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
    }

    private void searchRecipes(String query) {
        // A new NutritionFilterManager is built on each text change and matched on the trimmed
        // query; an empty query skips it and gives an empty list, which shows the logo.
        List<Recipe> recipes = query.isEmpty() ? Collections.emptyList()
                : new NutritionFilterManager(new NutritionDataManager()).searchRecipes(requireContext(), query);
        recipeAdapter.submitList(recipes);
        // Text that matches no recipe also shows the logo.
        showResults(!recipes.isEmpty());
    }
}
