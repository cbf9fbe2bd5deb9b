/*
 * Shows a horizontal strip of CourseRecipes tags with a single selected position, starting at 0. A
 * tap on a different row, or a call to selectRecipesAtCoursePosition, stores the new position and
 * runs the private onClick lambda. That lambda passes the newly selected item to onTagSelected,
 * then calls notifyItemChanged on the old and new positions. Those two rows rebind, so only they
 * switch between selected and unselected styling.
 */
package com.dalrevan.fitplan.main.nutrition.courses_list_header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes
import com.dalrevan.fitplan.databinding.ViewHolderNutritionCoursesHorizontalBinding

class CourseHorizontalRVAdapter(
    context: BaseActivity,
    onTagSelected: (CourseRecipes) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    internal var tagsList = listOf<CourseRecipes>()
    /**
     * Starts at 0, so the first tag is highlighted before any selection is made; with an empty
     * list no row matches.
     */
    var selectedTagPosition = 0
    private val onClick: (Int, Int) -> Unit = { previousPosition, newPosition ->
        onTagSelected(tagsList[newPosition])
        notifyItemChanged(previousPosition)
        notifyItemChanged(newPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderNutritionCoursesHorizontalBinding>(
            layoutInflater,
            R.layout.view_holder_nutrition_courses_horizontal,
            parent,
            false
        )
        return TagsHorizontalViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TagsHorizontalViewHolder
        val item = tagsList[position]
        viewHolder.bindData(item, selectedTagPosition == position)
        viewHolder.binding.root.setOnClickListener {
            // Tapping the row that is already selected does nothing, so onTagSelected is not fired
            // again for the same tag.
            if (selectedTagPosition != position) {
                val previousPosition = selectedTagPosition
                selectedTagPosition = position
                onClick(previousPosition, selectedTagPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return tagsList.size
    }

    fun submitList(it: List<CourseRecipes>) {
        // toMutableList stores a copy, so later changes to the caller's list do not reach the
        // adapter; no change event is sent here.
        tagsList = it.toMutableList()
    }

    /**
     * Unlike a tap, this has no same-position guard. With 0 selected, a call with 2 sends
     * tagsList[2] to onTagSelected and refreshes rows 0 and 2. A position outside tagsList throws
     * inside onClick.
     */
    fun selectRecipesAtCoursePosition(tagPosition: Int) {
        val previousPosition = selectedTagPosition
        selectedTagPosition = tagPosition
        onClick(previousPosition, selectedTagPosition)
    }

    class TagsHorizontalViewHolder(
        val binding: ViewHolderNutritionCoursesHorizontalBinding,
        val onClick: (Int, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(courseRecipes: CourseRecipes, isTagSelected: Boolean) {
            binding.courseRecipe = courseRecipes
            binding.isTagSelected = isTagSelected
            // Applies the values immediately rather than on the next frame, so a recycled row
            // never briefly shows the previous tag or highlight.
            binding.executePendingBindings()
        }
    }
}
