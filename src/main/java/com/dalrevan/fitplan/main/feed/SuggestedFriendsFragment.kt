/*
 * Shows a list of suggested friends and lets the user search users, add friends and open profiles.
 * The fragment binds its view, passes search text to a view model, and feeds that model's list
 * into a ListAdapter of SuggestedUser rows. The view model loads up to 200 suggestions, removes
 * blocked users, sorts them by display name, and keeps that list so an empty search restores it
 * without a new request. Each non-empty search sends a user query, and its answer is shown only if
 * the search text has not changed meanwhile. Adding a friend records the id in the adapter so its
 * row is redrawn as added.
 */
package com.dalrevan.fitplan.main.feed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentSuggestedFriendsBinding
import com.dalrevan.fitplan.databinding.ViewHolderSuggestedFriendBinding
import com.dalrevan.fitplan.main.feed.blocked_friends.BlockedFriendsRepository
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment
import com.dalrevan.fitplan.utils.getPublicProperty
import im.getsocial.sdk.Communities
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.common.SimplePagingQuery
import im.getsocial.sdk.communities.SuggestedFriend
import im.getsocial.sdk.communities.User
import im.getsocial.sdk.communities.UserIdList
import im.getsocial.sdk.communities.UsersQuery

class SuggestedFriendsFragment : BaseFragment() {

  /**
   * Obtained through ViewModelProvider for the fragment, so the loaded suggestions and the current
   * search outlive view recreation.
   */
  class SuggestedFriendsViewModel : ViewModel() {

    /**
     * One stream carries both the suggestion list and search results, and it is the only thing the
     * fragment observes.
     */
    private val suggestedFriends = MutableLiveData<List<SuggestedUser>>()
    /**
     * The last sorted suggestion list, reused whenever the search becomes empty.
     */
    private var allSuggestions: List<SuggestedUser> = listOf()

    /**
     * Each call sends a new request and returns the same LiveData, so the list arrives later
     * through the success callback. On failure the error callback does nothing, so the LiveData
     * keeps its previous value, which is none before the first success.
     */
    fun getSuggestedFriends(): LiveData<List<SuggestedUser>> {

      Communities.getSuggestedFriends(SimplePagingQuery.simple(200), { suggestedUsers ->

        // Drop blocked users, then sort by display name
        val sorted = BlockedFriendsRepository().let { repo ->
          repo.filterSuggestedFriends(suggestedUsers.getEntries())
            .sortedBy { user -> user.displayName }
            .map { user -> SuggestedUser.fromSuggestedFriend(user) }
        }
        // Stored before posting so that a search cleared later can fall back to this list.
        allSuggestions = sorted
        suggestedFriends.value = sorted
      }, { })
      return suggestedFriends
    }

    /**
     * Both the text watcher and the search key assign this. Non-empty text starts a new query,
     * while empty text restores the cached suggestions at once with no request.
     */
    var search = ""
      set(value) {
        field = value
        if (value.isNotEmpty()) {
          val query = UsersQuery.find(value)
          val pagingQuery = PagingQuery(query)
          Communities.getUsers(pagingQuery, { users ->
            // The search may have been cleared while the request was running
            val data = if (field.isEmpty()) {
              allSuggestions
            } else {
              users.entries.map { user -> SuggestedUser.fromUserReference(user) }
            }
            // Drops stale replies. Typing "an" then "ann" sends two queries, and if the "an" reply
            // arrives after field became "ann", its captured value no longer matches and nothing
            // is posted.
            if (field == value) {
              suggestedFriends.value = data
            }
          }, { })
        } else {
          suggestedFriends.value = allSuggestions
        }
      }
  }

