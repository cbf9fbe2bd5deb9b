/*
 * Renders a vertical list of Ingredient rows through data binding, one row per list entry.
 * submitList swaps the backing list, getItemCount reads its size, and onBindViewHolder hands the
 * entry at each position to the holder. The holder writes that entry into the layout's ingredient
 * variable.
 */
package com.dalrevan.fitplan.main.nutrition.recipe_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient
import com.dalrevan.fitplan.databinding.ViewHolderIngredientRowBinding

class IngredientsListAdapter(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    private var ingredients = listOf<Ingredient>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderIngredientRowBinding>(
            layoutInflater,
            R.layout.view_holder_ingredient_row,
            parent,
            false
        )
        return IngredientsListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates IngredientsListViewHolder.
        val myHolder = holder as IngredientsListViewHolder
        myHolder.bindData(ingredients[position])
    }

    override fun getItemCount(): Int {
        return ingredients.size
    }

    fun submitList(it: List<Ingredient>) {
        // Keeps the given list reference as is and sends no change event; in this document the
        // section holder calls notifyDataSetChanged right after.
        this.ingredients = it
    }

    class IngredientsListViewHolder(
        private val binding: ViewHolderIngredientRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(ingredient: Ingredient) {
            binding.ingredient = ingredient
            binding.executePendingBindings()
        }
    }
}
