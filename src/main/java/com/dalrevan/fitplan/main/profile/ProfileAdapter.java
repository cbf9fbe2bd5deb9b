/*
 * Feeds a profile screen list that shows, top to bottom, a profile header, a stats row, the
 * current plan when one is set, past multi-workout plans and then past single workouts, with
 * sticky section headers grouping the rows. Callers load data through setCurrentPlan,
 * setArchivedPlanIds and setPreviousPlanList, then call refreshAdapter, which posts a message so
 * notifyDataSetChanged runs on the main thread. Row positions map to list indexes by a fixed
 * offset of 2, or 3 when a current plan exists. getItemViewType, onBindViewHolder, getHeaderId and
 * the public getters all share that mapping. Archived plans get their own row layout and are moved
 * to the end of each list, and deletePlan edits both the in-memory lists and the Realm records.
 */
package com.dalrevan.fitplan.main.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressSummary;
import com.dalrevan.fitplan.databinding.ViewHolderPreviousPlanBinding;
import com.dalrevan.fitplan.databinding.ViewHolderProfileArchivedViewHolderBinding;
import com.dalrevan.fitplan.databinding.ViewHolderProfilePlanViewHolderBinding;
import com.dalrevan.fitplan.databinding.ViewHolderProfileStickyHeaderBinding;
import com.dalrevan.fitplan.databinding.ViewHolderWorkoutStatsBinding;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerViewHolder>
        implements StickyRecyclerHeadersAdapter<ProfileHeaderViewHolder> {

    /**
     * Row view types returned by getItemViewType; previous and single rows share one layout in
     * onCreateViewHolder.
     */
    private static final int HEADER_VIEW_HOLDER = 0;
    private static final int STATS_VIEW_HOLDER = 1;
    private static final int PLAN_VIEW_HOLDER = 2;
    private static final int PREVIOUS_PLAN_VIEW_HOLDER = 3;
    private static final int SINGLE_PLAN_VIEW_HOLDER = 4;

    /**
     * Archived variants of the three plan rows, chosen when the plan id appears in
     * mArchivedPlanIds; all three share one layout.
     */
    private static final int ARCHIVED_CURRENT_PLAN = 5;
    private static final int ARCHIVED_PREVIOUS_PLAN = 6;
    private static final int ARCHIVED_SINGLE_PLAN = 7;

    /**
     * Values callers pass as planType to deletePlan; only PLAN_TYPE_PREVIOUS and PLAN_TYPE_SINGLE
     * have a branch there, so PLAN_TYPE_CURRENT changes nothing.
     */
    public static final int PLAN_TYPE_CURRENT = 0;
    public static final int PLAN_TYPE_PREVIOUS = 1;
    public static final int PLAN_TYPE_SINGLE = 2;

    private Context mContext;
    /**
     * Cached list sizes that getItemCount and all position math read instead of the lists, so they
     * must be updated whenever a list changes size, as setPreviousPlanList and deletePlan do.
     */
    private int mPreviousPlanCount = 0, mSingleWorkoutCount = 0;
    /**
     * Completed-plan total shown in the profile header row, rebuilt from zero by
     * setPreviousPlanList.
     */
    private int mPlansCompleted;
    private List<PlanProgressModel> mPreviousPlanList, mSingleWorkoutList;
    private PlanProgressSummary mCurrentPlan;
    private final RecyclerViewHolder.ClickListener mCurrentPlanClickListener,
            mPreviousPlanClickListener, mSingleWorkoutClickListener, mStatsClickListener, mArchivedPlanClickListener;
    /**
     * Plan ids whose rows use the archived layouts; must be set through setArchivedPlanIds before
     * the list is laid out, because getItemViewType calls contains on it for every plan row.
     */
    List<Long> mArchivedPlanIds;

    private Handler handler;

    public ProfileAdapter(Context context, RecyclerViewHolder.ClickListener currPlanClick, RecyclerViewHolder.ClickListener prevPlanClick, RecyclerViewHolder.ClickListener singleWorkoutClick, RecyclerViewHolder.ClickListener statsClick, RecyclerViewHolder.ClickListener archivedPlanClick) {
        mContext = context;
        mCurrentPlanClickListener = currPlanClick;
        mPreviousPlanClickListener = prevPlanClick;
        mSingleWorkoutClickListener = singleWorkoutClick;
        mStatsClickListener = statsClick;
        mArchivedPlanClickListener = archivedPlanClick;

        // Bound to the main looper so a refresh requested from any thread reaches
        // notifyDataSetChanged on the UI thread; only message code 0 is acted on.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Asks for a full rebind after the data setters or deletePlan; the rebind runs later on the
     * main thread, not before this returns.
     */
    public void refreshAdapter() {
        handler.sendEmptyMessage(0);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER_VIEW_HOLDER:
                return new HeaderViewHolder(parent);
            case STATS_VIEW_HOLDER:
                ViewHolderWorkoutStatsBinding statsBinding = ViewHolderWorkoutStatsBinding.inflate(inflater, parent, false);
                return new WorkoutStatsViewHolder(statsBinding);
            case PLAN_VIEW_HOLDER:
                ViewHolderProfilePlanViewHolderBinding binding = ViewHolderProfilePlanViewHolderBinding.inflate(inflater, parent, false);
                return new PlanViewHolder(binding);
            case PREVIOUS_PLAN_VIEW_HOLDER:
            case SINGLE_PLAN_VIEW_HOLDER:
                ViewHolderPreviousPlanBinding previousPlanBinding = ViewHolderPreviousPlanBinding.inflate(inflater, parent, false);
                return new PreviousPlanViewHolder(previousPlanBinding);
            case ARCHIVED_CURRENT_PLAN:
            case ARCHIVED_PREVIOUS_PLAN:
            case ARCHIVED_SINGLE_PLAN:
                ViewHolderProfileArchivedViewHolderBinding archivedPlanBinding = ViewHolderProfileArchivedViewHolderBinding.inflate(inflater, parent, false);
                return new ArchivedPlanViewHolder(archivedPlanBinding);
            default:
                // Reached for any type other than the eight above, including the -1 that
                // getItemViewType returns for positions it does not map.
                throw new RuntimeException("Invalid viewType - " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Branches on the holder's own type rather than recomputing it from position, so each cast
        // below matches the holder created for that type.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            // The header row shows the user profile, if available, together with mPlansCompleted,
            // so setPreviousPlanList should run before this bind for the count to be filled in.
            case HEADER_VIEW_HOLDER:
                ((HeaderViewHolder) holder).bind(DalreVan.getUserManager().getUserProfileIfAvailable(), mPlansCompleted);
                break;
            case STATS_VIEW_HOLDER:
                holder.setClickListener(mStatsClickListener);
                ((WorkoutStatsViewHolder) holder).bind();
                break;
            case PLAN_VIEW_HOLDER:
                holder.setClickListener(mCurrentPlanClickListener);
                ((PlanViewHolder) holder).bind(mCurrentPlan);
                break;
            case PREVIOUS_PLAN_VIEW_HOLDER:
                holder.setClickListener(mPreviousPlanClickListener);
                // Previous plans start at position 2 without a current plan and at 3 with one;
                // e.g. with a current plan, position 4 binds mPreviousPlanList index 1.
                int indexToFetch = mCurrentPlan == null ? 2 : 3;
                ((PreviousPlanViewHolder) holder).bind(mPreviousPlanList.get(position - indexToFetch));
                break;
            case SINGLE_PLAN_VIEW_HOLDER:
                holder.setClickListener(mSingleWorkoutClickListener);
                // Single workouts follow all previous plans; e.g. with a current plan and 2
                // previous plans, position 5 maps to 5 - 2 - 3 = index 0.
                indexToFetch = mCurrentPlan == null ? 2 : 3;
                ((PreviousPlanViewHolder) holder).bind(mSingleWorkoutList.get(position - mPreviousPlanCount - indexToFetch));
                break;
            // Archived rows use the same index math as their non-archived counterparts but a
            // different holder; the current plan binds the summary object, while list rows bind a
            // PlanProgressModel through bindListItem.
            case ARCHIVED_CURRENT_PLAN:
                holder.setClickListener(mArchivedPlanClickListener);
                ((ArchivedPlanViewHolder) holder).bind(mCurrentPlan);
                break;
            case ARCHIVED_PREVIOUS_PLAN:
                holder.setClickListener(mArchivedPlanClickListener);
                indexToFetch = mCurrentPlan == null ? 2 : 3;
                ((ArchivedPlanViewHolder) holder).bindListItem(mPreviousPlanList.get(position - indexToFetch));
                break;
            case ARCHIVED_SINGLE_PLAN:
                holder.setClickListener(mArchivedPlanClickListener);
                indexToFetch = mCurrentPlan == null ? 2 : 3;
                ((ArchivedPlanViewHolder) holder).bindListItem(mSingleWorkoutList.get(position - mPreviousPlanCount - indexToFetch));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row order is fixed: header at 0, stats at 1, then the optional current plan, the
        // previous plans and the single workouts.
        if (position == 0)
            return HEADER_VIEW_HOLDER;
        else if (position == 1)
            return STATS_VIEW_HOLDER;
        else if (mCurrentPlan == null) { //if there is only previous plan exist(not current one)
            if (position >= 2 && position < mPreviousPlanCount + 2)
                return getPreviousPlanItemType(position, 2);
            else if (position >= mPreviousPlanCount + 2)
                return getSinglePlanItemType(position, 2);
            else
                return -1;
        } else {
            // With a current plan, position 2 holds it and every later section shifts down by one.
            if (position == 2)
                return getCurrentPlanItemType();
            else if (position >= 3 && position < mPreviousPlanCount + 3)
                return getPreviousPlanItemType(position, 3);
            else if (position >= mPreviousPlanCount + 3)
                return getSinglePlanItemType(position, 3);
            else
                return -1;
        }

    }

    /**
     * Requires a non-null mCurrentPlan, which holds because getItemViewType only calls this in
     * that branch. The cast boxes the id as a Long, so contains compares it by value against the
     * Long entries.
     */
    private int getCurrentPlanItemType() {
        if (mArchivedPlanIds.contains((long) mCurrentPlan.getPlanId()))
            return ARCHIVED_CURRENT_PLAN;
        else
            return PLAN_VIEW_HOLDER;
    }

    /**
     * Uses the same position-to-index mapping as onBindViewHolder, so the chosen type and the
     * bound item refer to the same model.
     */
    private int getSinglePlanItemType(int position, int indexToFetch) {
        if (mArchivedPlanIds.contains((long) mSingleWorkoutList.get(position - mPreviousPlanCount - indexToFetch).getPlanId()))
            return ARCHIVED_SINGLE_PLAN;
        else
            return SINGLE_PLAN_VIEW_HOLDER;
    }

    /**
     * Same archived check as above, applied to the previous-plan section with its offset of 2 or
     * 3.
     */
    private int getPreviousPlanItemType(int position, int indexToFetch) {
        if (mArchivedPlanIds.contains((long) mPreviousPlanList.get(position - indexToFetch).getPlanId()))
            return ARCHIVED_PREVIOUS_PLAN;
        else
            return PREVIOUS_PLAN_VIEW_HOLDER;
    }

    /**
     * Sticky header holders are created apart from the row holders, and one holder can be reused
     * for every row that shares a header id.
     */
    @Override
    public ProfileHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        ViewHolderProfileStickyHeaderBinding binding = ViewHolderProfileStickyHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ProfileHeaderViewHolder(binding);
    }

    @Override
    public void onBindHeaderViewHolder(ProfileHeaderViewHolder holder, int position) {
        // The header id selects the section title: 1 weekly goal, 2 active plan, 3 previous plans,
        // 4 single workouts. The -1 returned for position 0 matches no case and binds an empty
        // string.
        int headerId = (int) getHeaderId(position);
        String headerText = "";
        switch (headerId) {
            case 1:
                headerText = mContext.getString(R.string.weekly_goal);
                break;
            case 2:
                headerText = mContext.getString(R.string.active_fitplan);
                break;
            case 3:
                headerText = mContext.getString(R.string.previous_fitplans);
                break;
            case 4:
                headerText = mContext.getString(R.string.previous_single_workouts);
                break;
        }
        holder.bind(headerText);
    }

    public void setPreviousPlanList(List<PlanProgressModel> previousPlanList) {
        // Rebuilds both lists and the completed count from scratch, so repeated calls replace
        // earlier results rather than add to them.
        mPlansCompleted = 0;
        mPreviousPlanList = new ArrayList<>();
        mSingleWorkoutList = new ArrayList<>();

        for (PlanProgressModel model : previousPlanList) {
            if (model.isSingle())
                mSingleWorkoutList.add(model);
            else {
                // The current plan stays out of the previous list because it has its own row, but
                // its starts still count toward mPlansCompleted below.
                if (model.getPlanId() != DalreVan.getUserManager().getCurrentPlanId())
                    mPreviousPlanList.add(model);
                // Each start beyond the first counts as one completion, plus one if the percentage
                // is 100; e.g. started 3 times at 100 gives 2 + 1 = 3, while started once at 40
                // gives 0.
                mPlansCompleted += model.getNumOfTimeStarted() - 1;
                if (model.getPercentage() == 100)
                    mPlansCompleted += 1;
            }
        }
        // Archived plans are moved to the end of each list before the counts are taken.
        mPreviousPlanList = filterPreviousPlans(mPreviousPlanList);
        mSingleWorkoutList = filterPreviousPlans(mSingleWorkoutList);

        // Counts are stored only after filtering; filtering reorders but keeps every entry, so the
        // sizes match the rows that will be shown.
        mPreviousPlanCount = mPreviousPlanList.size();
        mSingleWorkoutCount = mSingleWorkoutList.size();
    }

    /**
     * Stable partition: unarchived entries keep their order and archived ones follow in theirs,
     * e.g. [A, B archived, C] becomes [A, C, B]. It reads archived ids from the archived-athlete
     * manager, not from mArchivedPlanIds, and returns the input unchanged if either list is null.
     */
    private List<PlanProgressModel> filterPreviousPlans(List<PlanProgressModel> previousPlanList) {
        List<PlanProgressModel> newPreviousList = new ArrayList<>();
        List<PlanProgressModel> archivedList = new ArrayList<>();
        List<Long> archivedPlanIds = DalreVan.getArchivedAthleteManager().getArchivedPlans(mContext);

        if (archivedPlanIds != null && previousPlanList != null) {
            for (int i = 0; i < previousPlanList.size(); i++) {
                if (archivedPlanIds.contains((long) previousPlanList.get(i).getPlanId())) {
                    archivedList.add(previousPlanList.get(i));
                } else {
                    newPreviousList.add(previousPlanList.get(i));
                }
            }
            newPreviousList.addAll(newPreviousList.size(), archivedList);
            return newPreviousList;
        }
        return previousPlanList;
    }

    /**
     * Previous plans are matched on user plan id, single workouts on id. A plan started more than
     * once only has its start count lowered inside a Realm transaction and stays listed; otherwise
     * it is removed from the list, its count is refreshed and its record is deleted from Realm.
     * Nothing is redrawn here, so callers need refreshAdapter afterwards, and an id with no match
     * changes nothing.
     */
    public void deletePlan(long id, int planType) {
        PlanProgressModel toDelete;
        switch (planType) {
            case PLAN_TYPE_PREVIOUS:
                for (int i = 0; i < mPreviousPlanList.size(); i++) {
                    if (mPreviousPlanList.get(i).getUserPlanId() == id) {
                        toDelete = mPreviousPlanList.get(i);
                        if (toDelete.getNumOfTimeStarted() > 1) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            toDelete.setNumOfTimeStarted(toDelete.getNumOfTimeStarted() - 1);
                            realm.commitTransaction();
                            realm.close();
                        } else {
                            mPreviousPlanList.remove(i);
                            // The count is updated at once so getItemCount agrees with the
                            // shortened list on the next layout.
                            mPreviousPlanCount = mPreviousPlanList.size();
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            toDelete.deleteFromRealm();
                            realm.commitTransaction();
                            realm.close();
                        }
                        // Stops at the first match, so at most one entry is changed even if ids
                        // repeat.
                        break;
                    }
                }
                break;
            case PLAN_TYPE_SINGLE:
                for (int i = 0; i < mSingleWorkoutList.size(); i++) {
                    toDelete = mSingleWorkoutList.get(i);
                    if (toDelete.getId() == id) {
                        if (toDelete.getNumOfTimeStarted() > 1) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            toDelete.setNumOfTimeStarted(toDelete.getNumOfTimeStarted() - 1);
                            realm.commitTransaction();
                            realm.close();
                        } else {
                            mSingleWorkoutList.remove(i);
                            mSingleWorkoutCount = mSingleWorkoutList.size();
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            toDelete.deleteFromRealm();
                            realm.commitTransaction();
                            realm.close();
                        }

                        break;
                    }
                }
                break;
        }

    }

    /**
     * Maps an adapter position back to a previous plan with the same offset as onBindViewHolder,
     * for use by click handlers; the position must fall inside the previous-plan section.
     */
    public PlanProgressModel getPreviousPlan(int position) {
        int indexToFetch = mCurrentPlan != null ? 3 : 2;
        return mPreviousPlanList.get(position - indexToFetch);
    }

    /**
     * Subtracts both the fixed offset and the previous-plan count; e.g. with no current plan and 4
     * previous plans, position 7 gives index 7 - (2 + 4) = 1.
     */
    public PlanProgressModel getSingleWorkout(int position) {
        int indexToFetch = mCurrentPlan != null ? 3 : 2;
        return mSingleWorkoutList.get(position - (indexToFetch + mPreviousPlanCount));
    }

    public PlanProgressSummary getCurrentPlan() {
        return mCurrentPlan;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with equal ids share one sticky header, so each section shows its title once;
        // position 0 gets -1, which binds as an empty title.
        if (position == 0)
            return -1;
        else if (position == 1)
            return 1;
        else if (mCurrentPlan == null) {
            // Every previous plan row shares header id 3, and every single workout row shares id 4.
            if (position >= 2 && position < mPreviousPlanCount + 2)
                return 3;
            else if (position >= mPreviousPlanCount + 2)
                return 4;
            else
                return -1;
        } else {
            // Id 2 marks the active-plan row, the only row in its section.
            if (position == 2)
                return 2;
            else if (position >= 3 && position < mPreviousPlanCount + 3)
                return 3;
            else if (position >= mPreviousPlanCount + 3)
                return 4;
            else
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        // Header and stats rows, plus one more when a current plan exists; e.g. a current plan, 2
        // previous plans and 1 single workout give 1 + 2 + 2 + 1 = 6.
        return 1 + (mCurrentPlan != null ? 2 : 1) + mPreviousPlanCount + mSingleWorkoutCount;
    }

    /**
     * Keeps the caller's list reference; getItemViewType reads it on every layout pass.
     */
    public void setArchivedPlanIds(List<Long> archivedPlanIds) {
        mArchivedPlanIds = archivedPlanIds;
    }

    /**
     * A null plan removes the active-plan row and moves every later row up one position, so
     * refreshAdapter should follow.
     */
    public void setCurrentPlan(PlanProgressSummary currentPlan) {
        this.mCurrentPlan = currentPlan;
    }
}
