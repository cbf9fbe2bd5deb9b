/*
 * Shows the current user's friends and suggested friends in two lists, with a search box and a
 * button that links a Facebook identity to the GetSocial user. Both lists observe view-model
 * LiveData tied to the view's lifecycle and hand each emitted list to a ListAdapter, while typed
 * search text is written straight into the view model. Linking uses the current Facebook token if
 * there is one; otherwise it starts a token tracker, then logs in, and the tracker links the first
 * new token it sees. onActivityResult must forward to the shared CallbackManager so the login
 * outcome reaches the registered callback.
 */
package com.dalrevan.fitplan.main.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentFriendsListBinding
import com.dalrevan.fitplan.databinding.ViewHolderSocialFriendBinding
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.communities.Identity
import im.getsocial.sdk.communities.User

class FriendsListFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_step_frequency

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first use in
     * bindViews.
     */
    private val viewModel: FriendsListViewModel by lazy {
        ViewModelProvider(this).get(FriendsListViewModel::class.java)
    }
    private lateinit var binding: FragmentFriendsListBinding
    private lateinit var friendsAdapter: FriendsListAdapter
    /**
     * The same instance is passed to registerCallback and to onActivityResult; the login result
     * reaches the callback only through this shared manager.
     */
    private val facebookCallback: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }
    /**
     * Non-null only while a Facebook login is pending or after one started; reset to null when the
     * view is destroyed.
     */
    private var facebookTokenTracker: AccessTokenTracker? = null

    override fun onDestroyView() {
        // Stops tracking so a token change after the view is gone cannot call addFacebookIdentity,
        // which reads binding.
        facebookTokenTracker?.stopTracking()
        facebookTokenTracker = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before bindViews, because every listener set up there reads binding;
        // bind returns null for a view without data binding, and !! turns that into a crash.
        binding = DataBindingUtil.bind(view)!!

        bindViews()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Delivers the login activity's result to the Facebook SDK, which then calls onSuccess,
        // onCancel or onError below.
        facebookCallback.onActivityResult(requestCode, resultCode, data)
    }

    private fun bindViews() {
        binding.suggestions.apply {
            layoutManager = LinearLayoutManager(context)
            val suggestionsAdapter =
                SuggestedFriendsFragment.SuggestedFriendsAdapter(activity!! as BaseActivity)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not pile up duplicate observers.
            viewModel.getSuggestedFriends().observe(viewLifecycleOwner) {
                suggestionsAdapter.submitList(it)
            }
            adapter = suggestionsAdapter
        }

        binding.friends.apply {
            layoutManager = LinearLayoutManager(context)
            friendsAdapter = FriendsListAdapter(activity!! as BaseActivity)
            adapter = friendsAdapter
            viewModel.getFriends().observe(viewLifecycleOwner) {
                // The count follows each emitted list, e.g. a list of 3 users sets friendsCount to
                // 3.
                binding.friendsCount = it.size
                friendsAdapter.submitList(it)
            }
        }

        binding.back.setOnClickListener {
            activity!!.onBackPressed()
            requireContext().getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
                binding.search.windowToken,
                0
            )
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke writes the whole current text, with a null sequence becoming an
                // empty string.
                viewModel.search = s?.toString() ?: ""
            }

        })

        binding.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Re-applies the text on the search action; returning true consumes it, and any
                // other action returns false so default handling continues.
                viewModel.search = binding.search.text?.toString() ?: ""
                hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Checked once when the view is bound: with a "facebook" identity present the button is
        // hidden and gets no listener.
        if (GetSocial.getCurrentUser().identities.containsKey("facebook")) {
            binding.addFacebook.visibility = View.GONE
        } else {
            binding.addFacebook.setOnClickListener {
                // An existing token links right away without a login round trip.
                val token = AccessToken.getCurrentAccessToken()
                if (token != null) {
                    addFacebookIdentity(token.token)
                } else {
                    // Link the identity once the Facebook login below delivers a token
                    facebookTokenTracker?.stopTracking()
                    facebookTokenTracker = object : AccessTokenTracker() {
                        override fun onCurrentAccessTokenChanged(
                            oldAccessToken: AccessToken?,
                            currentAccessToken: AccessToken?
                        ) {
                            // Stops on the first change so one login links at most once; a null
                            // new token links nothing.
                            stopTracking()
                            currentAccessToken?.let {
                                addFacebookIdentity(currentAccessToken.token)
                            }
                        }
                    }.also { it.startTracking() }
                    // A cancelled or failed login stops the tracker so no later login links.
                    LoginManager.getInstance().registerCallback(
                        facebookCallback,
                        object : FacebookCallback<LoginResult> {
                            // Left empty because linking happens through the token tracker once
                            // the new token is set.
                            override fun onSuccess(result: LoginResult) {
                            }

                            override fun onCancel() {
                                facebookTokenTracker?.stopTracking()
                            }

                            override fun onError(error: FacebookException) {
                                facebookTokenTracker?.stopTracking()
                            }
                        })
                    // Clears the SDK's login state, then starts a fresh login asking for the email
                    // and user_friends permissions.
                    LoginManager.getInstance().logOut()
                    LoginManager.getInstance().logInWithReadPermissions(
                        getActivity() as Activity,
                        listOf("email", "user_friends")
                    )
                }
            }
        }

        binding.allSuggestions.setOnClickListener {
            // Hides the keyboard before pushing the suggested-friends screen so it does not stay
            // open over it.
            requireContext().getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
                binding.search.windowToken,
                0
            )
            (activity!! as BaseActivity).addFragment(SuggestedFriendsFragment.createFragment())
        }
    }

    @Suppress("DEPRECATION")
    internal fun addFacebookIdentity(token: String) {
        // Only the first callback does anything: it hides the button on success; the second and
        // third are empty, so any other outcome leaves the button visible.
        GetSocial.getCurrentUser().addIdentity(
            Identity.facebook(token),
            {
                binding.addFacebook.visibility = View.GONE
            },
            {

            },
            {

            }
        )
    }

    /**
     * Diffs users by id, so submitting a new list only rebinds rows whose user id changed position
     * or appeared.
     */
    private class FriendsListAdapter(context: BaseActivity) :
        ListAdapter<User, RecyclerView.ViewHolder>(object :
            DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem.id == newItem.id

        }) {

        private val layoutInflater = LayoutInflater.from(context)

        // Looks up the user at the clicked position and pushes that user's profile screen.
        private val onClick = { _: View, position: Int ->
            context.addFragment(FeedProfileFragment.createFragment(getItem(position).id))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FriendViewHolder(
                DataBindingUtil
                    .inflate<ViewHolderSocialFriendBinding>(
                        layoutInflater,
                        R.layout.view_holder_social_friend,
                        parent,
                        false
                    ), onClick
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever creates FriendViewHolder, so this cast holds for every
            // row.
            val item = getItem(position)
            (holder as FriendViewHolder).bindData(item)
        }

        private class FriendViewHolder(
            private val binding: ViewHolderSocialFriendBinding,
            onClick: (View, Int) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    // The position is read at click time rather than bind time, so it reflects
                    // rows moved by later diffs.
                    onClick(it, adapterPosition)
                }
            }

            fun bindData(data: User) {
                binding.data = data
                // Applies the new user immediately so a recycled row does not briefly show the
                // previous user.
                binding.executePendingBindings()
            }
        }
    }
}
