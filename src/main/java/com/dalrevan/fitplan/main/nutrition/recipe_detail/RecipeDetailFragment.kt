/*
 * Shows one recipe's details, taking the recipe either as a serialized argument or as an id that
 * the view model resolves. onCreate reads the arguments. onViewCreated binds the layout, sets
 * click handlers and LiveData observers, then either loads the recipe directly or asks the view
 * model to fetch it. A fetched recipe comes back through an observer and takes the same
 * loadRecipeData path, which starts the ingredient, step, trainer image and meal plan count loads.
 * Trainer images are fetched with RxJava, and the pending lookup is unsubscribed in onDestroyView.
 */
package com.dalrevan.fitplan.main.nutrition.recipe_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.databinding.FragmentRecipeDetailBinding
import com.dalrevan.fitplan.utils.LocaleUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

private const val ARG_RECIPE = "recipe"
private const val ARG_RECIPE_ID = "recipeId"
class RecipeDetailFragment : BaseFragment() {

    /**
     * Lazy, so requireContext is called only on first use, once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(this, RecipeDetailVM.RecipeDetailViewModelFactory(requireContext()))[RecipeDetailVM::class.java] }
    /**
     * Set from the arguments, or later from the id lookup, so sharing also works for recipes
     * loaded by id.
     */
    private var recipe: Recipe? = null
    private var recipeId: String? = null
    /**
     * Holds only the latest trainer lookup, because each retry in showTrainerImage overwrites it.
     */
    private var trainerSubscription: Subscription? = null
    private lateinit var binding: FragmentRecipeDetailBinding

    companion object {
        @JvmStatic
        fun newInstance(recipe: Recipe) =
            RecipeDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RECIPE, recipe)
                }
            }

        @JvmStatic
        fun newInstance(recipeId: String) =
            RecipeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_RECIPE_ID, recipeId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ARG_RECIPE)) {
                recipe = it.getSerializable(ARG_RECIPE) as Recipe
            } else if (it.containsKey(ARG_RECIPE_ID)) {
                // If the key holds null, the value becomes the empty string.
                recipeId = it.getString(ARG_RECIPE_ID, "")
            } else {
                // Neither key is present, so the screen is closed. If arguments is null, nothing
                // happens here, and onViewCreated later loads nothing.
                requireActivity().onBackPressed()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recipe_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the inflated view has no data binding.
        binding = DataBindingUtil.bind(view)!!

        initViews()
        // Observers are registered before any load below is started.
        observeVM()

        recipe?.let {
            loadRecipeData(it)
        } ?: run {
            // Runs only when both context and recipeId are non-null. The result arrives through
            // observeRecipeFromId.
            context?.let { recipeId?.let {id -> viewModel.loadRecipeFromId(it, id) } }
        }
    }

    private fun loadRecipeData(recipe: Recipe) {
        this.recipe = recipe
        binding.recipe = recipe
        // Nothing is loaded while the fragment is detached from a context.
        context?.let {
            viewModel.loadSectionIngredients(it, recipe)
            viewModel.loadCookingSteps(recipe)
            viewModel.loadTrainerImage(it, recipe.trainer)
            viewModel.loadMealPlanCount(it, recipe.trainer)
        }
    }

    private fun initViews() {
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.share.setOnClickListener {
            // Shares the recipe once it is loaded, whether passed in the arguments or by id.
            recipe?.let {
                var shareLink: String
                // The share button does nothing when the recipe has no localized title.
                it.localeTitle?.let { localeTitle ->
                    shareLink = getString(R.string.action_share_recipe_link, LocaleUtils.getLocaleText(localeTitle))

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink)
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
                }
            }
        }
    }

    private fun observeVM() {

        viewModel.observeRecipeFromId().observe(viewLifecycleOwner) { recipe ->
            if (recipe != null) {
                loadRecipeData(recipe)
            } else {
                // A null result from the id lookup closes the screen.
                requireActivity().onBackPressed()
            }
        }

        val rvIngredients = binding.rvIngredients
        val layoutManager = LinearLayoutManager(rvIngredients.context)
        rvIngredients.layoutManager = layoutManager

        // The host activity must be a BaseActivity, or this cast throws.
        val adapter = IngredientsSectionAdapter(requireActivity() as BaseActivity)

        viewModel.observeSectionIngredients().observe(viewLifecycleOwner) {
            it?.let { ingredients ->
                adapter.submitList(ingredients)
                // Forces a full redraw even when submitList finds no difference.
                adapter.notifyDataSetChanged()
            }
        }

        rvIngredients.adapter = adapter

        binding.steps.apply {
            viewModel.observeRecipeSteps().observe(viewLifecycleOwner) {
                text = it
            }
        }

        viewModel.observeTrainerImageIDs().observe(viewLifecycleOwner) {
            // Copied into a mutable list because failed ids are removed from it. For example, with
            // ids [a, b], a failed lookup of a retries with [b]. If b also fails, the list is
            // empty and the image stays unset.
            showTrainerImage(it.toMutableList())
        }

        binding.tvMealPlanCount.apply {
            viewModel.observeMealPlanCount().observe(viewLifecycleOwner) {
                // Fills the recipe_count string with the observed count.
                text = getString(R.string.recipe_count, it)
            }
        }
    }

    // Tries the trainers in order, dropping any whose lookup fails.
    private fun showTrainerImage(trainerIDs: MutableList<String>?) {
        if (trainerIDs != null && trainerIDs.isNotEmpty()) {
            val id = trainerIDs.first()
            trainerSubscription = DalreVan.getDataProvider()
                .getAthleteById(id.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> response.result }
                .subscribe({
                    binding.trainerImage = it.imageUrl
                }) { error: Throwable? ->
                    Timber.e(error)
                    // Removes only the first occurrence of this id, so a duplicate id is tried
                    // again.
                    trainerIDs.remove(id)
                    showTrainerImage(trainerIDs)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending lookup so that its callback doesn't write to the binding after the view
        // is gone.
        trainerSubscription?.unsubscribe()
    }
}
