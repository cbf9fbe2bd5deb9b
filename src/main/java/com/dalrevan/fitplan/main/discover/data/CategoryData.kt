package com.dalrevan.fitplan.main.discover.data

import androidx.recyclerview.widget.DiffUtil

/**
 * A tile of the Discover category grid: its title, image and the slug the plans are filtered by.
 */
data class CategoryData(val title: String, val imageUrl: String, val slug: String) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CategoryData>() {
            override fun areItemsTheSame(oldItem: CategoryData, newItem: CategoryData) = oldItem.slug == newItem.slug

            override fun areContentsTheSame(oldItem: CategoryData, newItem: CategoryData) = oldItem == newItem
        }
    }
}
