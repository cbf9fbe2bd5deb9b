/*
 * Screen that shows a workout overview in a RecyclerView backed by a WorkoutOverviewAdapter, with
 * an X button that behaves like the back key. The adapter lives from onCreate to onDestroy and is
 * attached once the view exists. A subscription container exists only between onResume and
 * onPause.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.R;

public class WorkoutOverviewFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private rx.subscriptions.CompositeSubscription subscriptions;

    long workoutId;
    private WorkoutOverviewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the base class's
        // creation logic runs.
        WorkoutOverviewInjector.inject(this);
        super.onCreate(savedInstanceState);
        adapter = new WorkoutOverviewAdapter();
    }

    @Override
    public void onDestroy() {
        adapter = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workout_overview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter created in onCreate is reused whenever the view is recreated, so the same
        // adapter is reattached to each new RecyclerView.
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick
    void onClickX() {
        // Hands the X click to the activity's own back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptions =new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public void onPause() {
        // This relies on onResume having created the container, and unsubscribing ends every
        // subscription added while the fragment was resumed.
        subscriptions.unsubscribe();
        subscriptions = null;
        super.onPause();
    }
}
