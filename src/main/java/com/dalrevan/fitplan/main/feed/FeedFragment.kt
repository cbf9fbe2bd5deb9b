/*
 * Runs two lists in one layout: a horizontal list of repository posts that is built at once, and a
 * vertical community list that is built only after the GetSocial SDK reports it is initialized. Rx
 * calls for loading and liking go into one CompositeSubscription that is cleared with the view,
 * while the community's LiveData observers are tied to viewLifecycleOwner. The feed field is the
 * state the community parts share: showFeed sets it, the title list highlights by it, and a new
 * post is sent to it. The notification count is fetched when the community is built, on
 * pull-to-refresh and on resume.
 */
package com.dalrevan.fitplan.main.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.repository.FeedRepositoryImpl
import com.dalrevan.fitplan.databinding.FragmentFeedBinding
import com.dalrevan.fitplan.databinding.ViewHolderFeedPostBinding
import com.dalrevan.fitplan.databinding.ViewHolderFeedSelectBinding
import com.dalrevan.fitplan.databinding.ViewHolderFeedTitleBinding
import com.dalrevan.fitplan.domain.feed.ImagePost
import com.dalrevan.fitplan.domain.feed.Post
import com.dalrevan.fitplan.domain.feed.SimplePost
import com.dalrevan.fitplan.domain.feed.VideoPost
import com.dalrevan.fitplan.domain.repository.FeedRepository
import com.dalrevan.fitplan.main.feed.cell.BaseListener
import com.dalrevan.fitplan.main.feed.cell.header.HeaderCell
import com.dalrevan.fitplan.main.feed.cell.image.PostImageCell
import com.dalrevan.fitplan.main.feed.cell.image.PostImageCellListener
import com.dalrevan.fitplan.main.feed.cell.simple.PostSimpleCell
import com.dalrevan.fitplan.main.feed.cell.simple.PostSimpleCellListener
import com.dalrevan.fitplan.main.feed.cell.video.PostVideoCell
import com.dalrevan.fitplan.main.feed.cell.video.PostVideoCellListener
import com.dalrevan.fitplan.main.feed.listener.LikeListener
import com.dalrevan.fitplan.main.feed.listener.ReadMoreListener
import com.dalrevan.fitplan.main.feed.listener.VideoPostListener
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment
import com.dalrevan.fitplan.main.video.player.VideoPlayer
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController
import im.getsocial.sdk.Communities
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.communities.FriendsQuery
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.RemoveActivitiesQuery
import im.getsocial.sdk.communities.ReportingReason
import im.getsocial.sdk.communities.UserId
import io.techery.celladapter.CellAdapter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The Feed tab. Above, the posts of Fitplan's own feed (FeedRepository, the cells of feed/cell;
 * FeedFragment_ViewBinding binds their views): like, read more, play, and each post scrolled past
 * is marked viewed; when they cannot be loaded the tab shows FeedErrorFragment. Below, the
 * community (FeedViewModel): the feeds to pick, their posts (open, like, comment, add the author as
 * a friend, delete, report), a new post, the notifications with their unread count, the friends
 * and the choice of feeds. The first time it opens it shows the feed introduction.
 */
class FeedFragment : BaseFragment(), LikeListener, ReadMoreListener, VideoPostListener, ScrollCallback {

    // The Fitplan posts (FeedFragment_ViewBinding)
    @JvmField
    var swipeLayout: SwipeRefreshLayout? = null
    @JvmField
    var rvPosts: RecyclerView? = null
    @JvmField
    var progressBar: ProgressBar? = null

    /**
     * Set in onViewCreated, before anything else reads it.
     */
    private lateinit var binding: FragmentFeedBinding

