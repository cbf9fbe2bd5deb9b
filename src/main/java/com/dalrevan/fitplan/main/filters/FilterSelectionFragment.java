package com.dalrevan.fitplan.main.filters;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint;
import com.dalrevan.fitplan.main.nutrition.NutritionDataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The filter sheet: sections of options (gender, place, plan or single workout, frequency,
 * duration, level, training type, focus, length) to pick from; "reset" clears the picks and the
 * results button shows the plans that match them. The "Home" screen's sections are the plan
 * filters; another screen gives its own.
 */
public class FilterSelectionFragment extends BaseToolbarFragment {

    private static final String EXTRA_SCREEN = "SCREEN";
    private static final String SCREEN_HOME = "Home";
    private static final String EXTRA_PICKS = "PICKS";

    RecyclerView recyclerView;
    ImageView cross;
    TextView resetButton;
    Button resultsButton;

    private FilterOptionsRecyclerAdapter adapter;

    public static FilterSelectionFragment createFragment() {
        return createFragment(SCREEN_HOME);
    }

    /** The plan filters with the picks in force (the results' "Change filters"). */
    public static FilterSelectionFragment createFragment(ArrayList<FilterConstraint> picks) {
        FilterSelectionFragment fragment = createFragment(SCREEN_HOME);
        fragment.requireArguments().putParcelableArrayList(EXTRA_PICKS, picks);
        return fragment;
    }

    public static FilterSelectionFragment createFragment(String screen) {
        FilterSelectionFragment fragment = new FilterSelectionFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_SCREEN, screen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_options;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.filter_title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String screen = getArguments() == null ? SCREEN_HOME : getArguments().getString(EXTRA_SCREEN, SCREEN_HOME);
        // Made once, so the picks stay when the sheet shows again (back from its results).
        if (adapter == null) {
            List<FilterSection> sections = isNutrition() ? nutritionFilterSections() : Collections.emptyList();
            adapter = new FilterOptionsRecyclerAdapter(requireContext(), () -> {
                updateResultsButton();
                return Unit.INSTANCE;
            }, screen, sections);
            ArrayList<FilterConstraint> picks = getArguments() == null ? null : getArguments().getParcelableArrayList(EXTRA_PICKS);
            adapter.select(isNutrition() ? new NutritionFilterManager(new NutritionDataManager()).getFilterConstraints(sections)
                    : picks == null ? Collections.emptyList() : picks);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        if (cross != null) {
            cross.setOnClickListener(v -> requireActivity().onBackPressed());
        }
        if (resetButton != null) {
            resetButton.setOnClickListener(v -> {
                adapter.reset();
                updateResultsButton();
            });
        }
        resultsButton.setOnClickListener(v -> {
            if (isNutrition()) {
                applyNutritionFilter();
                return;
            }
            activity.replaceFragment(
                    FilterResultsFragment.createFragment(new ArrayList<>(adapter.getFilterConstraints())));
        });
        updateResultsButton();
    }

    /** The results button asks for at least one pick (the recipe filter also takes none: all recipes). */
    private void updateResultsButton() {
        resultsButton.setEnabled(!adapter.getFilterConstraints().isEmpty() || isNutrition());
    }

    // ---- Nutrition: the recipe filter (NutritionFragment opens createFragment("Nutrition"))

    private static final String SCREEN_NUTRITION = "Nutrition";

    private boolean isNutrition() {
        return getArguments() != null && SCREEN_NUTRITION.equals(getArguments().getString(EXTRA_SCREEN));
    }

    /** Sort, the courses and the tags of the recipes. */
    private List<FilterSection> nutritionFilterSections() {
        return new NutritionFilterManager(new NutritionDataManager()).getFilterSections(requireContext());
    }

    /** The picks become the recipe filter and the Nutrition screen shows the recipes it leaves. */
    private void applyNutritionFilter() {
        new NutritionFilterManager(new NutritionDataManager()).applyFilterConstraints(adapter.getFilterConstraints());
        requireActivity().onBackPressed();
    }
}
