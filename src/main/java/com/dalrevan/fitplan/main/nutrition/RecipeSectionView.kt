/*
 * Shows a titled, horizontally paging list of recipes with a "see all" control, inflated from
 * view_home_section through data binding. Every constructor inflates the binding first. The list
 * adapter and layout are created only when presentationType is set, so presentationType must be
 * assigned before data; otherwise the lateinit adapter is read before it exists. Clicks reach
 * callers through onRecipeSelected and onViewAllSelected.
 */
package com.dalrevan.fitplan.main.nutrition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe
import com.dalrevan.fitplan.databinding.ViewHomeSectionBinding
import com.dalrevan.fitplan.views.IndicatorDecoration

class RecipeSectionView : FrameLayout {
    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        bindViews(context)
    }

    private lateinit var binding: ViewHomeSectionBinding
    /**
     * -1 means no layout has been built yet. Assigning the current value again does nothing, so
     * the adapter and decoration are not rebuilt; any value other than 6 makes updateLayout throw
     * IllegalArgumentException.
     */
    var presentationType = -1
        set(value) {
            if (field != value) {
                field = value
                updateLayout()
            }
        }


    private lateinit var adapter: ListAdapter<Recipe, RecyclerView.ViewHolder>

    var onRecipeSelected: ((Recipe) -> Unit)? = null
    var onViewAllSelected: (() -> Unit)? = null


    var sectionTitle: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    fun hideSeeAll() {
        binding.all.visibility = View.GONE
    }

    var data: List<Recipe> = emptyList()
        set(value) {
            // An empty list is ignored and the previous items stay on screen; a non-empty list
            // replaces the field and is diffed by ListAdapter.submitList.
            if (value.isNotEmpty()) {
                field = value
                adapter.submitList(value)
            }
        }


    private fun updateLayout() {

        when (presentationType) {
            6 -> {
                // The click lambda reads onRecipeSelected when a click happens, so the callback
                // may be assigned after the layout is built.
                adapter = FeaturedRecipeAdapter(context) {
                    onRecipeSelected?.invoke(it)
                }
                binding.list.let {
                    //setup recycle view
                    it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                    it.adapter = adapter
                    it.isHorizontalScrollBarEnabled = true

                    // The cast requires the list's parent to be a ConstraintLayout. The 1:1 ratio
                    // makes the list square, its height following its width.
                    val params = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = "1:1"
                    }
                    it.layoutParams = params
                    it.setHasFixedSize(true)
                    //setup one page at time
                    it.addItemDecoration(IndicatorDecoration())
                    // A RecyclerView holds only one OnFlingListener, and attaching a snap helper
                    // while one is set throws IllegalStateException, so the helper is attached
                    // only once.
                    if (it.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(it)
                }

            }
            else -> throw IllegalArgumentException("$presentationType is not a valid presentation type")
        }


    }

    private fun bindViews(context: Context) {
        binding = DataBindingUtil.inflate<ViewHomeSectionBinding>(
            LayoutInflater.from(context),
            R.layout.view_home_section,
            this,
            true
        )
        // The layout editor still gets the inflated layout for preview, but no click listener.
        if (isInEditMode) return
        binding.all.setOnClickListener { onViewAllSelected?.invoke() }


    }


}
