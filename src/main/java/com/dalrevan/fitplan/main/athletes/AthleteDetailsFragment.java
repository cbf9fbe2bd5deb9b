/*
 * Builds a trainer's page from an athlete id kept in the fragment's arguments. Once the view
 * exists, it fetches the athlete's details on an IO thread and draws them on the main thread.
 * showAthlete splits the athlete's plans into multi-day plans and single workouts, and fills the
 * toolbar title, wide image, about text and the two counts before handing both lists to the
 * adapter. The adapter calls back into showPlan or showWorkout, which pass the plan id to the host
 * listener held between onAttach and onDetach. The fetch lives from onViewCreated to
 * onDestroyView.
 */
package com.dalrevan.fitplan.main.athletes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.utils.NameUtil;
import com.dalrevan.fitplan.views.ReadMoreTextSwitcher;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import eu.f3rog.blade.core.BundleWrapper;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A trainer's page: the trainer's image and name, the "about" text with the counts of plans and
 * single workouts, and the list of both. A plan goes to the host's onPlanSelected, a single
 * workout to onItemSelected.
 */
public class AthleteDetailsFragment extends BaseToolbarFragment implements AthleteDetailsAdapter.OnClickListener {

    /** How much of the about text shows before "read more". */
    private static final int ABOUT_PREVIEW_LENGTH = 120;

    /**
     * The host provides this type, fetched through getListener in onAttach; this class calls only
     * onPlanSelected and onItemSelected.
     */
    public interface AthleteDetailsListener {
        void onPlanSelected(long planId);

        void onItemSelected(long planId);

        void onAthleteSelected(long athleteId);
    }

    CoordinatorLayout mRecyclerParent;
    RecyclerView recyclerView;
    SimpleDraweeView image;
    View athleteDownArrow;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    NestedScrollView scrollView;
    ReadMoreTextSwitcher details;
    View mPlanContainer;
    TextView planCount;
    TextView planLabel;
    View mWorkoutContainer;
    View aboutContainer;
    TextView workoutCount;
    TextView workoutLabel;

    /**
     * Read by the fetch in onViewCreated, so it must hold the trainer's id by then; no code in
     * this class assigns it.
     */
    long athleteId;

    /**
     * Null outside the attach-to-detach span, so each callback checks it before use.
     */
    private AthleteDetailsListener listener;
    private AthleteDetailsAdapter adapter;
    /**
     * Kept so onDestroyView can cancel the fetch; null when no fetch is active.
     */
    private Subscription subscription;

    /**
     * The id travels in the arguments bundle, which the framework keeps when it re-creates the
     * fragment, not in a constructor argument.
     */
    public static AthleteDetailsFragment createFragment(long athleteId) {
        AthleteDetailsFragment fragment = new AthleteDetailsFragment();
        Bundle args = new Bundle();
        BundleWrapper.from(args).put("<Arg-athleteId>", athleteId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_athlete_details;
    }

    @Override
    protected String getTitleString() {
        // Empty at first; showAthlete later writes the trainer's name straight into the toolbar
        // text view.
        return "";
    }

    @Override
    protected boolean showBackButtonInitially() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = getListener(AthleteDetailsListener.class, context);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it injects is set before the base class's own
        // creation steps.
        AthleteDetailsFragment_Helper.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AthleteDetailsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Hidden until data arrives, so an empty about block does not show while loading or after
        // a failed fetch.
        aboutContainer.setVisibility(View.GONE);

        subscription = DalreVan.getUserManager().getAthleteById(athleteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AthletesDetailsModel>() {
                    @Override
                    public void onSuccess(AthletesDetailsModel athlete) {
                        // isAdded guards against a result that lands after the fragment left its
                        // activity, when getResources in showCount would throw.
                        if (athlete != null && isAdded()) {
                            showAthlete(athlete);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The page stays empty; the trainer could not be loaded.
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops a late result from touching views that are gone; nulling the field
        // makes a second call do nothing.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    private void showAthlete(AthletesDetailsModel athlete) {
        String name = NameUtil.getFullName(athlete.getFirstName(), athlete.getLastName());
        if (toolbarTitle() != null) {
            toolbarTitle().setText(name);
        }
        if (athlete.getImageWideUrl() != null) {
            image.setImageURI(athlete.getImageWideUrl());
        }

        // A plan with daysCount 28 goes to plans, one with 1 or 0 to workouts; a null plan list
        // leaves both empty and both count blocks hidden.
        List<PlanModel> plans = new ArrayList<>();
        List<PlanModel> workouts = new ArrayList<>();
        if (athlete.getPlans() != null) {
            for (PlanModel plan : athlete.getPlans()) {
                (plan.getDaysCount() > 1 ? plans : workouts).add(plan);
            }
        }

        // The about block appears only now, filled together with the counts and list from the same
        // split.
        aboutContainer.setVisibility(View.VISIBLE);
        details.setContent(athlete.getDescription(), ABOUT_PREVIEW_LENGTH);
        showCount(plans.size(), planCount, planLabel, mPlanContainer, R.plurals.athlete_plans);
        showCount(workouts.size(), workoutCount, workoutLabel, mWorkoutContainer, R.plurals.athlete_workouts);
        adapter.setData(athlete, plans, workouts);
    }

    private TextView toolbarTitle() {
        // Null before the view exists or after it is destroyed, which showAthlete checks before
        // setting the title.
        return getView() == null ? null : getView().findViewById(R.id.toolbar_text_view);
    }

    private void showCount(int count, TextView countView, TextView labelView, View container, int pluralsId) {
        // A zero count hides its container, yet the texts are still set so the views hold this
        // load's numbers.
        container.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        countView.setText(String.valueOf(count));
        // The plural form is chosen by count, e.g. 1 against 3; no format argument is passed, so
        // the label text carries no number.
        labelView.setText(getResources().getQuantityString(pluralsId, count));
    }

    @Override
    public void showPlan(@NonNull PlanModel plan) {
        if (listener != null) {
            listener.onPlanSelected(plan.getId());
        }
    }

    @Override
    public void showWorkout(@NonNull PlanModel plan) {
        if (listener != null) {
            listener.onItemSelected(plan.getId());
        }
    }
}
