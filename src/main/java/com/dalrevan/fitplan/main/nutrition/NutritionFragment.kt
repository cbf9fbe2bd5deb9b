/*
 * Shows a nutrition screen where a horizontal list of courses drives a vertical list of the chosen
 * course's recipes, above a featured-recipes section that is shown only when it has recipes.
 * onViewCreated binds the layout and builds both adapters before it subscribes to the view model,
 * then starts loading. Recipe taps go to the host activity through the Listener it must implement.
 * Filter, search and view-all taps swap screens through activity.replaceFragment.
 */
package com.dalrevan.fitplan.main.nutrition

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.databinding.FragmentNutritionBinding
import com.dalrevan.fitplan.main.filters.FilterSelectionFragment
import com.dalrevan.fitplan.main.home.HomeFragment
import com.dalrevan.fitplan.main.home.HomeResultsFragment
import com.dalrevan.fitplan.main.nutrition.courses_list_header.CourseHorizontalRVAdapter
import com.dalrevan.fitplan.main.search.SearchFragment

class   NutritionFragment : BaseFragment() {
    /**
     * Lazy, so requireContext() runs only on first use, which is in onViewCreated, after the
     * fragment is attached.
     */
    private val viewModel: NutritionViewModel by lazy {
        ViewModelProvider(this, NutritionViewModel.NutritionViewModelFactory(requireContext())).get(NutritionViewModel::class.java)
    }
    private lateinit var binding: FragmentNutritionBinding
    private lateinit var courseHorizontalRVAdapter: CourseHorizontalRVAdapter
    private lateinit var allRecipesAdapter: AllRecipesAdapter
    var listener: Listener? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_nutrition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion requires the layout to be a data-binding layout; otherwise this
        // throws.
        binding = DataBindingUtil.bind(view)!!
        // Must run before the observer below, because that observer uses the lateinit
        // courseHorizontalRVAdapter, which would throw if it were not yet assigned.
        setupViews()

        viewModel.observeRecipesFromCourses().observe(viewLifecycleOwner) { courseRecipesList ->
            courseHorizontalRVAdapter.submitList(courseRecipesList)
            // Every new course list asks the adapter to select position 0, so a reload always
            // returns to the first course.
            courseHorizontalRVAdapter.selectRecipesAtCoursePosition(0)
            courseHorizontalRVAdapter.notifyDataSetChanged()
        }

        loadNutritionData()
    }

    private fun setupViews() {
        binding.filter.setOnClickListener { activity.replaceFragment(FilterSelectionFragment.createFragment("Nutrition")) }
        binding.search.setOnClickListener { activity.replaceFragment(SearchFragment.createRecipeFragment(), false, true) }
        setupHorizontalCourseList()
        setupAllRecipesList()
    }

    private fun setupAllRecipesList() {
        allRecipesAdapter = AllRecipesAdapter(requireActivity() as BaseActivity, { recipe ->
            listener?.onSelectRecipe(recipe)
        })
        binding.rvAllRecipes.adapter = allRecipesAdapter
    }

    private fun setupHorizontalCourseList() {
        // Picking a course fills the all-recipes list with that course's recipes.
        courseHorizontalRVAdapter = CourseHorizontalRVAdapter(requireActivity() as BaseActivity, { courseRecipes ->
            onCourseSelected(courseRecipes)
            // The horizontal list's refresh is posted, so it runs after the current selection
            // callback has returned rather than during it.
            binding.rvHorizontalCourses.post {
                courseHorizontalRVAdapter.notifyDataSetChanged()
            }
        })
        binding.rvHorizontalCourses.adapter = courseHorizontalRVAdapter
    }

    private fun onCourseSelected(courseRecipes: CourseRecipes) {
        allRecipesAdapter.submitList(courseRecipes.recipes)
        allRecipesAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Listener; any other context makes attachment fail with
        // a RuntimeException.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(javaClass.simpleName + " attached to invalid context. Expecting " + HomeFragment.Listener::class.java.simpleName)
        }
    }

    override fun onDetach() {
        // Cleared so that taps arriving after detach call nothing rather than the old host.
        listener = null
        super.onDetach()
    }

    interface Listener {
        fun onSelectRecipe(recipe: Recipe)
    }

    private fun loadNutritionData() {
        // Loads nothing when the fragment is not attached.
        val context = context ?: return
        viewModel.loadFeaturedRecipes(context)
        viewModel.observeFeaturedRecipes().observe(viewLifecycleOwner) { featuredRecipesSection ->
            with(binding.featuredRecipes) {
                // A null or empty list hides the whole section, and the previously bound data
                // stays in place. A list with one recipe shows the section with that recipe.
                if (featuredRecipesSection.featuredRecipes != null && featuredRecipesSection.featuredRecipes.isNotEmpty()) {
                    with(binding.featuredRecipes) {
                        visibility = View.VISIBLE
                        sectionTitle = featuredRecipesSection.title
                        presentationType = featuredRecipesSection.presentationType
                        data = featuredRecipesSection.featuredRecipes
                        onRecipeSelected = { recipe -> listener?.onSelectRecipe(recipe) }
                        // Opens the featured-recipes results screen, titled with the section title
                        // taken from this emission.
                        onViewAllSelected = {
                            activity.replaceFragment(HomeResultsFragment.createHomeResultsFragment(
                                    HomeResultsFragment.ResultType.FEATURED_RECIPES,
                                    featuredRecipesSection.title
                            ))
                        }
                    }
                }else{
                    visibility = View.GONE
                }
            }
        }
        // Grouped recipes are requested last, and their result reaches the course observer
        // registered in onViewCreated.
        viewModel.loadRecipesGroupedByCourses(context)
    }

    companion object {
        fun createFragment(): NutritionFragment {
            return NutritionFragment()
        }
    }
}
