/*
 * Builds a discovery screen from several parts: a three-column grid of fixed categories, a
 * featured area rebuilt from view-model data, three fixed plan sections fed by LiveData, and a
 * list of six entry rows. Every tap becomes either a call on the host's Listener or a fragment
 * swap through activity.replaceFragment. Category and entry-row taps are turned into lists of
 * ContainsConstraint and passed to onSelectCategory. The listener exists only between onAttach and
 * onDetach, so callbacks use safe calls and do nothing outside that window. The binding is
 * assigned in onViewCreated and must not be read before that.
 */
package com.dalrevan.fitplan.main.discover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentDiscoveryBinding
import com.dalrevan.fitplan.databinding.ViewHolderDiscoveryCategoryBinding
import com.dalrevan.fitplan.databinding.ViewHolderEnterSectionBinding
import com.dalrevan.fitplan.main.athletes.AthletesFragment
import com.dalrevan.fitplan.main.discover.data.CategoryData
import com.dalrevan.fitplan.main.discover.data.PlanData
import com.dalrevan.fitplan.main.filters.FilterSelectionFragment
import com.dalrevan.fitplan.main.filters.constraints.ContainsConstraint
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint
import com.dalrevan.fitplan.views.DiscoveryPlansSectionView

class DiscoverFragment : BaseFragment() {

	/**
	 * Created on first access and scoped to this fragment through ViewModelProvider(this).
	 */
	private val viewModel: DiscoveryViewModel by lazy {
		ViewModelProvider(this).get(DiscoveryViewModel::class.java)
	}

