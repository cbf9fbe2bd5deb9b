/*
 * Shows the profile stats screen: a RecyclerView whose ProfileAdapter holds the current plan,
 * previous plans, single workouts, a stats row and archived plan ids, with sticky section headers.
 * onViewCreated binds the adapter, loads archived ids and hooks a one-shot Realm listener for
 * previous plans; each onResume then calls setUpProfile, which refreshes previous plans and the
 * current plan's progress from the server. Row clicks open confirmation dialogs whose OK buttons
 * call delete, resume or restart requests, update the adapter and report to the host through
 * ProfileFragment.Listener. Requests go into mSubscriptions, which exists only after the first
 * onResume, so the methods that dereference it with !! rely on that order.
 */
package com.dalrevan.fitplan.main.profile.new_profile.stats

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.BaseSubscriber
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.RecyclerViewHolder
import com.dalrevan.fitplan.data.mapper.PlanMapper
import com.dalrevan.fitplan.data.net.client.RestClient
import com.dalrevan.fitplan.data.repository.PlanRepository
import com.dalrevan.fitplan.databinding.FragmentProfileStatsBinding
import com.dalrevan.fitplan.main.MainActivity
import com.dalrevan.fitplan.main.profile.ProfileAdapter
import com.dalrevan.fitplan.main.profile.ProfileFragment
import com.dalrevan.fitplan.utils.DialogUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import io.realm.RealmChangeListener
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class ProfileStatsFragment : BaseFragment() {

    private lateinit var binding: FragmentProfileStatsBinding

    /**
     * Null until the first onResume. clear() in onDestroyView unsubscribes everything but leaves
     * the container usable, so requests made after the view is recreated can still be added.
     */
    private var mSubscriptions: CompositeSubscription? = null
    /**
     * Set in onAttach and nulled in onDetach; every call goes through ?. so host callbacks fired
     * after detach are dropped.
     */
    private var mListener: ProfileFragment.Listener? = null

    /**
     * Built only once in onViewCreated, so the adapter and its lists outlive a destroyed view and
     * are reattached to the next RecyclerView.
     */
    private var mAdapter: ProfileAdapter? = null
    /**
     * Kept so the save button's handler can find the NumberPicker inside the dialog that is
     * currently shown.
     */
    private var mAlertDialog: AlertDialog? = null
    /**
     * Ties the current view's sticky header decoration to the longer-lived adapter; it must be
     * unregistered in onDestroyView or the adapter keeps calling into the old decoration.
     */
    private var mHeadersObserver: RecyclerView.AdapterDataObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_stats, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started; onStop unregisters it again.
        DalreVan.sEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        DalreVan.sEventBus.unregister(this)
    }

    override fun onDestroyView() {
        mSubscriptions?.clear()
        // The adapter survives the view, so the observer holding the old decoration is removed
        // here.
        mHeadersObserver?.let { mAdapter?.unregisterAdapterDataObserver(it) }
        mHeadersObserver = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The container is created on the first resume and kept; requests from the rest of the
        // fragment are added to it, and they are cancelled when the view is destroyed.
        if (mSubscriptions == null) mSubscriptions = CompositeSubscription()
        setUpProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mAdapter == null) {
            mAdapter = ProfileAdapter(context, mCurrentPlanClickListener, mPreviousPlanClickListener,
                mSingleWorkoutClickListener, mStatsClickListener, mArchivedPlanClickListener)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        // Archived ids are set first, and then any previous plans Realm already holds are shown
        // before the network refresh in onResume.
        fetchAndSetArchivedPlansToAdapter()
        displayPreviousPlans()

        // A new decoration is made for each new RecyclerView; its header cache is invalidated only
        // by onChanged, that is by notifyDataSetChanged, not by item-level notifications.
        val decoration = StickyRecyclerHeadersDecoration(mAdapter)

        binding.recyclerView.addItemDecoration(decoration)
        mHeadersObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                decoration.invalidateHeaders()
            }
        }
        // Non-null here because it was assigned just above.
        mAdapter?.registerAdapterDataObserver(mHeadersObserver!!)
    }

    /**
     * Reads the archived plan ids synchronously; nothing is set when the fragment is not attached.
     */
    private fun fetchAndSetArchivedPlansToAdapter() {
        context?.let {
            val plans = DalreVan.getArchivedAthleteManager().getArchivedPlans(it)
            mAdapter?.setArchivedPlanIds(plans)
        }
    }

    /**
     * With a currentUserPlanId of 0 or below there is no current plan, so only the previous plans
     * are refreshed. The notifyDataSetChanged at the end runs at once, before either response, and
     * redraws with what the adapter already holds.
     */
    private fun setUpProfile() {
        getPreviousPlans()

        if (DalreVan.getUserManager().currentUserPlanId > 0) {
            // A failed summary request is only logged; the adapter keeps its previous currentPlan.
            mSubscriptions?.add(RestClient.instance().service.getPlanProgressSummary(DalreVan.getUserManager().currentUserPlanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ planProgressSummaryBaseServiceResponse ->
                    mAdapter?.currentPlan = planProgressSummaryBaseServiceResponse.result
                    mAdapter?.refreshAdapter()
                }) { throwable -> Timber.e(throwable) })
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun getPreviousPlans() {
        // Once the server's previous plans are stored, displayPreviousPlans adds a fresh listener,
        // because the earlier one may already have removed itself.
        mSubscriptions?.add(
            PlanRepository(RestClient.instance().service, PlanMapper()).updatePreviousPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("Discovery plans updated successfully")
                    displayPreviousPlans()
                }, { throwable -> Timber.e(throwable) }))
    }

    private fun displayPreviousPlans() {

        // The results are live Realm results, so the listener fires when Realm delivers an update
        // to this query.
        val realmResults = PlanRepository(RestClient.instance().service, PlanMapper()).previousPlans

        // The listener removes itself after the first change notification
        realmResults.addChangeListener(RealmChangeListener {
            realmResults.removeAllChangeListeners()
            // An empty update leaves the adapter's list unchanged, and a detached fragment does
            // not touch the adapter.
            if (it.isNotEmpty() && context != null) {
                mAdapter?.setPreviousPlanList(realmResults)
                mAdapter?.refreshAdapter()
            }
        })

    }


    private val mCurrentPlanClickListener = RecyclerViewHolder.ClickListener { view, position, id ->
        mListener?.onClickCurrentPlan(mAdapter?.currentPlan)
    }

    /**
     * Dispatches on the clicked child view: delete and restart pass the row's userPlanId, resume
     * passes its planId, and any other view opens the plan through the host.
     */
    private val mPreviousPlanClickListener = RecyclerViewHolder.ClickListener { view, position, id ->
        when (view.id) {
            R.id.delete_layout -> {
                showDeleteDialog(mAdapter!!.getPreviousPlan(position).userPlanId.toLong(), 1)
            }
            R.id.resume_layout -> {
                showResumeDialog((mAdapter!!.getPreviousPlan(position)).planId.toLong())
            }
            R.id.restart_layout -> {
                showRestartDialog(mAdapter!!.getPreviousPlan(position).userPlanId.toLong())
            }
            else -> {
                mListener?.onClickPreviousPlan(mAdapter!!.getPreviousPlan(position))
            }
        }
    }

    private val mSingleWorkoutClickListener = RecyclerViewHolder.ClickListener { view, position, id ->
        when (view.id) {
            R.id.delete_layout -> {
                // Type 2 selects the single-workout texts in the dialog and is passed on to the
                // adapter's delete.
                showDeleteDialog(mAdapter!!.getSingleWorkout(position).userPlanId.toLong(), 2)
            }
            else -> {
                mListener?.onClickSingleWorkout(mAdapter!!.getSingleWorkout(position))
            }
        }
    }

    private val mStatsClickListener = RecyclerViewHolder.ClickListener { _, _, _ ->
        val dialogBuilder = AlertDialog.Builder(activity as Context, R.style.SingleSelectionDialogTheme)
        dialogBuilder.setTitle(getString(R.string.Enter_your_weekly_goal))
        dialogBuilder.setView(R.layout.dialog_workouts)
        // setWeeklyGoal runs on the io scheduler with no observeOn, so syncProfile also runs
        // there; the empty error consumer keeps an error from going unhandled after doOnError logs
        // it. The notifyDataSetChanged below runs as soon as the request starts, not when it
        // finishes.
        dialogBuilder.setPositiveButton(getString(R.string.save)) { _, _ ->
            val weeklyGoal = mAlertDialog
                ?.findViewById<NumberPicker>(R.id.weekly_workouts_picker)
            weeklyGoal?.let {
                mSubscriptions!!.add(
                    DalreVan.getUserManager().setWeeklyGoal(weeklyGoal.value)
                        .subscribeOn(Schedulers.io())
                        .doOnError { throwable -> Timber.e(throwable.toString()) }
                        .subscribe({ DalreVan.getUserManager().syncProfile() }, { }))
            }
            mAdapter?.notifyDataSetChanged()
        }
        dialogBuilder.setNegativeButton(getString(android.R.string.cancel), null)
        // The picker is looked up only after show(), because the layout given to setView is
        // inflated when the dialog is created.
        mAlertDialog = dialogBuilder.show()
        mAlertDialog?.findViewById<NumberPicker>(R.id.weekly_workouts_picker)?.let {
            // Wrapping is turned off before the value is set, so NumberPicker clamps an
            // out-of-range goal to the range 1 to 10: a stored goal of 0 shows as 1 and 12 shows
            // as 10.
            it.wrapSelectorWheel = false
            it.minValue = 1
            it.maxValue = 10
            it.value = DalreVan.getUserManager().weeklyGoal
        }
    }

    private val mArchivedPlanClickListener = RecyclerViewHolder.ClickListener { view, position, id ->
        showArchivedPlanPopup()
    }

    private fun showArchivedPlanPopup() {
        context?.let {
            // A title-less dialog with a transparent window background, so only the layout's own
            // drawing is visible; the close icon dismisses it.
            val dialog = Dialog(it)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_archived_message)

            val closeIcon = dialog.findViewById<ImageView>(R.id.ic_close_popup)
            closeIcon?.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }
    }

    /**
     * The plan is resumed only after OK; cancel or back dismisses without a request.
     */
    private fun showResumeDialog(planId: Long) {
        context?.let {
            AlertDialog.Builder(it, R.style.AccentDialogTheme)
                .setTitle(getString(R.string.continue_plan))
                .setMessage(getString(R.string.continue_plan_message))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ -> resumePlan(planId) }
                .setCancelable(true)
                .show()
        }
    }

    private fun showRestartDialog(userPlanId: Long) {
        context?.let {
            AlertDialog.Builder(it, R.style.AccentDialogTheme)
                .setTitle(getString(R.string.restart_plan))
                .setMessage(getString(R.string.restart_plan_message))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ -> restartPlan(userPlanId) }
                .setCancelable(true)
                .show()
        }
    }

    private fun showDeleteDialog(planId: Long, planType: Int) {
        context?.let {
            AlertDialog.Builder(it, R.style.AccentDialogTheme)
                .setTitle(getString(if (planType == 1) R.string.delete_plan else R.string.delete_single_workout))
                .setMessage(getString(if (planType == 1) R.string.delete_plan_message else R.string.delete_single_workout_message))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(getString(R.string.delete)) { _, _ ->
                    deletePlan(planId, planType)
                }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * Only a result of exactly 1 removes the row locally and informs the host; a null result is
     * ignored, and any other value goes to onFailure with a null throwable and is just logged.
     */
    private fun deletePlan(planId: Long, planType: Int) {
        mSubscriptions!!.add(RestClient.instance().service.deletePreviousPlan(planId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Int>() {
                override fun onSuccess(result: Int?) {
                    if (result == null) return
                    if (result == 1) {
                        mAdapter!!.deletePlan(planId, planType)
                        mAdapter!!.refreshAdapter()
                        mListener?.onDeleteFitplan()
                    } else {
                        this.onFailure(null)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    Timber.e(throwable, "Error deleting plan")
                }
            }))
    }

    /**
     * The loader is shown and the resume is tracked before the request, whatever its outcome.
     */
    private fun resumePlan(planId: Long) {
        if (activity != null) {
            (activity as MainActivity).showLoader()
        }
        DalreVan.getEventTracker().trackResumedPlan(planId)
        mSubscriptions!!.add(DalreVan.getDataProvider().resumePlan(planId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Int>() {
                override fun onSuccess(result: Int?) {
                    if (result == null) return
                    // Any positive result counts as success. On that path the loader shown in
                    // resumePlan is not hidden here, because hideLoader is only called from
                    // onFailure. The resume's sync has stored the previous plans (the one-shot
                    // listener may have gone off before): they are shown, and the list is loaded
                    // again, the plan being the current one now.
                    if (result > 0) {
                        mAdapter?.setPreviousPlanList(PlanRepository(RestClient.instance().service, PlanMapper()).previousPlans)
                        setUpProfile()
                        mListener?.onResumeFitplan()
                    } else {
                        this.onFailure(null)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    Timber.e(throwable, "Error Resuming plan")
                    // The loader is hidden and the alert shown only while an activity is attached.
                    if (activity != null) {
                        (activity as MainActivity).hideLoader()
                        DialogUtils.showAlertDialog(activity as Activity, R.string.start_plan_failed_title, R.string.start_plan_failed_message, true)
                    }
                }
            }))
    }

    /**
     * Any positive result counts as a restart: the adapter redraws its current data without
     * fetching it again, and the host is told.
     */
    private fun restartPlan(userPlanId: Long) {
        mSubscriptions?.add(RestClient.instance().service.restartPlan(userPlanId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Int>() {
                override fun onSuccess(result: Int?) {
                    if (result == null) return
                    if (result > 0) {
                        mAdapter?.refreshAdapter()
                        mListener?.onRestartFitplan()
                    } else {
                        this.onError(null)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    Timber.e(throwable, "Error resatrting plan")
                }
            }))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host callbacks are looked up each time the fragment is attached to a context.
        mListener = getListener(ProfileFragment.Listener::class.java, context)
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    /**
     * Returns the same layout that onCreateView inflates through data binding.
     */
    override fun getLayoutId() = R.layout.fragment_profile_stats
}
