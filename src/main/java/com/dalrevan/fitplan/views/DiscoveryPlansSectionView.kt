/*
 * Shows one discovery section: a title, a "view all" control and a RecyclerView of PlanData items.
 * Setting presentationType picks one of three private ListAdapters, along with its layout manager
 * and list styling. Setting data submits the list to that adapter and, for the vertical type,
 * lowers the frame's minimum height. Each adapter caps how many items it shows, maps a clicked
 * position back to an item id, and passes that id to onPlanSelected or onZumbaSelected.
 * presentationType must be set before data, because adapter is only assigned by updateLayout.
 */
package com.dalrevan.fitplan.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.ViewDiscoverySectionBinding
import com.dalrevan.fitplan.databinding.ViewHolderDiscoveryTrainerBinding
import com.dalrevan.fitplan.databinding.ViewHolderHorizontalPlanDataBinding
import com.dalrevan.fitplan.databinding.ViewHolderVerticalPlanDataBinding
import com.dalrevan.fitplan.main.discover.data.PlanData

/**
 * All three constructors run bindViews, so the section works whether it is created in code or
 * inflated from XML, with or without a default style attribute.
 */
class DiscoveryPlansSectionView : FrameLayout {
    /**
     * Inflated in bindViews during construction, so it is ready before any property setter runs.
     */
    private lateinit var binding: ViewDiscoverySectionBinding
    /**
     * Replaced by updateLayout on every presentationType change; reading it before the first
     * change throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ListAdapter<PlanData, RecyclerView.ViewHolder>
    /**
     * -1 means no value has been recorded yet; resize stores the frame's minHeight here the first
     * time it shrinks the frame.
     */
    private var baseMinHeight: Int = -1

    /**
     * Starts as View.NO_ID, which updateLayout does not accept. Assigning 1, 2 or 3 installs an
     * adapter; any other value is stored and then makes updateLayout throw
     * IllegalArgumentException.
     */
    var presentationType: Int = View.NO_ID
        set(value) {
            field = value
            updateLayout()
        }
    var data: List<PlanData> = emptyList()
        set(value) {
            field = value
            // submitList diffs with PlanData.DIFF_CALLBACK, and the active adapter's getItemCount
            // cap decides how many of these items appear.
            adapter.submitList(field)
            // Runs after the new list is stored, so resize sees the new size.
            resize()
        }