	/**
	 * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentDiscoveryBinding

	private var listener: Listener? = null

	override fun getLayoutId() = R.layout.fragment_discovery

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host context must implement Listener; any other context makes attach fail with a
		// RuntimeException naming both classes.
		listener = if (context is Listener) {
			context
		}
		else {
			throw RuntimeException(DiscoverFragment::class.java.simpleName + " attached to invalid context. Expecting " + Listener::class.java.simpleName)
		}
	}

	override fun onDetach() {
		// Cleared before super so that any later callback reaches a null listener and becomes a
		// no-op.
		listener = null
		super.onDetach()
	}

	override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
		super.onViewCreated(contentView, savedInstanceState)

		// The !! throws if DataBindingUtil.bind returns null for contentView.
		binding = DataBindingUtil.bind<FragmentDiscoveryBinding>(contentView)!!

		binding.categories.run {
			layoutManager = GridLayoutManager(context, 3)
			// A tapped category sends a one-element constraint list built from its title and its
			// slug.
			adapter = CategoriesAdapter(context) { title: String, tag: String ->
				listener?.onSelectCategory(arrayListOf(ContainsConstraint(6, title, "metadata", tag)))
			}
		}

		with(binding.discoverableSection) {
			// Shown only until the first emission from getDiscoverable, which clears it.
			val discoveryPlansSectionView = DiscoveryPlansSectionView(requireContext()).apply {
				sectionTitle = getString(R.string.featured_plans)
			}
			addView(discoveryPlansSectionView)

			// Each update replaces the placeholder section with one view per loaded section
			viewModel.getDiscoverable().observe(viewLifecycleOwner, { sections ->
				binding.discoverableSection.run {
					removeAllViews()

					sections.forEach { sectionData ->
						val view = DiscoveryPlansSectionView(requireContext()).apply {
							sectionTitle = sectionData.title
							presentationType = sectionData.presentationType
							data = sectionData.planData

							// Each lambda captures its own sectionData, so each view reports its
							// own plans and title.
							onPlanSelected = { planId ->
								listener?.onSelectPlan(planId)
							}

							onZumbaSelected = { planId ->
								listener?.onSelectSingleWorkoutZumba(planId)
							}

							onViewAllSelected = {
								listener?.onViewResults(sectionData.planData, sectionTitle)
							}
						}

						addView(view)
					}
				}
			})
		}

		with(binding.single) {
			sectionTitle = getString(R.string.title_single_workouts)
			// The same section view class is reused for each fixed section, with a different
			// presentationType for each.
			presentationType = 2

			viewModel.getSingleWorkouts().observe(viewLifecycleOwner, { data ->
				this.data = data
			})

			onPlanSelected = { planId ->
				listener?.onSelectSingleWorkout(planId)
			}

			onZumbaSelected = { planId ->
				listener?.onSelectSingleWorkoutZumba(planId)
			}

			// data and sectionTitle are read when the tap happens, so the call sends whatever list
			// the observer delivered last.
			onViewAllSelected = {
				listener?.onViewResults(data, sectionTitle)
			}
		}

		with(binding.trainers) {
			sectionTitle = getString(R.string.title_your_trainers)
			presentationType = 3

			// this is the trainers section view, the receiver of the surrounding with.
			viewModel.getTrainers().observe(viewLifecycleOwner, { data ->
				this.data = data
			})

			// The id this view reports is forwarded as an athlete id, not a plan id.
			onPlanSelected = { planId ->
				listener?.onSelectAthlete(planId)
			}

			// Navigates directly instead of going through the listener; this section sets no
			// onZumbaSelected handler.
			onViewAllSelected = {
				activity.replaceFragment(AthletesFragment.createFragment())
			}
		}

		with(binding.unisex) {
			sectionTitle = getString(R.string.title_unisex_plans)
			presentationType = 1

			viewModel.getUnisex().observe(viewLifecycleOwner, { data ->
				this.data = data
			})

			onPlanSelected = { planId ->
				listener?.onSelectPlan(planId)
			}

			onViewAllSelected = {
				listener?.onViewResults(data, sectionTitle)
			}
		}

		binding.sections.run {
			layoutManager = LinearLayoutManager(context)
			// Rows are turned into constraints by their position, not by their text.
			adapter = SectionsAdapter(context) { constraints ->
				listener?.onSelectCategory(constraints)
			}
		}

		binding.search.setOnClickListener { listener?.onClickSearch() }
		binding.filter.setOnClickListener {
			activity.replaceFragment(FilterSelectionFragment.createFragment())
		}

		binding.all.setOnClickListener {
			// Sends the same constraint as row 0 of SectionsAdapter.
			listener?.onSelectCategory(arrayListOf(ContainsConstraint(2, "Trainly", "plan", "plan")))
		}
	}

	/**
	 * Submits a fixed list once in init. A click maps the holder's position back to its item and
	 * reports that item's title and slug.
	 */
	private class CategoriesAdapter(context: Context, onCategorySelected: (title: String, tag: String) -> Unit) : ListAdapter<CategoryData, RecyclerView.ViewHolder>(CategoryData.DIFF_CALLBACK) {

		private val layoutInflater = LayoutInflater.from(context)

		private val onClick = { index: Int ->
			getItem(index).run {
				onCategorySelected(title, slug)
			}
			Unit
		}

		init {
			submitList(listOf(
			CategoryData(
					context.getString(R.string.user_pref_type_9_bodybuilding),
					"https://assets.example/filters/1.png",
					"bodybuilding"
			),
			CategoryData(
					context.getString(R.string.user_pref_type_3_weightlifting),
					"https://assets.example/filters/2.png",
					"weightlifting"
			),
			CategoryData(
					context.getString(R.string.filter_button_type_bopdyweight),
					"https://assets.example/filters/3.png",
					"bodyweight"
			),
			CategoryData(
					context.getString(R.string.filter_button_type_hiit),
					"https://assets.example/filters/4.png",
					"hiit"
			),
			CategoryData(
					context.getString(R.string.filter_button_type_home_workout),
					"https://assets.example/filters/5.png",
					"home"
			),
			CategoryData(
					context.getString(R.string.user_pref_type_8_booty),
					"https://assets.example/filters/6.png",
					"booty"
			)
			).filterNotNull())
		}

