/*
 * Shows server search results for one SearchType, chosen when the fragment is created, in a
 * RecyclerView list. Search text arrives as SearchTextChangedEvent through the event bus. Each
 * event runs a REST search off the main thread. The result is turned into SearchData rows by type
 * and handed to a ListAdapter, which diffs them against the current rows. A tapped row is sent to
 * the host's Listener callback that matches the type, so onViewCreated must set searchType and the
 * adapter before any search result comes back.
 */
package com.dalrevan.fitplan.main.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.net.client.RestClient
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse
import com.dalrevan.fitplan.databinding.FragmentSearchListBinding
import com.dalrevan.fitplan.databinding.ViewHolderSearchBinding
import com.dalrevan.fitplan.domain.search.SearchData
import com.dalrevan.fitplan.events.SearchTextChangedEvent
import com.dalrevan.fitplan.main.filters.FilterBody
import com.dalrevan.fitplan.main.filters.FilterResult
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchListFragment : BaseFragment() {

    interface Listener {
        fun onSelectAthlete(id: Long)
        fun onSelectPlan(id: Long)
        fun onSelectSingleWorkout(id: Long)
    }

    companion object {
        private const val EXTRA_SEARCH_TYPE = "SEARCH_TYPE"

        /**
         * The SearchType goes into the arguments Bundle as a Serializable, so it survives the
         * fragment being re-created, and onViewCreated reads it back.
         */
        fun createFragment(searchType: SearchType) = SearchListFragment().apply {
            arguments = bundleOf(EXTRA_SEARCH_TYPE to searchType)
        }
    }

    private lateinit var binding: FragmentSearchListBinding

    private lateinit var adapter: SearchAdapter
    private val service = RestClient.instance().service

    private var activityListener: Listener? = null

    override fun getLayoutId() = R.layout.fragment_search_list
    @JvmField var searchType: SearchType? = null

    override fun isEventListener(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the host context on attach and set back to null in onDetach,
        // so clicks after detaching reach no host.
        activityListener = getListener(Listener::class.java, context)
    }

    override fun onDetach() {
        activityListener = null
        super.onDetach()
    }

    @Subscribe
    fun onSearchTextChangedEvent(event: SearchTextChangedEvent) {
        event.searchString?.let {
            // Each non-null search string starts one request. The `!!` means an event that arrives
            // while searchType is still null throws here.
            service.searchPlans(FilterBody.createSearchBody(it, searchType!!))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseServiceResponse<FilterResult> ->
                    response.result?.let {
                        when (searchType) {
                            // PLANS and WORKOUTS both build rows from the plans list and differ
                            // only in the format string and the type tag passed to SearchData.
                            SearchType.PLANS -> adapter.submitList(it.plans.map {
                                SearchData(
                                    it,
                                    requireContext().getString(R.string.day_plan),
                                    SearchType.PLANS
                                )
                            })
                            SearchType.WORKOUTS -> adapter.submitList(it.plans.map {
                                SearchData(
                                    it,
                                    getString(R.string.plan_single_length_format),
                                    SearchType.WORKOUTS
                                )
                            })
                            // Athlete rows use the one-argument SearchData constructor and read
                            // the athletes list rather than plans.
                            SearchType.ATHLETES -> adapter.submitList(it.athletes.map { SearchData(it) })
                            else -> { // do nothing
                            }
                        }

                    }
                }, { _: Throwable -> })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!

        if (arguments != null) {
            searchType = arguments?.getSerializable(EXTRA_SEARCH_TYPE) as SearchType?
        }

        // The click callback reads searchType when the tap happens, so each row routes to the
        // listener method for the fragment's type.
        adapter = SearchAdapter(requireContext()) {
            when (searchType) {
                SearchType.PLANS -> activityListener?.onSelectPlan(it.id)
                SearchType.WORKOUTS -> activityListener?.onSelectSingleWorkout(it.id)
                SearchType.ATHLETES -> activityListener?.onSelectAthlete(it.id)
                else -> {}
            }
        }

        binding.results.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    private class SearchAdapter(context: Context, onSelect: (SearchData) -> Unit) :
        ListAdapter<SearchData, RecyclerView.ViewHolder>(SearchData.DIFF_CALLBACK) {
        private val layoutInflater = LayoutInflater.from(context)

        /**
         * Maps the adapter position to the item at tap time, so the callback gets the row now at
         * that position even after submitList has changed the list.
         */
        private val onClick: (Int) -> Unit = {
            onSelect(getItem(it))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                DataBindingUtil.inflate<ViewHolderSearchBinding>(
                    layoutInflater,
                    R.layout.view_holder_search,
                    parent,
                    false
                )

            return SearchViewHolder(
                binding,
                onClick
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SearchViewHolder).bindData(getItem(position))
        }

        private class SearchViewHolder(
            private val binding: ViewHolderSearchBinding,
            onClick: (Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is being removed or is
                    // waiting for a layout pass; such taps are ignored, so getItem is never called
                    // with an invalid index.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) onClick.invoke(position)
                }
            }

            fun bindData(data: SearchData) {
                binding.data = data
                // Applies the new data at once, so a recycled holder is not drawn for a frame with
                // the previous row's values.
                binding.executePendingBindings()
            }
        }
    }
}
