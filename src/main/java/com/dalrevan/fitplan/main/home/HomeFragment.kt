package com.dalrevan.fitplan.main.home

import com.dalrevan.fitplan.main.nutrition.NutritionFragment

/**
 * The home screen (fragment_home). Of it, only its host's callbacks are written yet: the host of
 * the home screens is the host of the Nutrition screen too, which names this interface.
 */
class HomeFragment {
    interface Listener : NutritionFragment.Listener
}
