/*
 * Sends the picked filter constraints to the plan search and lists the plans that come back, with
 * each displayable constraint shown as a chip. The constraints come in through the arguments
 * written by createFragment. The request starts in onViewCreated, and its subscription is dropped
 * in onDestroyView. Results go through showResults, which fills the shared plans list behind the
 * adapter and switches between the list and the no-results layout. A tapped plan goes to the
 * host's DiscoverFragment.Listener, which is only held between onAttach and onDetach.
 */
package com.dalrevan.fitplan.main.filters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.databinding.ViewHolderDiscoverBinding;
import com.dalrevan.fitplan.main.discover.DiscoverFragment;
import com.dalrevan.fitplan.main.discover.DiscoverHolder;
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The plans that match the picked filters (from the filter sheet or a Discover category), the
 * filters shown as chips above them. With no match the screen says so and offers the filters
 * again.
 */
public class FilterResultsFragment extends BaseToolbarFragment {

    RecyclerView recyclerView;
    ChipGroup chipGroup;
    RelativeLayout noResultsLayout;
    Button noResultsButton;

    /**
     * The picked constraints. They feed both the chips and the request body, and they go back to
     * the filter sheet from the no-results button.
     */
    ArrayList<FilterConstraint> constraints = new ArrayList<>();
    /**
     * Set by showResults to the number of plans found. It picks the plural form of the toolbar
     * count.
     */
    int resultsCount;

    /**
     * Backs the adapter. showResults changes it in place and then tells the adapter to redraw
     * everything.
     */
    private final List<PlanModel> plans = new ArrayList<>();
    /**
     * Null outside attach and detach. onSelect returns early when it is null.
     */
    private DiscoverFragment.Listener listener;
    private Subscription subscription;

    /**
     * The list is stored under the "<Arg-constraints>" key as a parcelable list, so its items must
     * be parcelable.
     */
    public static FilterResultsFragment createFragment(ArrayList<FilterConstraint> constraints) {
        FilterResultsFragment fragment = new FilterResultsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("<Arg-constraints>", constraints);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_results;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.filter_results_title);
    }

    @Override
    protected boolean showBackButtonInitially() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = getListener(DiscoverFragment.Listener.class, context);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The helper calls come before super.onCreate, so whatever fields they set are already in
        // place when the base class creates the fragment.
        FilterResultsFragment_Helper.inject(this);
        FilterResultsFragment_Helper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FilterResultsFragment_Helper.saveState(this, outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (FilterConstraint constraint : constraints) {
            // Constraints that return false still go into the search body. They just get no chip.
            if (constraint.shouldDisplay()) {
                Chip chip = new Chip(requireContext());
                chip.setText(constraint.getDisplayName());
                chipGroup.addView(chip);
            }
        }
        // Replaces this screen with the filter sheet and hands it the same constraints, so the
        // user's picks show as already chosen there.
        noResultsButton.setOnClickListener(v -> activity.replaceFragment(FilterSelectionFragment.createFragment(constraints)));
        // Stays hidden until a result arrives, so "no results" does not show while the search is
        // still running.
        noResultsLayout.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<DiscoverHolder>() {
            @NonNull
            @Override
            public DiscoverHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DiscoverHolder(ViewHolderDiscoverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DiscoverHolder holder, int position) {
                PlanModel plan = plans.get(position);
                holder.bind(plan);
                // Set again on every bind because holders are reused. The lambda captures the plan
                // at this position.
                holder.itemView.setOnClickListener(v -> onSelect(plan));
            }

            @Override
            public int getItemCount() {
                return plans.size();
            }
        });

        // The search runs on the io scheduler, and the result comes back on the main thread
        // because both callbacks touch views.
        subscription = DalreVan.getApi().searchPlans(FilterBody.Companion.createFilterBody(constraints))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FilterResult>() {
                    @Override
                    public void onSuccess(FilterResult result) {
                        // Skips the update when there is no view any more, so no views are touched
                        // after they are gone.
                        if (getView() != null) {
                            // A null result counts as an empty list. That shows the no-results
                            // layout and a count of 0.
                            showResults(result == null ? new ArrayList<>() : result.getPlans());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (getView() != null) {
                            // On failure only a toast shows. The no-results layout and its "change
                            // filters" button stay hidden, and the list is left as it was.
                            noResultsLayout.setVisibility(View.GONE);
                            Toast.makeText(requireContext(), R.string.discover_feed_error, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a late result from reaching a destroyed view. Setting the field to
        // null makes a second call do nothing.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    /**
     * For example, 3 plans found makes the list visible, hides the no-results layout and passes 3
     * to the plurals. 0 plans does the reverse.
     */
    private void showResults(List<PlanModel> found) {
        plans.clear();
        plans.addAll(found);
        resultsCount = plans.size();
        recyclerView.getAdapter().notifyDataSetChanged();
        noResultsLayout.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(plans.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) requireView().findViewById(R.id.toolbar_text_view))
                .setText(getResources().getQuantityString(R.plurals.filter_results_count, resultsCount, resultsCount));
    }

    /** Plans 1178 and 1151 are guided (Zumba) workouts; a plan of one day is a single workout. */
    private void onSelect(PlanModel plan) {
        // A tap that lands after onDetach is ignored.
        if (listener == null) {
            return;
        }
        if (plan.getId() == 1178 || plan.getId() == 1151) {
            listener.onSelectSingleWorkoutZumba(plan.getId());
        } else if (plan.getDaysCount() == 1) {
            listener.onSelectSingleWorkout(plan.getId());
        } else {
            listener.onSelectPlan(plan.getId());
        }
    }
}