    /**
     * Lazy, so the view model is created on first use; scoping it to this fragment keeps it across
     * configuration changes.
     */
    private val viewModel: FeedViewModel by lazy {
        ViewModelProvider(this).get(FeedViewModel::class.java)
    }
    private val feedRepository: FeedRepository = FeedRepositoryImpl(DalreVan.getApi())
    /**
     * CellAdapter picks the cell class for each item by the item's class, as registered in
     * buildFitplanPosts.
     */
    private val fitplanPosts = CellAdapter()
    /**
     * Holds the load and like calls; onDestroyView clears it so results arriving later never reach
     * views that are gone.
     */
    private val subscriptions = CompositeSubscription()

    /** The feed shown; Global until the user picks another. */
    private var feed = FeedTitle(FeedViewModel.FEED_ID_GLOBAL, "Global", "global")

    override fun getLayoutId() = R.layout.fragment_old_calendar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null for a view that is not a data-binding layout, and the !! turns that
        // into a crash here.
        binding = DataBindingUtil.bind(view)!!
        buildFitplanPosts()
        // Until the SDK is initialized only the repository posts are shown; the community list,
        // feed titles and buttons are set up in this callback.
        GetSocial.addOnInitializeListener {
            buildCommunity(view)
        }
        // The flag is stored before the intro starts, so the intro is shown once even if the user
        // leaves it early.
        if (!DalreVan.getUserManager().hasViewedFeedIntro()) {
            DalreVan.getUserManager().setFeedIntroViewed()
            startActivity(Intent(requireContext(), FeedIntroActivity::class.java))
        }
    }

    override fun onDestroyView() {
        // clear unsubscribes every pending call but leaves the composite usable, so a view created
        // again for this same fragment can add new calls.
        subscriptions.clear()
        super.onDestroyView()
    }

    // ---- Fitplan posts

    private fun buildFitplanPosts() {
        // The header cell must be registered like the posts because loadFitplanPosts puts a Header
        // item first in the list.
        fitplanPosts.registerCell(HeaderCell.Header::class.java, HeaderCell::class.java, BaseListener())
        fitplanPosts.registerCell(SimplePost::class.java, PostSimpleCell::class.java, PostSimpleCellListener(this))
        // The fragment itself is passed for each role the cell listener needs: like, read more
        // and, for video posts, the player.
        fitplanPosts.registerCell(ImagePost::class.java, PostImageCell::class.java, PostImageCellListener(this, this))
        fitplanPosts.registerCell(VideoPost::class.java, PostVideoCell::class.java, PostVideoCellListener(this, this, this))
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvPosts!!.layoutManager = layoutManager
        rvPosts!!.adapter = fitplanPosts
        // The scroll listener reports positions back through this fragment's ScrollCallback, which
        // marks the post there as viewed.
        rvPosts!!.addOnScrollListener(ScrollListener(layoutManager, this))
        swipeLayout!!.setOnRefreshListener { loadFitplanPosts() }
        loadFitplanPosts()
    }

    private fun loadFitplanPosts() {
        // Fetched on the io scheduler and delivered on the main thread, because the result touches
        // views.
        subscriptions.add(feedRepository.posts
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ posts ->
                progressBar?.visibility = View.GONE
                // Also ends a pull-to-refresh that started this load.
                swipeLayout?.isRefreshing = false
                // The header is always item 0, so a post at adapter position n is posts[n - 1];
                // three posts give four items.
                fitplanPosts.setItems(listOf(HeaderCell.Header()) + posts)
            }, {
                // The spinners are not reset on failure because the whole tab is replaced by the
                // error page.
                it.printStackTrace()
                showError()
            }))
    }

    /** The feed could not be loaded: the tab shows the error page, whose reload brings it back. */
    private fun showError() {
        if (isAdded) {
            // parentFragmentManager throws once the fragment is detached, so a late failure is
            // dropped; replacing by this fragment's own container id puts the error page in its
            // place.
            parentFragmentManager.beginTransaction().replace(id, FeedErrorFragment()).commit()
        }
    }

    /** A post scrolled past has been seen. */
    override fun onScrolled(position: Int) {
        (fitplanPosts.getItem(position) as? Post)?.let { feedRepository.onPostViewed(it.postId) }
    }

    /**
     * The repository takes the post id as a Long; the like call's result goes to sendLike.
     */
    override fun like(post: Post) {
        sendLike(post, feedRepository.likePost(post.postId.toLong()))
    }

    /**
     * Same path as like, so a failed unlike is turned back the same way.
     */
    override fun unlike(post: Post) {
        sendLike(post, feedRepository.unlikePost(post.postId.toLong()))
    }

    /** The cell has changed the post already; a like the server did not take is turned back. */
    private fun sendLike(post: Post, call: rx.Observable<Boolean>) {
        // A false reply and an error are handled alike: both undo the cell's change.
        subscriptions.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ done ->
                if (!done) undoLike(post)
            }, {
                undoLike(post)
            }))
    }

    private fun undoLike(post: Post) {
        // The row is searched by identity (===), so only the very object the cell changed is
        // redrawn; if a refresh has replaced the list, nothing is notified.
        post.toggleLike()
        (0 until fitplanPosts.itemCount).firstOrNull { fitplanPosts.getItem(it) === post }
            ?.let { fitplanPosts.notifyItemChanged(it) }
    }

    /** An opened post is scrolled fully into view. */
    override fun onExpanded(itemView: View) {
        // findContainingViewHolder gives null when the view is not inside the list, and then
        // nothing scrolls.
        rvPosts?.findContainingViewHolder(itemView)?.let { rvPosts?.smoothScrollToPosition(it.adapterPosition) }
    }

    /**
     * Collapsing a post needs no scrolling.
     */
    override fun onCollapsed(itemView: View) {
    }

    /**
     * The player is looked up under a key built from the post id, so post 42 always maps to
     * "feed-post-42" and each video post gets its own player.
     */
    override fun getPlayerForPost(post: VideoPost): PlayerController =
        VideoPlayer.get().getSafePlayer("feed-post-${post.postId}")

    // ---- community

    private fun buildCommunity(view: View) {
        // A new adapter is made each time the community is built, with its own empty set of friend
        // ids.
        val posts = CommunityPostAdapter()
        binding.posts.layoutManager = LinearLayoutManager(requireContext())
        binding.posts.adapter = posts
        // Every new list hides the first-load spinner and ends a pull-to-refresh.
        viewModel.feed.observe(viewLifecycleOwner) {
            posts.submitList(it)
            binding.loading.visibility = View.GONE
            binding.swipeLayout.isRefreshing = false
        }
        // Friends are fetched once, when the community is built; on failure the set stays empty
        // and the Add button shows on every post but the user's own and announcements.
        Communities.getFriends(PagingQuery(FriendsQuery.ofUser(UserId.currentUser())), { result ->
            posts.friendIds.addAll(result.entries.map { it.id })
            // Rebinds every row so the Add buttons of friends' posts disappear.
            posts.notifyDataSetChanged()
        }, {})

        val titles = FeedTitleAdapter()
        binding.feeds.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.feeds.adapter = titles
        viewModel.feeds.observe(viewLifecycleOwner) { feeds ->
            titles.submitList(feeds)
            // If the shown feed is missing from the new titles, for example because the user hid
            // it, the first title is shown; an empty list keeps the current feed.
            if (feeds.isNotEmpty() && feeds.none { it.id == feed.id }) {
                showFeed(feeds.first())
            }
        }
        // Titles are loaded without the feeds hidden in the preferences.
        viewModel.getFeedTitles(deselectedFeeds())
        // Sets the feed id in the view model before the first refresh asks for posts.
        showFeed(feed)
        viewModel.refreshFeed()

        // A pull refreshes the community posts and the notification count together.
        binding.swipeLayout.setOnRefreshListener {
            viewModel.refreshFeed()
            updateNotificationCount()
        }
        binding.create.setOnClickListener {
            // The new post goes to the feed shown at the moment of the tap, and the feed reloads
            // once it is sent.
            activity.addFragment(NewPostFragment.createFragment(feed).setSentListener { viewModel.refreshFeed() })
        }
        binding.feedSettings.setOnClickListener { chooseFeeds() }
        view.requireViewById<View>(R.id.feed_notifications).setOnClickListener {
            activity.addFragment(FeedNotificationFragment.createFragment())
        }
        view.requireViewById<View>(R.id.feed_friends).setOnClickListener {
            activity.addFragment(FriendsListFragment())
        }
        // The first count is fetched here; onResume fetches it again later.
        updateNotificationCount()
    }

    override fun onResume() {
        super.onResume()
        // The community list has an adapter only after buildCommunity has run, which waits for the
        // SDK, so no count is asked for before then.
        if (this::binding.isInitialized && binding.posts.adapter != null) {
            updateNotificationCount()
        }
    }

    private fun updateNotificationCount() {
        // The count goes into the layout's notificationCount variable, which the layout shows.
        viewModel.getNotificationCount { binding.notificationCount = it }
    }

    private fun showFeed(title: FeedTitle) {
        // feed must change before the title list is rebound, because each title row is highlighted
        // when its id equals feed.id.
        feed = title
        binding.feed.text = title.title
        (binding.feeds.adapter as? FeedTitleAdapter)?.notifyDataSetChanged()
        // The view model then loads the posts of this feed id.
        viewModel.setFeedId(title.id)
    }

    // The feeds the user chose not to see, kept in the app's preferences.

    private fun deselectedFeeds(): Set<String> =
        requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getStringSet(KEY_DESELECTED_FEEDS, emptySet()) ?: emptySet()

    /** The feeds beyond Global and Friends, each shown or hidden by its check box. */
    private fun chooseFeeds() {
        // getStringSet's returned set must not be modified, so the check boxes edit a copy;
        // nothing is stored until OK.
        val deselected = deselectedFeeds().toMutableSet()
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The selectable feeds are read once, when the dialog opens.
            val feeds = viewModel.getSelectableFeedTitles()

            override fun getItemCount() = feeds.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = DataBindingUtil.inflate<ViewHolderFeedSelectBinding>(
                    LayoutInflater.from(parent.context), R.layout.view_holder_horizontal_featured_recipes, parent, false)
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = DataBindingUtil.getBinding<ViewHolderFeedSelectBinding>(holder.itemView)!!
                val title = feeds[position]
                // The old listener is removed before isSelected is set, so rebinding a recycled
                // row does not fire it and change another feed's entry in deselected.
                row.check.setOnCheckedChangeListener(null)
                row.data = title
                // A checked box means the feed is not in deselected.
                row.isSelected = title.id !in deselected
                row.executePendingBindings()
                row.check.setOnCheckedChangeListener { _, checked ->
                    if (checked) deselected.remove(title.id) else deselected.add(title.id)
                }
            }
        }
        // Cancel drops the edited copy; OK stores it and reloads the titles.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_select_feeds)
            .setView(list)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putStringSet(KEY_DESELECTED_FEEDS, deselected).apply()
                // The feeds observer may then switch away from the shown feed if it was just
                // hidden.
                viewModel.getFeedTitles(deselected)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Inner, so rows can read feed for the highlight and call showFeed on a tap.
     */
    private inner class FeedTitleAdapter : ListAdapter<FeedTitle, RecyclerView.ViewHolder>(FeedTitle.DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = DataBindingUtil.inflate<ViewHolderFeedTitleBinding>(
                LayoutInflater.from(parent.context), R.layout.view_holder_horizontal_plan_data, parent, false)
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.getBinding<ViewHolderFeedTitleBinding>(holder.itemView)!!
            val title = getItem(position)
            row.data = title
            row.selected = title.id == feed.id
            row.executePendingBindings()
            // A tap on a title switches the shown feed and rebinds the titles.
            row.root.setOnClickListener { showFeed(title) }
        }
    }

    /**
     * Two items are the same post when their ids match, but their contents count as equal only
     * when they are one object, so any new object for a post rebinds its row.
     */
    private inner class CommunityPostAdapter : ListAdapter<GetSocialActivity, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<GetSocialActivity>() {
            override fun areItemsTheSame(oldItem: GetSocialActivity, newItem: GetSocialActivity) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GetSocialActivity, newItem: GetSocialActivity) = oldItem === newItem
        }) {

        /** The users the current user is friends with, who get no "Add" button. */
        val friendIds = mutableSetOf<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = DataBindingUtil.inflate<ViewHolderFeedPostBinding>(
                LayoutInflater.from(parent.context), R.layout.view_holder_v1_row, parent, false)
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.getBinding<ViewHolderFeedPostBinding>(holder.itemView)!!
            val post = getItem(position)
            row.data = post
            row.executePendingBindings()
            val author = post.author
            val me = GetSocial.getCurrentUser().id
            // The Add button is hidden for the user's own posts, for friends' posts and for
            // announcements.
            row.friend.visibility = if (author.id == me || author.id in friendIds || post.isAnnouncement) View.GONE else View.VISIBLE
            row.root.setOnClickListener { openPost(post, false) }
            row.comment.setOnClickListener { openPost(post, true) }
            // The position is read at tap time, not bind time, so it follows rows that moved since
            // binding.
            row.bump.setOnClickListener { viewModel.bumpPost(post, holder.adapterPosition) }
            row.profile.setOnClickListener { activity.addFragment(FeedProfileFragment.createFragment(author.id)) }
            row.name.setOnClickListener { activity.addFragment(FeedProfileFragment.createFragment(author.id)) }
            // The author is added to friendIds at once, without waiting for the server, and all
            // rows are rebound so every post by that author drops its button.
            row.friend.setOnClickListener {
                viewModel.friendUser(author)
                friendIds.add(author.id)
                notifyDataSetChanged()
            }
            // Whether the current user wrote the post decides which menu items remain.
            row.more.setOnClickListener { showPostMenu(it, post, author.id == me) }
        }

        private fun openPost(post: GetSocialActivity, keyboard: Boolean) {
            // The comment button opens the post with the keyboard up; a tap on the row opens it
            // without.
            startActivity(FeedPostActivity.createActivity(requireContext(), post.id, keyboard))
        }

        private fun showPostMenu(anchor: View, post: GetSocialActivity, isAuthor: Boolean) {
            PopupMenu(requireContext(), anchor).apply {
                inflate(R.menu.menu_social_profile)
                // Only the author keeps the item that leads to the delete confirmation.
                if (!isAuthor) {
                    menu.removeItem(R.id.action_edit_public)
                }
                // Sharing is done from the post's own screen.
                menu.removeItem(R.id.active_rest_timer_title)
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_edit_public -> AlertDialog.Builder(requireContext())
                            .setTitle(R.string.action_delete)
                            .setMessage(R.string.feed_delete_post_message)
                            .setPositiveButton(R.string.action_delete) { _, _ ->
                                Communities.removeActivities(RemoveActivitiesQuery.activities(listOf(post.id)), {
                                    // The post's position is looked up again when the removal
                                    // succeeds, since the list may have changed meanwhile; if the
                                    // post is gone (-1), nothing is removed.
                                    val position = currentList.indexOfFirst { it.id == post.id }
                                    if (position >= 0) viewModel.deletePost(position)
                                }, { error ->
                                    context?.let { Toast.makeText(it, error.message, Toast.LENGTH_LONG).show() }
                                })
                            }
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                        // The report is sent with empty callbacks, so the user sees nothing either
                        // way.
                        R.id.action_menu_presenter -> Communities.reportActivity(
                            post.id, ReportingReason.INAPPROPRIATE_CONTENT, "", {}, {})
                        else -> return@setOnMenuItemClickListener false
                    }
                    // Only the two handled items count as consumed; any other returns false above.
                    true
                }
                show()
            }
        }
    }

    companion object {
        /**
         * The private preferences file and the key under which the hidden feed ids are stored as a
         * string set.
         */
        private const val PREFERENCES = "feed"
        private const val KEY_DESELECTED_FEEDS = "deselected_feeds"
    }
}
