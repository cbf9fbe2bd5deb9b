/*
 * Shows the profile screen: a toolbar taken over as the activity's action bar, and a two-page
 * ViewPager2 whose swiping is off, so pages change only through the linked tabs. On view creation
 * it may start the physio survey and marks it as viewed straight away. The toolbar's navigation
 * icon opens settings and the support item opens a web page, both handled in
 * onOptionsItemSelected.
 */
package com.dalrevan.fitplan.main.profile.new_profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentNewProfileBinding
import com.dalrevan.fitplan.main.MainActivity
import com.dalrevan.fitplan.main.settings.SettingsFragment
import com.dalrevan.fitplan.main.survey.UserSurveyActivity
import com.google.android.material.tabs.TabLayoutMediator

open class NewProfileFragment : BaseFragment() {

    //region Companion Object
    companion object {

        /**
         * Bundle key under which createFragment stores the completed-workout flag.
         */
        const val KEY_HAS_COMPLETED_WORKOUT = "hasCompletedWorkout"

        fun createFragment(hasCompletedWorkout: Boolean): NewProfileFragment {
            val fragment = NewProfileFragment()
            fragment.arguments = bundleOf(
                KEY_HAS_COMPLETED_WORKOUT to hasCompletedWorkout
            )

            return fragment
        }

    }
    //endregion

    // Binding
    private lateinit var binding: FragmentNewProfileBinding

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_profile, container, false)

        val view = binding.root

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // remove swipe gesture for view pager
        binding.viewPager.isUserInputEnabled = false

        // The host must be a MainActivity or the cast throws. setSupportActionBar makes the
        // toolbar the action bar, so its navigation icon arrives as android.R.id.home.
        activity?.let { nonNullActivity ->
            nonNullActivity.invalidateOptionsMenu()
            (nonNullActivity as MainActivity).setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_settings)
            // An empty title hides the action bar's own text, and toolbarTextView shows the label
            // instead.
            binding.toolbar.title = ""
            binding.toolbarTextView.text = getString(R.string.title_profile)
            val adapter =
                ViewPagerAdapter(this)
            binding.viewPager.adapter = adapter

            // Tab labels follow the adapter's page order: position 0 is the stats or no-plan page,
            // position 1 the photos page.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text = "Stats"
                    1 -> tab.text = "Photos"
                }
            }.attach()
        }

        // The flag is set as soon as the survey activity starts, not when it returns a result, so
        // leaving the survey early still counts as viewed.
        if (!DalreVan.getUserManager().hasViewedPhysioSurvey()) {
            // Launch the physio survey.
            startActivityForResult(
                Intent(
                    activity,
                    UserSurveyActivity::class.java
                ), 120
            )
            // Flag that we've viewed the physio survey.
            DalreVan.getUserManager().setViewedPhysioSurvey()
        }
  }

    // Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or earlier fragments, so only the
        // support item shows.
        menu.clear()
        inflater.inflate(R.menu.support, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.support -> {
                openSubmitRequestScreen()
                true
            }
            // Taps on the settings navigation icon replace this screen with SettingsFragment.
            android.R.id.home -> {
                (activity as MainActivity).replaceFragment(SettingsFragment.createFragment())
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    override fun getLayoutId() = R.layout.fragment_new_profile

    // Opens the submit request page
    private fun openSubmitRequestScreen() {
        // The URL comes from string resources and is handed to whichever app handles ACTION_VIEW.
        val submitRequestUrl = getString(R.string.submit_request_url)
        val url = Intent(Intent.ACTION_VIEW)
        url.data = Uri.parse(submitRequestUrl)
        startActivity(url)
    }
}
