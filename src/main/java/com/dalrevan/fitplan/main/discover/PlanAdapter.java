/*
 * Feeds a RecyclerView from a live Realm collection of PlanEntity, choosing for each row between a
 * classic holder, a DiscoverGuidedHolder for entities of type 7, and an inline paywall holder.
 * Paywall rows are laid out every PAYWALL_INTERVAL positions from PAYWALL_START_OFFSET, and plan
 * indexes shift back by the number of paywalls already passed. Because showPaywall returns false,
 * every position maps directly to the same collection index. Taps on plan rows and on the paywall
 * button go to the Listener given at construction.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.db.PlanEntity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class PlanAdapter extends RealmRecyclerViewAdapter<PlanEntity, RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private static final int VIEW_TYPE_CLASSIC = 0;
    private static final int VIEW_TYPE_ZUMBA = 1;
    private static final int VIEW_TYPE_PAYWALL = 2;

    private static final int PAYWALL_INTERVAL = 15;
    private static final int PAYWALL_START_OFFSET = 2;

    public PlanAdapter(Context context, OrderedRealmCollection<PlanEntity> data, Listener listener) {
        // The true flag makes the Realm adapter refresh the list by itself whenever the collection
        // changes.
        super(data, true);
        this.context = context;
        this.listener = listener;
    }

    private boolean showPaywall() {
        DalreVan.getUserManager().isPaidUser();
        // The inline paywall is disabled for every user
        return false;
    }

    public void onGuidedPlanClick(PlanEntity planEntity, View view) {
        listener.onClick(planEntity);
    }

    public void onClassicPlanClick(PlanEntity planEntity, View view) {
        listener.onClick(planEntity);
    }

    @Override
    public int getItemCount() {
        int baseCount = super.getItemCount();

        int count = baseCount;

        if (showPaywall()) {
            // With paywalls on, 45 plans would give 45 / 15 = 3 extra rows, while fewer than 15
            // plans would add none.
            int paywallCount = baseCount / PAYWALL_INTERVAL;
            count += paywallCount;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with paywalls on: position 2 gives index 0 and is a paywall, position 17 gives
        // index 15 with 15 % 15 == 0 and is another, and positions 0 and 1 always show plans.
        if (position >= PAYWALL_START_OFFSET) {
            int index = position - PAYWALL_START_OFFSET;
            if (index % PAYWALL_INTERVAL == 0) {
                // this is a paywall
                if (showPaywall()) {
                    return VIEW_TYPE_PAYWALL;
                }
            }
        }

        int diff = 0;

        if (showPaywall()) {
            // Example: position 20 gives (20 - 2) / 15 = 1, so the row reads plan index 19.
            int paywallIntervalsPassed = (position - PAYWALL_START_OFFSET) / PAYWALL_INTERVAL;
            diff = paywallIntervalsPassed;
        }

        PlanEntity entity = getItem(position - diff);

        if (entity == null) {
            return -1;
        }

        if (entity.realmGet$type() == 7) {
            return VIEW_TYPE_ZUMBA;
        }

        return VIEW_TYPE_CLASSIC;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int diff = 0;

        if (showPaywall()) {
            int paywallIntervalsPassed = (position - PAYWALL_START_OFFSET) / PAYWALL_INTERVAL;
            diff = paywallIntervalsPassed;
        }

        PlanEntity entity = getItem(position - diff);

        // The type is computed again from the position, so each cast below matches the holder that
        // onCreateViewHolder built for that same type.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_CLASSIC:
                ((DiscoverHolder) holder).bind(entity);
                // Listeners are attached again on every bind, so a recycled row always opens the
                // plan it currently shows.
                holder.itemView.setOnClickListener(view -> onClassicPlanClick(entity, view));
                break;
            case VIEW_TYPE_ZUMBA:
                ((DiscoverGuidedHolder) holder).bind(entity);
                holder.itemView.setOnClickListener(view -> onGuidedPlanClick(entity, view));
                break;
            case VIEW_TYPE_PAYWALL:
                ((DiscoverPaywallHolder) holder).bind(listener);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        switch (viewType) {
            case VIEW_TYPE_CLASSIC:
                return new DiscoverHolder(DataBindingUtil.inflate(layoutInflater,
                        R.layout.view_holder_discover, parent, false));
            case VIEW_TYPE_ZUMBA:
               return new DiscoverGuidedHolder(layoutInflater
                       .inflate(R.layout.view_holder_discover_guided, parent, false));
            case VIEW_TYPE_PAYWALL:
                return new DiscoverPaywallHolder(layoutInflater
                        .inflate(R.layout.view_holder_discover_paywall, parent, false));
        }

        // Reached for any type no case matches, including the -1 returned for a null item.
        return new DiscoverHolder(DataBindingUtil.inflate(layoutInflater,
                R.layout.view_holder_discover, parent, false));
    }

    public interface Listener {

        void onClick(PlanEntity planEntity);

        void onClickPaywall();

    }
}
