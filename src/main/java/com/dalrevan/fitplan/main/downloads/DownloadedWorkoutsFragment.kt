/*
 * Shows the downloaded workouts of one plan as a list the user can select from, in whole or in
 * part, and delete. The fragment reads a plan id from its arguments and passes it to the view
 * model. It then feeds the view model's workout list into the adapter and its plan into the
 * binding. The view model holds the selection state. The adapter and each row record toggles there
 * and send the new selected count back to the fragment, which updates the header and the "all"
 * checkbox.
 */
package com.dalrevan.fitplan.main.downloads

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel
import com.dalrevan.fitplan.databinding.FragmentDownloadedWorkoutsBinding
import com.dalrevan.fitplan.databinding.ViewHolderDownloadedWorkoutBinding

class DownloadedWorkoutsFragment : BaseFragment() {

    companion object {
        const val EXTRA_PLAN_ID = "PLAN_ID"

        /**
         * Stores the plan id in the arguments bundle, where onViewCreated reads it back.
         */
        fun createFragment(planId: Long) = DownloadedWorkoutsFragment().apply {
            arguments = bundleOf(EXTRA_PLAN_ID to planId)
        }
    }

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached and has a
     * context for the factory.
     */
    private val viewModel: DownloadedWorkoutsViewModel by lazy {
        ViewModelProvider(
            this,
            DownloadedWorkoutsViewModel.DownloadedWorkoutViewModelFactory(requireContext())
        ).get(DownloadedWorkoutsViewModel::class.java)
    }

    internal lateinit var binding: FragmentDownloadedWorkoutsBinding
    internal val adapter: DownloadedWorkoutAdapter by lazy {
        // Receives the selected count. The "all" box is checked only when every row is selected,
        // for example 3 of 3. isUser is cleared around that update so the checkbox listener does
        // not run selectAll or deselectAll again.
        DownloadedWorkoutAdapter(requireContext(), viewModel) {
            this@DownloadedWorkoutsFragment.binding.selectedCount = it
            isUser = false
            binding.all.isChecked = it == adapter.itemCount
            isUser = true
        }
    }

    // False while the "all" checkbox is being updated from code, so its listener ignores the change.
    internal var isUser = true

    override fun getLayoutId() = R.layout.fragment_downloaded_workouts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments

        if (args != null) {
            // Without arguments, no plan id reaches the view model.
            viewModel.setPlanId(args.getLong(EXTRA_PLAN_ID))
        }

        // Must run before the adapter is first read below, because the adapter's callback writes
        // to this binding.
        binding = DataBindingUtil.bind(view)!!
        binding.workouts.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@DownloadedWorkoutsFragment.adapter
        }
        viewModel.downloadedWorkouts.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.downloadedPlan.observe(viewLifecycleOwner, binding::setPlan)
        binding.back.setOnClickListener {
            activity.onBackPressed()
        }
        // Acts only on changes the user makes. Checking the box selects every row and enables
        // delete, and unchecking clears the selection and disables it.
        binding.all.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUser) {
                if (isChecked) {
                    adapter.selectAll()
                    binding.delete.isEnabled = true
                } else {
                    adapter.deselectAll()
                    binding.delete.isEnabled = false
                }
            }

        }
        binding.delete.setOnClickListener {
            viewModel.deleteSelectedDownloads()
        }
    }


    internal class DownloadedWorkoutAdapter(
        context: Context,
        private val viewModel: DownloadedWorkoutsViewModel,
        private val onSelection: (Int) -> Unit
    ) : ListAdapter<WorkoutModel, RecyclerView.ViewHolder>(WorkoutModel.DIFF_CALLBACK) {

        private val layoutInflater = LayoutInflater.from(context)

        init {
            // The view model gets the same count callback that row clicks use.
            viewModel.onSelection = onSelection
        }

        /**
         * Looks up the clicked row's workout, records its selection by id in the view model, then
         * reports the new total selected count.
         */
        private val onClick = { position: Int, selected: Boolean ->
            val workout = getItem(position)
            viewModel.toggleSelectedDownload(workout.id, selected)
            onSelection(viewModel.selectedDownloadCount)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                DataBindingUtil.inflate<ViewHolderDownloadedWorkoutBinding>(
                    layoutInflater,
                    R.layout.view_holder_downloaded_workout,
                    parent,
                    false
                )
            return DownloadedWorkoutViewHolder(binding, onClick)
        }

        /**
         * Each row's checked state comes from the view model by workout id, so a recycled holder
         * shows the right state.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            (holder as DownloadedWorkoutViewHolder).bindData(
                item,
                viewModel.isSingle,
                viewModel.isDownloadSelected(item.id)
            )
        }

        fun selectAll() {
            // notifyDataSetChanged rebinds every row so the checkboxes match the selection now
            // held in the view model.
            viewModel.selectAllDownloads()
            notifyDataSetChanged()
        }

        fun deselectAll() {
            viewModel.deselectAllDownloads()
            notifyDataSetChanged()
        }

        private class DownloadedWorkoutViewHolder(
            private val binding: ViewHolderDownloadedWorkoutBinding,
            onClick: (Int, Boolean) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.apply {
                    // Set once, when the holder is created. adapterPosition is read at click time,
                    // so a recycled holder reports the row it currently shows.
                    download.setOnCheckedChangeListener { buttonView, isChecked ->
                        onClick(adapterPosition, isChecked)
                    }
                }
            }

            fun bindData(data: WorkoutModel, isSingle: Boolean, isSelected: Boolean) {
                binding.apply {
                    workout = data
                    single = isSingle
                    selected = isSelected
                    // Applies the bound values right away instead of on the next frame, so a
                    // reused row never shows the previous item's state.
                    executePendingBindings()
                }
            }
        }
    }


}
