/*
 * Binds the user's current plan to the layout and shows or hides the archived notice. It then sets
 * up a two-page pager with tab titles from PAGE_TITLES and starts the plan's progress request. The
 * page count and the tab titles both come from that one array. The progress summary arrives
 * asynchronously into binding.progress, and its subscription is cleared with the view.
 */
package com.dalrevan.fitplan.main.progress

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentProgressBinding
import com.google.android.material.tabs.TabLayoutMediator
import fragments.FragmentFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * The Progress sub-tab of Train: the current plan with how much of it is done, over two pages,
 * the plan's day grid (ProgressTabFragment) and the calendar of its workouts (the classic month
 * calendar when Settings asks for it). A plan of an archived trainer is shown under the archived
 * notice.
 */
class ProgressFragment : BaseFragment() {

    private lateinit var binding: FragmentProgressBinding
    private val subscriptions = CompositeSubscription()

    override fun getLayoutId(): Int = R.layout.fragment_progress

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must be a data-binding layout, or bind returns null and the !! throws.
        binding = DataBindingUtil.bind(view)!!
        val userManager = DalreVan.getUserManager()
        val plan = userManager.userCurrentPlan
        binding.plan = plan
        binding.toolbar.toolbarTextView.setText(R.string.nav_progress)

        val archived = DalreVan.getArchivedAthleteManager().isCurrentPlanArchived(requireContext())
        // Closing the notice only hides it for this view. The next onViewCreated shows it again
        // while the plan is still archived.
        binding.archiveViewGroup.visibility = if (archived) View.VISIBLE else View.GONE
        binding.archivedMessageView.icClosePopup.setOnClickListener {
            binding.archiveViewGroup.visibility = View.GONE
        }

        // Without a current plan the grid page gets presentation type 1.
        binding.progressPager.adapter = PagesAdapter(this, plan?.presentationType ?: 1)
        TabLayoutMediator(binding.progressTabs, binding.progressPager) { tab, position ->
            tab.setText(PAGE_TITLES[position])
        }.attach()

        subscriptions.add(DalreVan.getApi().getPlanProgressSummary(userManager.currentUserPlanId)
            .map { it.result }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.progress = it }, { Timber.e(it, "Plan progress not loaded") }))
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    private class PagesAdapter(fragment: Fragment, private val presentationType: Int) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = PAGE_TITLES.size

        /**
         * Position 0 is the day grid. Any other position, which with two titles means 1, is the
         * calendar.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ProgressTabFragment.createFragment(presentationType)
            else -> FragmentFactory.newCalendarFragment()
        }
    }

    companion object {
        /**
         * Its size sets the page count, and its order must match createFragment's positions.
         */
        private val PAGE_TITLES = intArrayOf(R.string.nav_progress, R.string.title_calendar)

        @JvmStatic
        fun createFragment(): ProgressFragment = ProgressFragment()
    }
}
