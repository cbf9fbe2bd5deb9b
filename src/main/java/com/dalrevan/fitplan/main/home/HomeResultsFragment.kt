/*
 * Shows every result of one home section. The arguments written by createHomeResultsFragment
 * supply both the list type and the toolbar title. In onViewCreated the type picks which data goes
 * into an AllRecipesAdapter. For FEATURED_RECIPES the featured recipes are read straight from a
 * new NutritionDataManager. A tapped recipe is passed to the host listener, which is held only
 * from onAttach to onDetach.
 */
package com.dalrevan.fitplan.main.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.BaseToolbarFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.main.nutrition.AllRecipesAdapter
import com.dalrevan.fitplan.main.nutrition.NutritionDataManager
import com.dalrevan.fitplan.main.nutrition.NutritionFragment

/**
 * "See all" of a home section: every result of the section under its title. A recipe tapped goes
 * to the host (NutritionFragment.Listener).
 */
class HomeResultsFragment : BaseToolbarFragment() {

    /**
     * Stored in the arguments as a Serializable and read back with getSerializable.
     */
    enum class ResultType {
        FEATURED_RECIPES
    }

    /**
     * Null outside attach and detach. A tap after onDetach goes nowhere because of the safe call.
     */
    private var listener: NutritionFragment.Listener? = null

    override fun getLayoutId(): Int = R.layout.fragment_home_results

    /**
     * Null when there are no arguments or no title under that key.
     */
    override fun getTitleString(): String? = arguments?.getString(EXTRA_TITLE)

    override fun showBackButtonInitially(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = getListener(NutritionFragment.Listener::class.java, context)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the hosting activity to be a BaseActivity. Any other host throws a
        // ClassCastException.
        val adapter = AllRecipesAdapter(requireActivity() as BaseActivity) { recipe ->
            listener?.onSelectRecipe(recipe)
        }
        // Throws if the layout has no view with the id recycler_view.
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.adapter = adapter
        // Arguments with no type reach the null branch, and the list stays empty.
        when (arguments?.getSerializable(EXTRA_TYPE) as ResultType?) {
            ResultType.FEATURED_RECIPES ->
                adapter.submitList(NutritionDataManager().getFeaturedRecipes(requireContext()))
            null -> {}
        }
    }

    companion object {
        private const val EXTRA_TYPE = "RESULT_TYPE"
        private const val EXTRA_TITLE = "TITLE"

        @JvmStatic
        fun createHomeResultsFragment(type: ResultType, title: String) = HomeResultsFragment().apply {
            // bundleOf puts the enum in as a Serializable and the title as a String. That matches
            // how onViewCreated and getTitleString read them back.
            arguments = bundleOf(EXTRA_TYPE to type, EXTRA_TITLE to title)
        }
    }
}
