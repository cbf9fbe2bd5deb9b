package com.dalrevan.fitplan.main.nutrition

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.databinding.ViewHolderHorizontalFeaturedRecipesBinding

/**
 * The featured recipes, one full-width card a page; a tap hands the recipe to onRecipeSelected.
 */
class FeaturedRecipeAdapter(
    context: Context,
    private val onRecipeSelected: (Recipe) -> Unit
) : ListAdapter<Recipe, RecyclerView.ViewHolder>(Recipe.DIFF_CALLBACK) {

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderHorizontalFeaturedRecipesBinding>(
            layoutInflater,
            R.layout.view_holder_horizontal_featured_recipes,
            parent,
            false
        )
        return FeaturedRecipeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recipe = getItem(position)
        (holder as FeaturedRecipeViewHolder).bindData(recipe)
        holder.binding.root.setOnClickListener { onRecipeSelected(recipe) }
    }

    class FeaturedRecipeViewHolder(val binding: ViewHolderHorizontalFeaturedRecipesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(recipe: Recipe) {
            binding.data = recipe
            binding.executePendingBindings()
        }
    }
}
