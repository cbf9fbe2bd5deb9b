/*
 * Lists recipe ingredients grouped into titled sections, each a Pair of section title and
 * Ingredient list. Every section row holds its own nested RecyclerView, whose layout manager and
 * divider are set once when the holder is created. On each bind, the row gets a fresh
 * IngredientsListAdapter filled with that section's ingredients. submitList also records whether
 * exactly one section exists, and that flag is passed to every row's layout.
 */
package com.dalrevan.fitplan.main.nutrition.recipe_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient
import com.dalrevan.fitplan.databinding.ViewHolderIngredientSectionBinding

class IngredientsSectionAdapter(
    private val baseActivity: BaseActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(baseActivity)
    var stepIngredients = listOf<Pair<String, List<Ingredient>>>()
    var isOnlyOneSectionAvailable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderIngredientSectionBinding>(
            layoutInflater,
            R.layout.view_holder_ingredient_section,
            parent,
            false
        )
        return IngredientsSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as IngredientsSectionViewHolder
        myHolder.bindData(stepIngredients[position], isOnlyOneSectionAvailable)
    }

    override fun getItemCount(): Int {
        return stepIngredients.size
    }

    fun submitList(it: List<Pair<String, List<Ingredient>>>) {
        stepIngredients = it
        // One section gives true; zero or two sections give false.
        isOnlyOneSectionAvailable = it.size == 1
    }

    class IngredientsSectionViewHolder(
        private val binding: ViewHolderIngredientSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, so a recycled holder that is bound many times still has only one
         * divider decoration.
         */
        init {
            val rvIngredients = binding.rvIngredients
            val layoutManager = LinearLayoutManager(rvIngredients.context)
            rvIngredients.layoutManager = layoutManager
            // The divider follows the layout manager's orientation, which is vertical by default
            // for LinearLayoutManager.
            rvIngredients.addItemDecoration(
                DividerItemDecoration(rvIngredients.context, layoutManager.orientation)
            )
        }

        fun bindData(ingredient: Pair<String, List<Ingredient>>, b: Boolean) {
            binding.section = ingredient.first
            binding.onlyOneSectionAvailable = b
            // A new adapter on every bind keeps a recycled row from showing the previous section's
            // ingredients.
            val adapter = IngredientsListAdapter(binding.rvIngredients.context)
            binding.rvIngredients.adapter = adapter
            adapter.submitList(ingredient.second)
            // IngredientsListAdapter.submitList sends no change event, so this call makes the
            // nested list draw the new ingredients.
            adapter.notifyDataSetChanged()
        }
    }
}
