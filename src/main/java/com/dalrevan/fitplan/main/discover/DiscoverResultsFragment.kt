/*
 * Shows a titled list of discover results passed in through arguments and routes each tap to a
 * screen or a host callback. createWorkout packs the list and the section name into the arguments,
 * onCreate reads them back, and onViewCreated hands the list to a ListAdapter whose rows are bound
 * by the nested view holder. A tap goes from the holder's position to the adapter's onClick, which
 * picks the Zumba callback, the single-workout callback, or opening a plan or athlete screen. The
 * host must implement DiscoverFragment.Listener, which is held only between attach and detach.
 */
package com.dalrevan.fitplan.main.discover

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.dalrevan.fitplan.BaseToolbarFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentDiscoverResultsBinding
import com.dalrevan.fitplan.databinding.ViewHolderDiscoverBinding
import com.dalrevan.fitplan.main.athletes.AthleteDetailsFragment
import com.dalrevan.fitplan.main.discover.data.PlanData
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment

import com.bumptech.glide.Glide

class DiscoverResultsFragment : BaseToolbarFragment() {
    private lateinit var binding: FragmentDiscoverResultsBinding

    private var listener: DiscoverFragment.Listener? = null
    private lateinit var results: List<PlanData>
    private lateinit var section: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_results
    }

    /**
     * The title is the section name from the arguments, or empty if none was given.
     */
    override fun getTitleString(): String? {
        return section
    }

    interface Listener {
        fun onSelectSingleWorkout(planId: Long)
        fun onSelectSingleWorkoutZumba(planId: Long)
    }

    /**
     * Pops two back-stack entries, so going back also removes the screen beneath this one.
     * Returning true marks the press as consumed.
     */
    override fun handleBackPress(): Boolean {
        parentFragmentManager.popBackStack()
        parentFragmentManager.popBackStack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is required to implement the listener, and attaching anywhere else fails at
        // once with a RuntimeException.
        if (context is DiscoverFragment.Listener) {
            listener = context
        } else {
            throw RuntimeException(DiscoverResultsFragment::class.java.simpleName + " attached to invalid context. Expecting " + DiscoverFragment.Listener::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing results default to an empty list and a missing section to an empty string. Both
        // are read before the base onCreate runs.
        arguments?.apply {
            results = getParcelableArrayList<PlanData>(EXTRA_RESULTS)?.toList() ?: emptyList()
            section = getString(EXTRA_SECTION, "")
        }

        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches data binding to the view passed in; the assertion requires that view to come
        // from a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        binding.apply {
            plans.apply {
                layoutManager = LinearLayoutManager(context)
                val adapter = DiscoverResultsAdapter(context, onPlanSelected = { id, isTrainer ->
                                    activity?.let {
                                        // Trainer results open the athlete details screen and all
                                        // others open the plan overview, both for the same id.
                                        activity?.replaceFragment(if (isTrainer) AthleteDetailsFragment.createFragment(id) else PlanOverviewFragment.createFragment(id))
                                    }
                                },onSingleWorkoutSelected = {
                    listener?.onSelectSingleWorkout(it)
                }, onZumbaSelected = {
                    listener?.onSelectSingleWorkoutZumba(it)
                }
                )
                // The list is submitted once each time the view is created.
                adapter.submitList(results)
                this.adapter = adapter
            }
        }
    }

    override fun showBackButtonInitially(): Boolean {
        return true
    }

    class DiscoverResultsAdapter(
            context: Context,
            onPlanSelected: (Long, Boolean) -> Unit,
            onSingleWorkoutSelected: (Long) -> Unit,
            onZumbaSelected: (Long) -> Unit
    ) : ListAdapter<PlanData, RecyclerView.ViewHolder>(PlanData.DIFF_CALLBACK) {

        private val layoutInflater = LayoutInflater.from(context)
        /**
         * Branches are checked in order: the two listed ids win over every other field, then the
         * single flag, then the category. For example, an item with single false and category
         * "Trainer" calls onPlanSelected(id, true), while category "Plan" passes false.
         */
        private val onClick: (Int) -> Unit = { position ->
            val data = getItem(position)
            // These two plans open in the Zumba single-workout flow
            if (data.id.toInt()==1178) {
                onZumbaSelected.invoke(data.id)
            }
            else if(data.id.toInt()==1151){
                onZumbaSelected.invoke(data.id)
            }
            else {
                if (data.single) {
                    onSingleWorkoutSelected(data.id)
                } else {
                    onPlanSelected(data.id, data.category == "Trainer")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as DiscoverResultViewHolder).bindData(getItem(position))
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
            return DiscoverResultViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_holder_discover, parent, false), onClick)
        }

        class DiscoverResultViewHolder(
                private val binding: ViewHolderDiscoverBinding,
                onClick: (Int) -> Unit
        ) :
                RecyclerView.ViewHolder(binding.root) {

            init {
                // Reads the position at click time, so the one listener per holder stays correct
                // after the holder is rebound to other items.
                binding.root.setOnClickListener { onClick(adapterPosition) }
            }

            fun bindData(plan: PlanData) {
                binding.apply {
                    root.tag = plan

                    Glide.with(viewHolderPlanImage).load(Uri.parse(plan.image)).into(viewHolderPlanImage)

                    // Names ending in a lowercase s get only an apostrophe, so James becomes
                    // James'. Other names go through the appended_apostrophe_s resource with the
                    // name as its argument.
                    planAthlete.text = if (plan.athlete.endsWith("s")) plan.athlete + "'" else
                        String.format(itemView.context.getString(R.string.appended_apostrophe_s, plan.athlete))
                    planTitle.text = plan.title
                    if (plan.single) {
                        planSingleLength.visibility = View.VISIBLE
                        // The minutes are shown as given, with no unknown-length fallback for
                        // zero.
                        planSingleLength.text = root.context.getString(R.string.plan_single_length_format, plan.mins)
                    } else {
                        planSingleLength.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_RESULTS = "RESULTS"
        private const val EXTRA_SECTION = "SECTION"

        /**
         * Stores the results as a parcelable list and the section name under the keys that
         * onCreate reads.
         */
        fun createWorkout(results: ArrayList<PlanData>, section: String): DiscoverResultsFragment {
            return DiscoverResultsFragment().apply {
                arguments = bundleOf(
                        EXTRA_RESULTS to results,
                        EXTRA_SECTION to section
                )
            }
        }
    }
}