  companion object {
    fun createFragment(): SuggestedFriendsFragment {
      val fragment = SuggestedFriendsFragment()
      return fragment
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_workout_onetap
  }

  private val viewModel: SuggestedFriendsViewModel by lazy {
    ViewModelProvider(this).get(SuggestedFriendsViewModel::class.java)
  }

  private lateinit var binding: FragmentSuggestedFriendsBinding

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The double bang throws if binding the view returns null.
    binding = DataBindingUtil.bind(view)!!

    binding.back.setOnClickListener {
      // Hides the keyboard before going back so it does not stay open over the previous screen.
      val imm: InputMethodManager? = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
      imm?.hideSoftInputFromWindow(binding.search.windowToken, 0)
      activity.onBackPressed()
    }
    binding.search.setOnEditorActionListener { v, actionId, event ->
      if (actionId == 3) {
        val search = binding.search.text?.toString() ?: ""
        viewModel.search = search
        hideSoftKeyboard()
        true
      } else {
        false
      }
    }

    binding.search.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val search = s?.toString() ?: ""
        viewModel.search = search
      }

    })

    binding.suggestions.apply {
      layoutManager = LinearLayoutManager(context)
      // A new adapter is made on each view creation, so the added-friend ids it records start
      // empty each time.
      val adapter = SuggestedFriendsAdapter(activity)
      viewModel.getSuggestedFriends().observe(viewLifecycleOwner) { suggestions ->
        adapter.submitList(suggestions)
      }
      this.adapter = adapter
      // With change animations off, the row rebound after an add switches to its added state in
      // place instead of cross-fading.
      val animator = this.itemAnimator as? SimpleItemAnimator
      animator?.supportsChangeAnimations = false
    }
  }

  class SuggestedFriendsAdapter(context: BaseActivity)
    : ListAdapter<SuggestedUser, ViewHolder>(SuggestedUser.DIFF_CALLBACK) {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * One handler is shared by every row. A click whose view id is R.id.all sends a friend request
     * for that row's user, and on success records the id and rebinds the row. Any other click
     * opens that user's profile. Request failures are ignored, so the row stays unchanged.
     */
    private val onClick = { view: View, i: Int ->
      if (view.id == R.id.all) {
        val user = getItem(i)
        Communities.addFriends(UserIdList.create(user.id), {
          friendMap.add(user.id)
          notifyItemChanged(i)

        }, { })
      } else {
        context.addFragment(FeedProfileFragment.createFragment(getItem(i).id))
      }

    }


    /**
     * Ids of users added through this adapter. Only membership is checked, so an id added twice
     * just appears twice.
     */
    private val friendMap = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = DataBindingUtil.inflate<ViewHolderSuggestedFriendBinding>(
        layoutInflater,
        R.layout.view_holder_suggested_friend,
        parent,
        false
      )
      return SuggestedFriendViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // A row is drawn as added when its id is in friendMap, not from server data.
      val data = getItem(position)
      (holder as SuggestedFriendViewHolder).bindData(data, friendMap.contains(data.id))
    }

    private class SuggestedFriendViewHolder(
      private val binding: ViewHolderSuggestedFriendBinding,
      onClick: (View, Int) -> Unit
    ) : ViewHolder(binding.root) {

      /**
       * Both the whole row and its add button report the holder's adapter position, read at click
       * time so the index follows moves in the list.
       */
      init {
        binding.root.apply {
          setOnClickListener {
            onClick(this, adapterPosition)
          }
        }

        binding.add.setOnClickListener { view ->
          onClick(view, adapterPosition)
        }
      }
      fun bindData(
        data: SuggestedUser,
        isAdded: Boolean
      ) {
        binding.data = data
        binding.isAdded = isAdded
        // Applies the bindings now so a recycled row shows this user at once rather than briefly
        // showing the previous one.
        binding.executePendingBindings()
      }
    }
  }

  /**
   * Counts and the verified flag are held as strings, not numbers or booleans.
   */
  class SuggestedUser(
    val id: String,
    val name: String,
    val url: String,
    val friends: String,
    val mutualFriends: String,
    val isVerified: String
  ) {

    companion object {

      /**
       * Search results carry no counts, so friends and mutual friends are empty strings and
       * isVerified is "false".
       */
      fun fromUserReference(user: User): SuggestedUser {
        return SuggestedUser(
          user.id,
          user.displayName,
          user.avatarUrl,
          "",
          "",
          false.toString()
        )
      }

      /**
       * A missing friendCount property becomes "0", a missing isVerified becomes "false", and the
       * mutual-friend count is turned into text.
       */
      fun fromSuggestedFriend(user: SuggestedFriend): SuggestedUser {
        return SuggestedUser(
          user.id,
          user.displayName,
          user.avatarUrl,
          user.publicProperties["friendCount"] ?: "0",
          user.mutualFriendsCount.toString(),
          user.getPublicProperty("isVerified") ?: "false"
        )
      }

      val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SuggestedUser>() {

        override fun areItemsTheSame(oldItem: SuggestedUser, newItem: SuggestedUser): Boolean {
          // Rows are matched by id. Within a match, a change of any shown field makes the differ
          // redraw the row.
          return oldItem.id == newItem.id
        }

        // Called only for rows whose ids already matched, so id is left out. SuggestedUser is not
        // a data class, so the fields are compared one by one.
        override fun areContentsTheSame(oldItem: SuggestedUser, newItem: SuggestedUser): Boolean {
          return oldItem.name == newItem.name &&
            oldItem.url == newItem.url &&
            oldItem.friends == newItem.friends &&
            oldItem.mutualFriends == newItem.mutualFriends &&
            oldItem.isVerified == newItem.isVerified
        }
      }
    }
  }
}
