/*
 * Lists every trainer in a RecyclerView whose inline adapter reads the athletes field, and opens a
 * trainer's page on a short tap. When the view is created it first stores the plan catalogue, then
 * fetches the trainers for the device locale, both off the main thread. The result replaces the
 * list's contents and refreshes the adapter. The chain is cancelled in onDestroyView.
 */
package com.dalrevan.fitplan.main.athletes;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.mapper.PlanMapper;
import com.dalrevan.fitplan.data.models.athletes.AthleteModel;
import com.dalrevan.fitplan.data.repository.PlanRepository;
import com.dalrevan.fitplan.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every trainer of the app (Discover's trainers "view all"); a tap opens the trainer's page.
 */
public class AthletesFragment extends BaseFragment {

    TextView title;
    RecyclerView mRecyclerView;

    /**
     * Shared by the adapter and the subscriber and changed in place, so the adapter sees new rows
     * only after notifyDataSetChanged.
     */
    private final List<AthleteModel> athletes = new ArrayList<>();
    private Subscription subscription;

    public static AthletesFragment createFragment() {
        return new AthletesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_athletes;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(R.string.title_your_trainers);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<AthleteViewHolder>() {
            @NonNull
            @Override
            public AthleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                AthleteViewHolder holder = new AthleteViewHolder(parent);
                // The position is read at tap time, so it indexes the list as it stands then; long
                // presses do nothing.
                holder.setClickListener((v, position, isLongClick) -> {
                    if (!isLongClick) {
                        activity.replaceFragment(AthleteDetailsFragment.createFragment(athletes.get(position).getId()));
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull AthleteViewHolder holder, int position) {
                holder.bind(athletes.get(position));
            }

            @Override
            public int getItemCount() {
                return athletes.size();
            }
        });

        // The rows count the trainers' stored plans: the catalogue is stored first.
        subscription = new PlanRepository(DalreVan.getApi(), new PlanMapper()).storePlans().onErrorReturn(e -> false)
                .flatMap(stored -> DalreVan.getApi().getAthletes(LocaleUtils.getLocale(), false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<AthleteModel>>() {
                    // Reached even when storing the catalogue fails, since that error becomes
                    // false and the trainers are still fetched. The list is cleared first, so a
                    // null result leaves no rows instead of the old ones.
                    @Override
                    public void onSuccess(List<AthleteModel> result) {
                        athletes.clear();
                        if (result != null) {
                            athletes.addAll(result);
                        }
                        // Guards against a missing list view before the refresh.
                        if (mRecyclerView != null) {
                            mRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The list stays empty.
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Stops the chain so no result arrives for a destroyed view; a new view starts its own
        // chain in onViewCreated.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }
}