    /**
     * These callbacks stay null until assigned. The adapter lambdas read them at click time, so
     * assigning them after presentationType still takes effect, and a null callback makes the
     * click do nothing.
     */
    var onViewAllSelected: (() -> Unit)? = null
    var onPlanSelected: ((Long) -> Unit)? = null
    var onZumbaSelected: ((Long) -> Unit)? = null

    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindViews(context)
    }

    private fun bindViews(context: Context) {
        // attachToRoot is true, so the inflated section layout becomes a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_discovery_section,
            this,
            true
        )
        // In the layout editor preview the layout is only inflated; the click listener is not
        // wired.
        if (isInEditMode) return

        binding.all.setOnClickListener {
            onViewAllSelected?.invoke()
        }
    }

    // Shrinks the vertical section when it shows fewer than three plans
    private fun resize() {
        if (presentationType == 2 && data.size < 3) {
            // The value is recorded only on the first shrink, so both factors below scale the
            // frame's starting minHeight rather than an already reduced one.
            if (baseMinHeight < 0) baseMinHeight = binding.frame.minHeight
            when (data.size) {
                // This scales the minHeight recorded on the first resize. For example, 400
                // becomes 180 for one item.
                1 -> binding.frame.minHeight = (baseMinHeight * 0.45).toInt()
                // With a recorded 400, two items give (400 * 0.72).toInt() = 288.
                2 -> binding.frame.minHeight = (baseMinHeight * 0.72).toInt()
            }
        }
    }

    // 1 = horizontal plans, 2 = vertical plans, 3 = trainers
    private fun updateLayout() {
        when (presentationType) {
            1 -> {
                adapter = HorizontalPlanDataAdapter(context) {
                    onPlanSelected?.invoke(it)
                }
                binding.list.run {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = this@DiscoveryPlansSectionView.adapter
                    isHorizontalScrollBarEnabled = true
                    // The cast requires the list's parent in view_discovery_section to be a
                    // ConstraintLayout; the "1:1" dimensionRatio asks it to keep the list as tall
                    // as it is wide.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "1:1"
                    layoutParams = params
                    // After a fling, the snap helper settles the item nearest the center so that
                    // it lines up with the list's center.
                    LinearSnapHelper().attachToRecyclerView(this)
                    setHasFixedSize(true)
                    addItemDecoration(IndicatorDecoration())
                }
            }
            2 -> {
                adapter = VerticalPlanDataAdapter(
                    context,
                    { onPlanSelected?.invoke(it) },
                    { onZumbaSelected?.invoke(it) })
                binding.list.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@DiscoveryPlansSectionView.adapter
                    isVerticalScrollBarEnabled = true
                    setHasFixedSize(true)
                }
            }
            3 -> {
                with(binding.frame) {
                    // Cuts the frame's current minHeight by 30 percent, so 400 becomes 280. The
                    // factor applies to whatever value the frame holds when this branch runs.
                    minHeight = (minHeight * 0.70).toInt()
                }
                adapter = TrainerDataAdapter(context) {
                    onPlanSelected?.invoke(it)
                }
                binding.list.run {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = this@DiscoveryPlansSectionView.adapter
                }
            }
            else -> throw IllegalArgumentException("$presentationType is not a valid presentation type")
        }
    }

    /**
     * Reads and writes the title TextView directly, so the getter returns whatever text the view
     * currently shows.
     */
    var sectionTitle: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    private class HorizontalPlanDataAdapter(
        context: Context,
        onPlanSelected: (Long) -> Unit
    ) : ListAdapter<PlanData, RecyclerView.ViewHolder>(PlanData.DIFF_CALLBACK) {
        private val layoutInflater = LayoutInflater.from(context)
        /**
         * Turns an adapter position into the id of the plan at that position in the submitted
         * list.
         */
        private val onClick: (Int) -> Unit = { onPlanSelected(getItem(it).id) }

        override fun getItemCount(): Int {
            // Shows at most eight plans: a list of ten gives eight items, and a list of five gives
            // five.
            return 8.coerceAtMost(super.getItemCount())
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as HorizontalPlanDataViewHolder).bindData(getItem(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewHolderHorizontalPlanDataBinding>(
                layoutInflater,
                R.layout.view_holder_discovery_plan_data,
                parent,
                false
            )
            return HorizontalPlanDataViewHolder(binding, onClick)
        }

        private class HorizontalPlanDataViewHolder(
            private val binding: ViewHolderHorizontalPlanDataBinding, onClick: (Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // adapterPosition is read at click time, so after a list update the click
                    // still resolves to the item now bound to this holder.
                    onClick(adapterPosition)
                }
            }

            fun bindData(data: PlanData) {
                binding.data = data
                binding.executePendingBindings()
            }
        }
    }

    private class VerticalPlanDataAdapter(
        context: Context,
        onPlanSelected: (Long) -> Unit,
        onZumbaSelected: (Long) -> Unit
    ) : ListAdapter<PlanData, RecyclerView.ViewHolder>(PlanData.DIFF_CALLBACK) {
        private val layoutInflater = LayoutInflater.from(context)

        // Zumba plans are routed to their own callback
        private val onClick: (Int) -> Unit = {
            val data = getItem(it)
            if (data.athlete.contains("Zumba")) {
                // The test is a case-sensitive substring match on athlete, so any athlete text
                // containing "Zumba" goes to this callback instead of onPlanSelected.
                onZumbaSelected(data.id)
            } else {
                onPlanSelected(getItem(it).id)
            }
        }

        override fun getItemCount(): Int {
            // Shows at most three items, which is why resize only needs to handle lists of one or
            // two.
            return 3.coerceAtMost(super.getItemCount())
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as VerticalPlanDataViewHolder).bindData(getItem(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewHolderVerticalPlanDataBinding>(
                layoutInflater,
                R.layout.view_holder_vertical_plan_data,
                parent,
                false
            )
            return VerticalPlanDataViewHolder(
                binding,
                onClick
            )
        }

        private class VerticalPlanDataViewHolder(
            private val binding: ViewHolderVerticalPlanDataBinding, onClick: (Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    onClick(adapterPosition)
                }
            }

            fun bindData(data: PlanData) {
                binding.data = data
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Holds PlanData items. Its callback is wired to the section's onPlanSelected, so a tap
     * reports that item's id as a plan selection.
     */
    private class TrainerDataAdapter(
        context: Context,
        onTrainerSelected: (Long) -> Unit
    ) : ListAdapter<PlanData, RecyclerView.ViewHolder>(PlanData.DIFF_CALLBACK) {
        private val layoutInflater = LayoutInflater.from(context)
        private val onClick: (Int) -> Unit = { onTrainerSelected(getItem(it).id) }

        override fun getItemCount(): Int {
            // Shows up to twelve items in a horizontal row; a longer list is cut to its first
            // twelve.
            return 12.coerceAtMost(super.getItemCount())
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TrainerDataViewHolder).bindData(getItem(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewHolderDiscoveryTrainerBinding>(
                layoutInflater,
                R.layout.view_holder_discovery_trainer,
                parent,
                false
            )
            return TrainerDataViewHolder(binding, onClick)
        }

        private class TrainerDataViewHolder(
            private val binding: ViewHolderDiscoveryTrainerBinding, onClick: (Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    onClick(adapterPosition)
                }
            }

            /**
             * executePendingBindings applies the new data at once, so the row shows this item
             * before RecyclerView measures and lays it out.
             */
            fun bindData(data: PlanData) {
                binding.data = data
                binding.executePendingBindings()
            }
        }
    }
}
