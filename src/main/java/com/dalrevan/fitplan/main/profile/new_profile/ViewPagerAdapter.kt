package com.dalrevan.fitplan.main.profile.new_profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.main.profile.new_profile.photos.ProfilePhotosFragment
import com.dalrevan.fitplan.main.profile.new_profile.stats.ProfileStatsFragment
import com.dalrevan.fitplan.main.profile.no_plan.ProfileNoPlanFragment

// The pages belong to the profile screen, so they go with it (a no-plan page left on the
// activity would keep acting on its syncs).
class ViewPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    /**
     * This count must stay in step with the two tab titles set in NewProfileFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            // Stats are shown once there is a current plan or any completed workout. The choice is
            // made when the page's fragment is created.
            if (DalreVan.getUserManager().hasCurrentPlan() || DalreVan.getUserManager().hasCompletedAnyWorkout()) {
                ProfileStatsFragment()
            } else {
                ProfileNoPlanFragment()
            }
        } else {
            ProfilePhotosFragment()
        }
    }
}
