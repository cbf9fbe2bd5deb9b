package com.dalrevan.fitplan.main.nutrition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.databinding.ViewHolderRecipeResultBinding

/**
 * The recipes of the selected course (or of a search): a card per recipe with its picture, title,
 * calories and trainer; a tap hands the recipe to onRecipeSelected.
 */
class AllRecipesAdapter(
    context: BaseActivity,
    private val onRecipeSelected: (Recipe) -> Unit
) : ListAdapter<Recipe, RecyclerView.ViewHolder>(Recipe.DIFF_CALLBACK) {

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderRecipeResultBinding>(
            layoutInflater,
            R.layout.view_holder_recipe_result,
            parent,
            false
        )
        return RecipeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recipe = getItem(position)
        (holder as RecipeViewHolder).bindData(recipe)
        holder.binding.root.setOnClickListener { onRecipeSelected(recipe) }
    }

    class RecipeViewHolder(val binding: ViewHolderRecipeResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(recipe: Recipe) {
            binding.data = recipe
            binding.executePendingBindings()
        }
    }
}
