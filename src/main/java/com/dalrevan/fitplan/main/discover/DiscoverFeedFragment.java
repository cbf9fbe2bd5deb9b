/*
 * Shows one discover category as a vertical list of plans and hands taps on those plans to the
 * hosting context. The order matters: onAttach checks that the host implements Listener and builds
 * the repository, onCreate reads the type argument and asks the repository for freestyles or
 * plans, and onViewCreated attaches the resulting adapter to the recycler view that the view
 * binding fills. Taps on plans are sent through onPlanClickListener to one of three Listener
 * callbacks. A paywall tap records a purchase event and starts the payment flow.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.mapper.PlanMapper;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.PlanRepository;

import io.realm.OrderedRealmCollection;

public class DiscoverFeedFragment extends BaseFragment {

    public interface Listener {
        void onSelectSingleWorkout(long id);

        void onSelectSingleWorkoutZumba(long id);

        void onSelectPlan(long id);
    }

    RecyclerView recyclerView;
    View errorLayout;
    View reloadBtn;

    DiscoverType type;

    private PlanAdapter adapter;
    private Listener listener;
    private PlanRepository planRepository;

    /**
     * Picks the host callback from the plan's type and id. Only types 0 and 7 are handled; for any
     * other type the switch matches nothing and the tap is ignored. The listener field is only set
     * between onAttach and onDetach.
     */
    private PlanAdapter.Listener onPlanClickListener = new PlanAdapter.Listener() {
        @Override
        public void onClickPaywall() {
            DalreVan.getEventTracker().trackPurchaseSubscription();
            DalreVan.getPaymentManager().startPaymentFlow(activity);
        }

        @Override
        public void onClick(PlanEntity planEntity) {
            switch (planEntity.type) {
                case 0:
                    if (planEntity.isSingleWorkout()) {
                        listener.onSelectSingleWorkout(planEntity.id);
                    } else {
                        listener.onSelectPlan(planEntity.id);
                    }
                    break;

                case 7:
                    // Inside type 7, these two ids go to the Zumba callback before the
                    // single-workout check is made, so for them isSingleWorkout is never
                    // consulted.
                    if (planEntity.id == 1178 || planEntity.id == 1151) {// plans opened as Zumba single workouts
                        listener.onSelectSingleWorkoutZumba(planEntity.id);
                    } else {
                        if (planEntity.isSingleWorkout()) {
                            listener.onSelectSingleWorkout(planEntity.id);
                        } else {
                            listener.onSelectPlan(planEntity.id);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement Listener, so every later callback can
        // cast-free call listener.
        if (!(context instanceof Listener)) {
            throw new RuntimeException(DiscoverFeedFragment.class.getSimpleName()
                    + " attached to invalid context. Expecting " + Listener.class.getSimpleName());
        }
        this.listener = (Listener) context;
        // Built here because Android calls onAttach before onCreate, and onCreate reads from this
        // repository.
        planRepository = new PlanRepository(RestClient.instance().getService(), new PlanMapper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that type is filled from the arguments before it is read.
        // Without arguments type stays unset, neither branch below matches, and the adapter gets a
        // null model.
        DiscoverFeedFragment_Helper.inject(this);
        super.onCreate(savedInstanceState);
        OrderedRealmCollection<PlanEntity> model = null;
        if (type == DiscoverType.FREESTYLE) {
            model = planRepository.getFreestyles();
        } else if (type == DiscoverType.PLANS) {
            model = planRepository.getPlans();
        }
        adapter = new PlanAdapter(getContext(), model, onPlanClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_feed;
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        // Only an exit inside a parent fragment is replaced: an alpha animation from 1 to 1 keeps
        // the view fully opaque for 500 ms instead of playing the default exit.
        if (!enter && getParentFragment() != null) {
            // when the fragment is disappearing, override the animation
            final Animation anim = new AlphaAnimation(1, 1);
            anim.setDuration(500);
            return anim;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDetach() {
        // Dropping the host reference here means a click arriving after detach has no listener to
        // call.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerView is set by DiscoverFeedFragment_ViewBinding, which must have run before this
        // point.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
