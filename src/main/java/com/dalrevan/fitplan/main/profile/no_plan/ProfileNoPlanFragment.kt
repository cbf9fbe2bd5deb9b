/*
 * Hosts the no-plan profile screen as a RecyclerView driven by ProfileNoPlanAdapter, and listens
 * on the app event bus while started. The host's Listener is looked up on attach and handed to the
 * adapter when the view is created, which relies on onAttach running before onViewCreated. Each
 * SyncCompletedEvent triggers a check on the main thread that replaces this fragment with the full
 * profile once a plan or a finished workout exists.
 */
package com.dalrevan.fitplan.main.profile.no_plan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentProfileNoPlansBinding
import com.dalrevan.fitplan.events.SyncCompletedEvent
import com.dalrevan.fitplan.main.profile.ProfileFragment
import com.squareup.otto.Subscribe
import timber.log.Timber

/**
 * A profile fragment that displays a message informing that the user has
 * no completed workouts or current plan. After every completed sync it checks
 * for workouts again and switches to the regular profile screen if there are any.
 */
class ProfileNoPlanFragment : BaseFragment() {

    interface Listener {
        fun onClickDiscoverPlans()
    }

    private lateinit var binding: FragmentProfileNoPlansBinding
    private var mListener: Listener? = null

    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val DAYS_IN_MILLISECONDS = 24 * 60 * 60 * 1000L
        fun createFragment(): ProfileNoPlanFragment {
            return ProfileNoPlanFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = getListener(Listener::class.java, context)
    }

    override fun onDetach() {
        // The adapter created in onViewCreated still holds its own reference to the old listener
        // after this.
        mListener = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_no_plans, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context the list gets neither a layout manager nor an adapter.
        context?.let {
            val adapter = ProfileNoPlanAdapter(mListener)
            val layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding.rvNoProfile.layoutManager = layoutManager
            binding.rvNoProfile.adapter = adapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so sync events posted while the fragment is stopped
        // are not delivered to it.
        DalreVan.sEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        DalreVan.sEventBus.unregister(this)
    }

    @Subscribe
    fun onSyncCompletedEvent(event: SyncCompletedEvent?) {
        Timber.d("ProfileNoPlanFragment received new onSyncCompletedEvent.")
        // Otto calls subscribers on the thread that posted the event, so this hops to the main
        // thread before swapping fragments; when the fragment has no activity, the check is
        // skipped.
        activity?.runOnUiThread {
            checkForWorkouts()
        }

    }

    // check if the user has workouts
    private fun checkForWorkouts() {
        if (DalreVan.getUserManager().hasCurrentPlan() ||
                DalreVan.getUserManager().hasCompletedAnyWorkout()) {
            activity?.replaceFragment(ProfileFragment.createFragment(), false, false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_no_plans
    }

}
