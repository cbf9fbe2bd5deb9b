/*
 * Supplies a single-item RecyclerView whose card greets the signed-in user by first name,
 * stretches its background image to the screen width, and forwards clicks on the discover button
 * to the fragment's listener. The fragment passes its listener in at construction, and each holder
 * keeps that same reference.
 */
package com.dalrevan.fitplan.main.profile.no_plan

import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.RecyclerViewHolder
import com.dalrevan.fitplan.databinding.FragmentDiscoverPlansBinding

class ProfileNoPlanAdapter(val listener: ProfileNoPlanFragment.Listener?) :
    RecyclerView.Adapter<RecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding: FragmentDiscoverPlansBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.fragment_discover_plans,
                parent,
                false
            )
        // Both branches build the same holder; a null listener only means button clicks do
        // nothing.
        listener?.let {
            return DiscoverPlansViewHolder(binding, it)
        }
        return DiscoverPlansViewHolder(binding, null)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        if (holder is DiscoverPlansViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * With exactly one item this always returns 0, so only one view type is ever used.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class DiscoverPlansViewHolder(
        val binding: FragmentDiscoverPlansBinding,
        val listener: ProfileNoPlanFragment.Listener?
    ) : RecyclerViewHolder(binding.root) {

        fun bind() {
            // The header keeps the text from its layout when no profile is loaded.
            DalreVan.getUserManager().userProfileIfAvailable?.let {
                binding.discoverPlansHeader.text =
                    binding.root.context.getString(R.string.discover_plans_text, it.getFirstName())
            }
            val matrix: Matrix = binding.background.imageMatrix
            val imageWidth: Float = binding.background.getDrawable().intrinsicWidth.toFloat()
            val screenWidth: Float = binding.root.context.resources.displayMetrics.widthPixels.toFloat()
            // This is a uniform scale from the drawable's intrinsic width to the display width.
            // For example, a 540 px wide image on a 1080 px screen gives 2.0 on both axes, which
            // keeps the aspect ratio.
            val scaleRatio = screenWidth / imageWidth
            matrix.setScale(scaleRatio, scaleRatio)
            binding.background.imageMatrix = matrix

            binding.discoverPlansButton.setOnClickListener {
                listener?.onClickDiscoverPlans()
            }
        }
    }

}
