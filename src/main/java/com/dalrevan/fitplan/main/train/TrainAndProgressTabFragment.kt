/*
 * Hosts a two-tab header, Train and Progress, and swaps the matching child screen into a content
 * frame. When the view is created it restores the tab remembered by the user manager, then wires
 * the labels so that tapping the unselected tab switches to it. Each switch replaces the fragment
 * without animation or back stack, restyles both labels and underlines, and stores the new
 * selection in the user manager. Which screen appears depends on whether a current plan exists and
 * still has uncompleted workouts.
 */
package com.dalrevan.fitplan.main.train

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.repository.UserManagerImpl
import com.dalrevan.fitplan.main.discoverplans.DiscoverPlansFragment
import com.dalrevan.fitplan.main.progress.ProgressFragment
import com.dalrevan.fitplan.utils.changeTextColor

class TrainAndProgressTabFragment : BaseFragment() {

    @BindView(R.id.wifiSubtitle)
    lateinit var mContentFrame: FrameLayout

    @BindView(R.id.wrap_content)
    lateinit var mProgressTV: TextView

    @BindView(R.id.rvProfilePhotos)
    lateinit var mProgressUnderline: View

    @BindView(R.id.x_button)
    lateinit var mTrainTV: TextView

    @BindView(R.id.wifi)
    lateinit var mTrainUnderline: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectAppropriateTab()
        handleClicks()
    }

    private fun handleClicks() {
        mTrainTV.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the frame is not replaced
            // again.
            if (DalreVan.getUserManager().selectedTrainTab != UserManagerImpl.SelectedTab.Train) {
                selectTrainTab()
            }
        }

        mProgressTV.setOnClickListener {
            if (DalreVan.getUserManager().selectedTrainTab != UserManagerImpl.SelectedTab.Progress) {
                selectProgressTab()
            }
        }
    }

    private fun selectAppropriateTab() {
        // If the stored value is neither tab, nothing is loaded and the frame stays empty until a
        // label is tapped.
        when (DalreVan.getUserManager().selectedTrainTab) {
            UserManagerImpl.SelectedTab.Train -> selectTrainTab()
            UserManagerImpl.SelectedTab.Progress -> selectProgressTab()
            else -> {}
        }
    }

    private fun selectProgressTab() {
        // Runs only while the fragment has a context; without one, the whole switch is skipped,
        // including saving the selection and tracking.
        context?.let {
            replaceFragment(getProperProgressTab(it), contentFrameId, false, false)
            progressTabUI()
            // The saved selection is what the click handlers compare against, so it has to be
            // updated on every switch.
            DalreVan.getUserManager().setSelectedTrainTabAs(UserManagerImpl.SelectedTab.Progress)
            // Only the Progress switch is tracked; switching to Train records no event.
            DalreVan.getEventTracker().trackProgressTabOpened()
        }
    }

    /**
     * The selected tab gets white text and a visible underline. The other tab gets the link color
     * and an INVISIBLE underline, which keeps its layout space so the header does not shift.
     */
    private fun progressTabUI() {
        mProgressTV.changeTextColor(android.R.color.white)
        mProgressUnderline.visibility = View.VISIBLE
        mTrainTV.changeTextColor(R.color.link_color)
        mTrainUnderline.visibility = View.INVISIBLE
    }

    private fun trainTabUI() {
        mTrainTV.changeTextColor(android.R.color.white)
        mTrainUnderline.visibility = View.VISIBLE
        mProgressTV.changeTextColor(R.color.link_color)
        mProgressUnderline.visibility = View.INVISIBLE
    }

    private fun selectTrainTab() {
        replaceFragment(getProperTrainTab(), contentFrameId, false, false)
        trainTabUI()
        DalreVan.getUserManager().setSelectedTrainTabAs(UserManagerImpl.SelectedTab.Train)
    }

    /**
     * The frame's view ID serves as the container for the replace transactions.
     */
    private val contentFrameId: Int
        get() = mContentFrame.id

    private fun getProperTrainTab(): BaseFragment {
        // With a current plan and, say, 3 uncompleted workouts, the train screen shows. With 0
        // left, the no-workout screen shows. With no plan, plan discovery shows.
        return if (DalreVan.getUserManager().hasCurrentPlan()) {
            if (DalreVan.getUserManager().uncompletedWorkoutsForCurrentPlan.size > 0) {
                TrainFragment.createFragment()
            } else {
                TrainNoWorkoutFragment.createFragment()
            }
        } else {
            DiscoverPlansFragment.createFragment()
        }
    }

    private fun getProperProgressTab(context: Context): BaseFragment {
        // Makes the same decision as getProperTrainTab, except that a plan with workouts left gets
        // the progress screen.
        return if (DalreVan.getUserManager().hasCurrentPlan()) {
            if (DalreVan.getUserManager().uncompletedWorkoutsForCurrentPlan.size > 0) {
                ProgressFragment.createFragment()
            } else {
                TrainNoWorkoutFragment.createFragment()
            }
        } else {
            DiscoverPlansFragment.createFragment()
        }
    }

    fun replaceFragment(fragment: BaseFragment?, layoutId: Int, animate: Boolean,
                        backstack: Boolean) {
        // Uses the parent's fragment manager, and the new fragment is added under the fixed tag
        // currentFrag.
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (animate) {
            fragmentTransaction.setCustomAnimations(
                            R.anim.fragment_enter_from_right,
                            R.anim.fragment_exit_to_left,
                            R.anim.fragment_enter_from_left,
                            R.anim.fragment_exit_to_right)
        } else {
            // The non-animated path sets the none animation for all four slots: enter, exit, pop
            // enter and pop exit.
            fragmentTransaction.setCustomAnimations(
                            R.anim.none,
                            R.anim.none,
                            R.anim.none,
                            R.anim.none)
        }
        fragmentTransaction.replace(layoutId, fragment!!, "currentFrag")
        // Both tab switches pass false, so the back button does not step between tabs.
        if (backstack) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.setReorderingAllowed(true)
        // Committing while allowing state loss means a switch made after state is saved is not
        // rejected, though it may not be restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_workout_stats
    }

    companion object {
        @JvmStatic
        fun newInstance(): TrainAndProgressTabFragment {
            return TrainAndProgressTabFragment()
        }
    }
}