		/**
		 * There is a single view type, and every holder shares the adapter's onClick.
		 */
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_holder_discovery_category, parent, false), onClick)

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			(holder as CategoryViewHolder).bindData(getItem(position))
		}

		private class CategoryViewHolder(private val binding: ViewHolderDiscoveryCategoryBinding, onClick: (index: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
			init {
				// adapterPosition is read at click time, so it reflects where the holder is bound
				// now, not where it was created.
				binding.root.setOnClickListener { onClick(adapterPosition) }
			}

			fun bindData(data: CategoryData) {
				binding.category = data
				// Forces the binding to apply at once, so a recycled row does not briefly show its
				// previous category.
				binding.executePendingBindings()
			}
		}
	}

	/**
	 * Items are plain strings, and equality decides both identity and content.
	 */
	private class SectionsAdapter(context: Context, onCategorySelected: (constraints: ArrayList<FilterConstraint>) -> Unit) : ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
		override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

		override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem

	}) {

		private val layoutInflater = LayoutInflater.from(context)

		// The index must match the order submitted in init. For example, tapping the third row
		// (index 2) sends the lose_weight metadata constraint. Any index outside 0..5 throws
		// IllegalStateException.
		private val onClick = { index: Int ->
			val constraints: ArrayList<FilterConstraint> = when (index) {
				0 -> {
					arrayListOf(ContainsConstraint(2, "Trainly", "plan", "plan"))
				}
				1 -> {
					arrayListOf(ContainsConstraint(2, context.getString(R.string.filter_chip_type_single), "single", "single"))
				}
				2 -> {
					arrayListOf(ContainsConstraint(6, context.getString(R.string.section_lose_weight), "metadata", "lose_weight"))
				}
				3 -> {
					arrayListOf(ContainsConstraint(6, context.getString(R.string.section_build_muscle), "metadata", "build_muscle"))
				}
				4 -> {
					arrayListOf(ContainsConstraint(7, context.getString(R.string.filter_chip_focus_booty), "metadata", "booty"))
				}
				5 -> {
					arrayListOf(ContainsConstraint(7, context.getString(R.string.filter_chip_focus_prenatal), "metadata", "prenatal"))
				}
				else -> {
					throw IllegalStateException("$index is invalid index")
				}
			}

			onCategorySelected(constraints)

			Unit
		}

		init {
			// onClick's when expression depends on this order, so reordering or adding rows means
			// changing both places together.
			submitList(listOf(
			context.getString(R.string.section_all_fitplans),
			context.getString(R.string.section_all_singles),
			context.getString(R.string.section_lose_weight),
			context.getString(R.string.section_build_muscle),
			context.getString(R.string.section_booty),
			context.getString(R.string.section_prenatal)
			))
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_holder_enter_section, parent, false), onClick)

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			(holder as SectionViewHolder).bindData(getItem(position))
		}

		private class SectionViewHolder(private val binding: ViewHolderEnterSectionBinding, onClick: (index: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
			init {
				binding.root.setOnClickListener { onClick(adapterPosition) }
			}

			fun bindData(data: String) {
				// Sets the text directly, so there are no pending bindings to execute.
				binding.text.text = data
			}
		}
	}

	/**
	 * Must be implemented by the context this fragment attaches to.
	 */
	interface Listener {
		fun onSelectCategory(constraints: ArrayList<FilterConstraint>)
		fun onClickSearch()
		fun onSelectSingleWorkout(planId: Long)
		fun onSelectSingleWorkoutZumba(planId: Long)
		fun onSelectPlan(planId: Long)
		fun onSelectAthlete(athleteId: Long)
		/**
		 * Receives the section's full plan list and its title for a results screen.
		 */
		fun onViewResults(discoveryItems: List<PlanData>, title: String)
	}

	companion object {
		/**
		 * Takes no arguments, so the fragment needs no Bundle setup.
		 */
		fun createFragment() = DiscoverFragment()
	}
}
