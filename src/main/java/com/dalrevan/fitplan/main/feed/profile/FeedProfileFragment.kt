/*
 * Shows a social profile screen for one user id: name, bio, friend state and that user's feed
 * posts, all fed by the live data in ProfileViewModel. The fragment reads the id from its
 * arguments and picks one of three button setups: one for the auth user, one for the owner, one
 * for anyone else. It then observes the view model. ProfileFeedAdapter inflates one row per post
 * straight into a LinearLayout and sends row taps through one callback keyed by the tapped view's
 * id and the row position. Post actions call the GetSocial SDK (report, share link, delete) or
 * open workout and plan screens, with a payment flow for users who are not paid. SocialEditDialog
 * edits the display name and bio, then calls back so the profile can reload.
 */
package com.dalrevan.fitplan.main.feed.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.net.client.RestClient
import com.dalrevan.fitplan.databinding.DialogSocialEditBinding
import com.dalrevan.fitplan.databinding.FragmentSocialProfileBinding
import com.dalrevan.fitplan.databinding.ViewHolderFeedPostBinding
import com.dalrevan.fitplan.main.feed.FeedPostActivity
import com.dalrevan.fitplan.main.feed.ProfileViewModel
import com.dalrevan.fitplan.main.filters.FilterBody
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment
import com.dalrevan.fitplan.main.referral.SendReferralFragment
import com.dalrevan.fitplan.main.workout.WorkoutActivity
import com.dalrevan.fitplan.utils.getPublicProperty
import com.dalrevan.fitplan.utils.likedByMe
import com.dalrevan.fitplan.utils.setPublicProperty
import com.dalrevan.fitplan.utils.updateProfileInformation
import com.google.android.exoplayer2.ExoPlayer
import im.getsocial.sdk.Communities
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.Invites
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.RemoveActivitiesQuery
import im.getsocial.sdk.communities.ReportingReason
import im.getsocial.sdk.communities.UsersQuery
import java.util.Locale
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FeedProfileFragment : BaseFragment() {

    /**
     * Lazy, so the provider is only built on first use, once the fragment is attached; the view
     * model is scoped to this fragment.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSocialProfileBinding

    override fun getLayoutId() = R.layout.fragment_sign_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that was already inflated; the `!!` throws if that view carries no
        // data binding.
        binding = DataBindingUtil.bind<FragmentSocialProfileBinding>(view)!!

        binding.back.setOnClickListener {
            activity.onBackPressed()
        }

        // The result callback is empty, so the screen neither waits for nor uses this request.
        RestClient.instance().service.updateProfileInformation { }

        // Without the argument the id falls back to an empty string. It is set before bindViews
        // and bindProfile so any view-model call they make already sees it.
        viewModel.userId = arguments?.getString(EXTRA_USER_ID) ?: ""
        bindViews()
        bindProfile(view)
    }

    /** The user's name, bio, friend status and posts, as the view model loads them. */
    private fun bindProfile(view: View) {
        viewModel.name.observe(viewLifecycleOwner) { binding.name.text = it }
        viewModel.bio.observe(viewLifecycleOwner) { binding.bio.text = it }
        viewModel.isFriend.observe(viewLifecycleOwner) { binding.isFriend = it }
        // requireViewById throws if the layout has no view with this id; the adapter fills that
        // LinearLayout with one row per post.
        val posts = ProfileFeedAdapter(activity, viewModel, view.requireViewById(R.id.profile_posts))
        // Each new list updates the post count and rebuilds every row.
        viewModel.posts.observe(viewLifecycleOwner) {
            binding.postCount = it.size
            posts.submitList(it)
        }
    }

    private fun bindViews() {
        // Branches are tried in order, so a user for whom both isAuthUser and isOwner hold gets
        // the auth-user setup.
        when {
            viewModel.isAuthUser() -> {
                binding.isAuthUser = true
                binding.isOwner = false

                binding.refer.setOnClickListener {
                    activity.addFragment(
                        SendReferralFragment
                            .createFragment()
                    )
                }

                binding.more.setOnClickListener {
                    val menu = PopupMenu(requireContext(), it, Gravity.BOTTOM)
                    menu.inflate(R.menu.settings)
                    menu.setOnMenuItemClickListener {
                        // Every item is reported as handled.
                        when (it.itemId) {
                            R.id.edit_profile -> {
                                // After a successful save the dialog's callback refreshes the view
                                // model, and with it the observed name and bio.
                                ProfileFeedAdapter.SocialEditDialog { viewModel.refresh() }
                                    .show(childFragmentManager, null)
                                true
                            }
                            else -> true
                        }

                    }
                    menu.show()
                }
            }
            viewModel.isOwner() -> {
                binding.isAuthUser = false
                binding.isOwner = true

                binding.friend.setOnClickListener {
                }
            }
            else -> {
                binding.isAuthUser = false
                binding.isOwner = false

                binding.friend.setOnClickListener {
                    viewModel.addFriend()
                }
            }
        }


    }

    companion object {
        private const val EXTRA_USER_ID = "USER_ID"

        /**
         * The id travels in the arguments bundle, so it is still there when the system re-creates
         * the fragment.
         */
        fun createFragment(
            userId: String
        ): FeedProfileFragment = FeedProfileFragment().apply {
            arguments = bundleOf(
                EXTRA_USER_ID to userId
            )
        }
    }

    /**
     * Not a RecyclerView adapter: submitList removes all child views of parent and inflates a
     * fresh row for every post, so nothing is recycled. Each row keeps the index it was built with
     * as its click position.
     */
    class ProfileFeedAdapter(
        context: BaseActivity,
        val viewModel: ProfileViewModel,
        private val parent: LinearLayout
    ) {

        private val layoutInflater = LayoutInflater.from(context)

        /**
         * Replaced by submitList. onClick indexes it by the stored row position, which matches
         * because every submit rebuilds all rows.
         */
        var data: List<GetSocialActivity> = emptyList()

        /**
         * Dispatches on the id of the tapped view; `return@onClick` leaves early when a post has
         * no action to run.
         */
        private val onClick: (View, Int) -> Unit = onClick@{ view, pos ->
            when (view.id) {
                // Opens the post's own screen for this post id.
                R.id.countdown -> {
                    context.startActivity(
                        FeedPostActivity.createActivity(
                            context,
                            data[pos].id,
                            true
                        )
                    )
                }
                R.id.floating -> {
                    // Inside this block `data` resolves to the action's own key/value map, not the
                    // adapter's list of posts, because the receiver of `with` is searched before
                    // the enclosing adapter.
                    // A post without a button has no action.
                    with(data[pos].button?.action ?: return@onClick) {
                        // A missing postType compares as "", so only posts tagged "post-workout"
                        // do anything here.
                        if ((data["postType"] ?: "") == "post-workout") {
                            // toBoolean gives true only for "true" in any letter case; a missing
                            // key gives false.
                            val isSingle = data["isSingle"]?.toBoolean() ?: false
                            // Paid users go straight in: a single workout opens WorkoutActivity,
                            // anything else opens the plan overview.
                            if (DalreVan.userManager.isPaidUser()) {
                                if (isSingle) {
                                    // Missing or non-numeric ids become 0.
                                    WorkoutActivity.startActivity(
                                        context,
                                        data["planID"]?.toIntOrNull() ?: 0,
                                        data["workoutID"]?.toIntOrNull() ?: 0,
                                        true,
                                        true,
                                        0
                                    )
                                } else {
                                    // Here planID is parsed as a Long, while the workout path
                                    // parses it as an Int.
                                    context.replaceFragment(
                                        PlanOverviewFragment.createFragment(
                                            data["planID"]?.toLongOrNull() ?: 0L
                                        )
                                    )
                                }
                            } else {
                                // Users who are not paid may open a single workout only if its
                                // plan is among the free single-day plans the server returns;
                                // every other case starts the payment flow.
                                if (isSingle) {
                                    RestClient.instance().service
                                        .searchPlans(
                                            FilterBody()
                                                .also {
                                                    it.filterParams.singleDay = true
                                                    it.filterParams.free = true
                                                }
                                        )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            // A null response or a missing plan list gives an
                                            // empty list, which leads to the payment flow.
                                            val freePlans = it?.result?.plans
                                                ?.map { it.id }
                                                ?: emptyList()

                                            // Example: with planID "12" and free plan ids [5, 12]
                                            // the workout opens; with planID "7" payment starts. A
                                            // missing planID becomes 0 and matches only a free
                                            // plan whose id is 0.
                                            if (freePlans.contains(
                                                    data["planID"]?.toIntOrNull() ?: 0
                                                )
                                            ) {
                                                WorkoutActivity.startActivity(
                                                    context,
                                                    data["planID"]?.toIntOrNull() ?: 0,
                                                    data["workoutID"]?.toIntOrNull() ?: 0,
                                                    true,
                                                    true,
                                                    0
                                                )
                                            } else {
                                                DalreVan.paymentManager.startPaymentFlow(
                                                    context
                                                )
                                            }

                                        }, {
                                            //Do nothing
                                        })
                                } else {
                                    DalreVan.paymentManager.startPaymentFlow(
                                        context
                                    )
                                }
                            }
                        }

                    }
                }
                R.id.onboarding_content -> {
                    // A new popup menu is built on every tap, so the author check below runs each
                    // time against the current user.
                    PopupMenu(context, view).apply {
                        inflate(R.menu.menu_social_profile)
                        // Only the author of the post may delete it
                        if (GetSocial.getCurrentUser().id
                            !=
                            data[pos].author.id
                        ) {
                            menu.removeItem(R.id.action_edit_public)
                        }
                        setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.action_menu_presenter -> {
                                    // Reports with a fixed reason and an empty message; both
                                    // result callbacks are empty, so the user sees no feedback.
                                    Communities.reportActivity(
                                        data[pos].id,
                                        ReportingReason.INAPPROPRIATE_CONTENT,
                                        "",
                                        {
                                        }
                                        ,
                                        {
                                        }
                                    )

                                    true
                                }

                                R.id.active_rest_timer_title -> {


                                    // A text-only post has no attachment to show. The backslash
                                    // keeps each "$" key literal instead of starting a string
                                    // template.
                                    Invites.createLink(
                                        mapOf(
                                            "\$title" to "Check out what ${data[pos].author.displayName} posted!",
                                            "\$description" to data[pos].text,
                                            "\$image" to data[pos].attachments.getOrNull(0)?.imageUrl,
                                            "\$youtube_video" to (data[pos].attachments.getOrNull(0)?.videoUrl),
                                            "postId" to data[pos].id
                                        ),
                                        {
                                            // The link that createLink delivers on success becomes
                                            // the plain-text body of a share chooser.
                                            val sendIntent = Intent(Intent.ACTION_SEND)
                                            sendIntent.type = "text/plain"
                                            sendIntent.putExtra(Intent.EXTRA_TEXT, it)
                                            context.startActivity(
                                                Intent.createChooser(
                                                    sendIntent,
                                                    context.getString(R.string.action_share_post)
                                                )
                                            )
                                        },
                                        {

                                        }
                                    )

                                    true
                                }
                                R.id.action_edit_public -> {
                                    // Asks for confirmation first. On success deletePost(pos)
                                    // updates the view model; on failure a toast shows the error
                                    // message.
                                    AlertDialog
                                        .Builder(context, R.style.FeedDialog)
                                        .setTitle(R.string.action_delete)
                                        .setMessage(R.string.feed_delete_post_message)
                                        .setPositiveButton(R.string.action_delete) { _, _ ->
                                            Communities.removeActivities(
                                                RemoveActivitiesQuery.activities(
                                                    arrayOf(data[pos].id)
                                                ),
                                                { viewModel.deletePost(pos) },
                                                { error ->
                                                    Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
                                                }
                                            )
                                        }
                                        .setNegativeButton(android.R.string.cancel, null)
                                        .show()
                                    true
                                }

                                else -> false
                            }
                        }
                        show()
                    }
                }
                // Passes both the post and its row position to the view model.
                R.id.calorie_count -> {
                    viewModel.bumpPost(data[pos], pos)
                }
                // Opens this same profile screen for the post's author, added on top of the
                // current one.
                R.id.rvAllRecipes -> {
                    context.addFragment(
                        createFragment(
                            data[pos].author.id
                        )
                    )
                }
            }
        }

        /**
         * attachToRoot is true, so the row is added to parent during inflation and the holder
         * needs no later addView. The adapter does not keep the holder; only the listeners it sets
         * up hold a reference to it.
         */
        private fun onCreateViewHolder(parent: ViewGroup, position: Int) =
            DataBindingUtil.inflate<ViewHolderFeedPostBinding>(
                layoutInflater,
                R.layout.view_holder_v1_row,
                parent,
                true
            )
                .let {
                    FeedPostViewHolder(
                        it,
                        position,
                        onClick
                    )
                }

        fun submitList(new: List<GetSocialActivity>) {
            data = new

            try {
                // A failure here is printed and the loop below still appends the new rows.
                parent.removeAllViews()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // The index becomes the holder's click position for every listener in that row.
            data.forEachIndexed { index, element ->
                val holder = onCreateViewHolder(parent, index)
                holder.bindData(element)
            }

        }

        /**
         * All listeners are set once in init with the fixed clickPosition; bindData only swaps the
         * shown post.
         */
        class FeedPostViewHolder(
            val binding: ViewHolderFeedPostBinding,
            private val clickPosition: Int,
            onClick: (View, Int) -> Unit
        ) {
            init {
                //Listeners
                PostGestureListener(binding.image, {
                    onClick(binding.root, clickPosition)
                }, {
                    binding.data
                        ?.takeIf { !it.likedByMe() }
                        ?.let { onClick(binding.bump, clickPosition) }
                })
                PostGestureListener(binding.video, {
                    (binding.video.player as ExoPlayer?)?.apply {
                        volume = if (volume == 0F) 1F else 0F
                    }
                }, {
                    binding.data
                        ?.takeIf { !it.likedByMe() }
                        ?.let { onClick(binding.bump, clickPosition) }
                })
                binding.root.setOnClickListener {
                    onClick(it, clickPosition)
                }
                binding.profile.setOnClickListener {
                    onClick(it, clickPosition)
                }
                binding.name.setOnClickListener {
                    onClick(it, clickPosition)
                }
                binding.friend.setOnClickListener {
                    onClick(it, clickPosition)
                }
                binding.more.setOnClickListener {
                    onClick(it, clickPosition)
                }
                binding.bump.setOnClickListener {
                    onClick(it, clickPosition)
                }
                binding.comment.setOnClickListener {
                    onClick(it, clickPosition)
                }

                // Link taps inside the post text: "@runner" runs a user query for "runner", and
                // plain URLs open in whatever app handles ACTION_VIEW. Returning true marks every
                // link tap as handled.
                binding.text.movementMethod = BetterLinkMovementMethod
                    .newInstance()
                    .setOnLinkClickListener { _, url ->
                        when {
                            url.startsWith('@') -> {
                                val name = url.substring(1)
                                val query = UsersQuery.find(name)
                                Communities.getUsers(PagingQuery(query), {}, {})
                            }
                            url.startsWith('#') -> {
                            }
                            else -> {
                                val context = binding.root.context
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                context.startActivity(intent)
                            }
                        }
                        true
                    }
            }

            fun bindData(data: GetSocialActivity) {
                binding.data = data
                // Applies the binding at once instead of on the next frame, so the row shows this
                // post as soon as submitList returns.
                binding.executePendingBindings()
            }

            /**
             * Takes over all touch events of its view, because the touch listener returns true and
             * so the view's own click handling never runs. onSingleTapConfirmed fires only once
             * the double-tap timeout has passed, so a double tap does not also run onTap.
             */
            private class PostGestureListener(
                view: View,
                private val onTap: () -> Unit,
                private val onDoubleTap: () -> Unit
            ) : GestureDetector.SimpleOnGestureListener() {

                /**
                 * Declared before the init block, so the detector exists by the time the touch
                 * listener starts passing events to it.
                 */
                private val gestureDetector = GestureDetectorCompat(view.context, this)

                init {
                    view.setOnTouchListener { _, event ->
                        gestureDetector.onTouchEvent(event)
                        true
                    }
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onTap.invoke()
                    return super.onSingleTapConfirmed(e)
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    onDoubleTap.invoke()
                    return super.onDoubleTap(e)
                }

            }

        }

        /**
         * Both starting values are read once, when the dialog object is constructed; each change
         * flag compares the current text with them.
         */
        class SocialEditDialog(private val onUpdate: () -> Unit) : DialogFragment() {

            /**
             * Taken from the cached profile; empty when no profile is available.
             */
            private val initAlias =
                DalreVan.userManager.userProfileIfAvailable?.displayName ?: ""
            private val initBio = GetSocial.getCurrentUser().getPublicProperty("bio")

            /**
             * Recomputed on every text change, so typing back to the starting text clears the flag
             * again.
             */
            private var bioChanged = false
            private var aliasChanged = false

            private lateinit var binding: DialogSocialEditBinding

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Hides the window title and applies the FeedDialog theme.
                setStyle(STYLE_NO_TITLE, R.style.FeedDialog)
            }

            override fun onCreateView(
                inflater: LayoutInflater,
                parent: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {
                binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.exo_list_divider,
                    parent,
                    false
                )
                return binding.root
            }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // The fields are filled before the watchers are attached, so the starting text
                // never runs a watcher.
                bindViews()
                binding.bio.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {}

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        bioChanged = initBio != text.toString()
                    }
                })
                binding.alias.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {}

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        aliasChanged = initAlias != text.toString()
                    }
                })
                // The Go action on the bio keyboard acts like the save button. Every editor action
                // is consumed.
                binding.bio.setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_GO -> binding.save.performClick()
                    }
                    true
                }
                // Alias and bio are saved separately. When both changed, each successful save
                // calls dismiss and onUpdate on its own.
                binding.save.setOnClickListener {
                    if (aliasChanged) {
                        binding.alias.text?.toString()?.let {
                            // The alias must have no '@' and at least four characters: "Jo B"
                            // passes, while "abc" or "me@x" only show the error toast.
                            if (it.isNotEmpty() &&
                                !it.contains('@') &&
                                it.length > 3
                            ) {
                                // Spaces become underscores and the result is lower-cased in the
                                // default locale, so "Run Fast" is saved as "run_fast".
                                DalreVan.userManager
                                    .updateProfileDisplayName(
                                        it.replace(
                                            " ",
                                            "_"
                                        ).toLowerCase(Locale.getDefault())
                                    )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        dismiss()
                                        onUpdate()
                                    }, {
                                        // On failure the user cache is reset, and the toast is
                                        // shown only while the dialog is still added, since
                                        // requireContext would throw after detach.
                                        it.printStackTrace()
                                        DalreVan.userManager.resetUserCache()
                                        if (isAdded) Toast.makeText(
                                            requireContext(),
                                            getString(R.string.profile_error_alias),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    })
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.profile_error_alias),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    if (bioChanged) {
                        binding.bio.text?.toString()?.let {
                            GetSocial.getCurrentUser()
                                .setPublicProperty("bio", it) {
                                    dismiss()
                                    onUpdate()
                                }
                        }
                    }

                    // With nothing changed the dialog just closes, with no network call and no
                    // onUpdate.
                    if (!bioChanged && !aliasChanged) {
                        dismiss()
                    }
                }
            }

            /**
             * Fills both fields with the values read when the dialog was constructed.
             */
            private fun bindViews() {
                binding.alias.setText(initAlias)
                binding.bio.setText(initBio)
            }
        }
    }
}
