package com.dalrevan.fitplan.main.feed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentFeedNotificationBinding
import com.dalrevan.fitplan.databinding.ViewHolderNotificationBinding
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.notifications.Notification
import kotlin.math.max
import kotlin.math.min

class FeedNotificationFragment : BaseFragment() {

    companion object {
        fun createFragment(): FeedNotificationFragment {
            return FeedNotificationFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding
    }

    private lateinit var binding: FragmentFeedNotificationBinding

    private val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!

        binding.back.setOnClickListener {
            activity.onBackPressed()
        }

        // have to wait for SDK to be initialized to do anything else
        GetSocial.addOnInitializeListener {
            buildNotifications()
        }
    }


    private fun buildNotifications() {
        // build notifications
        binding.notifications.apply {
            layoutManager = LinearLayoutManager(context)

            val adapter = NotificationAdapter(activity) {
                viewModel.readNotification(it)
            }

            viewModel.getNotifications().observe(viewLifecycleOwner) {
                adapter.submitList(it.toMutableList())
                this.scrollToPosition(0)
            }

            this.adapter = adapter
        }
    }


    private class NotificationAdapter(private val context: BaseActivity, refresh: (String) -> Unit) :
        ListAdapter<Notification, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.status == newItem.status &&
                        oldItem.createdAt == newItem.createdAt &&
                        oldItem.wasRead() == newItem.wasRead()
            }
        }) {

        private var unreadCount = 0

        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        private val onClick: (Int, Int) -> Unit = onClick@{ id: Int, position: Int ->
            val index = min(super.getItemCount() - 1, max(0, if (unreadCount in 0 until position) position - 2 else position - 1))
            val notification = getItem(index)

            if (id == R.id.rvAllRecipes) {
                // open the user's profile
                context.replaceFragment(FeedProfileFragment.createFragment(notification.sender.id))
            } else {
                when (notification.type) {
                    "comment_like", "activity_like", "comment" -> {
                        val postId = notification.action.data["\$activity_id"] as String? ?: ""
                        context.startActivity(FeedPostActivity.createActivity(context, postId, false))
                    }
                    "friends_add" -> {
                        val userId = notification.action.data["\$user_id"] as String? ?: ""
                        context.addFragment(FeedProfileFragment.createFragment(userId))
                        refresh(notification.id)
                        return@onClick
                    }
                }
            }

            refresh(notification.id)
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                position == 0 -> 1 // unread count header
                position == unreadCount + 1 -> 2 // read count header
                else -> 3 // notification
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> SectionViewHolder(TextView(context), false)
                2 -> SectionViewHolder(TextView(context), true)
                3 -> {
                    val b = DataBindingUtil
                        .inflate<ViewHolderNotificationBinding>(layoutInflater, R.layout.view_recipe_section, parent, false)
                    NotificationViewHolder(b, onClick)
                }
                else -> throw IllegalArgumentException("$viewType is not a valid view type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                1 -> (holder as SectionViewHolder).bindData(unreadCount)
                2 -> (holder as SectionViewHolder).bindData(super.getItemCount() - max(unreadCount, 0))
                else -> {
                    val index = if (unreadCount in 0 until position) position - 2 else position - 1
                    (holder as NotificationViewHolder).bindData(getItem(index))
                }
            }
        }

        override fun getItemCount(): Int {
            return super.getItemCount().let {
                if (it > 0) it + 2 else 0
            }
        }

        override fun submitList(list: MutableList<Notification>?) {
            // The differ's updates name list indices, not rows under the headers: count the unread
            // ones once the list is in place, as rows bound before then still show the old list,
            // and bind all again.
            super.submitList(list) {
                unreadCount = list?.fold(0) { acc, n ->
                    if (!n.wasRead()) acc + 1 else acc
                } ?: 0
                notifyDataSetChanged()
            }
        }


        private class NotificationViewHolder(private val binding: ViewHolderNotificationBinding, onClick: (Int, Int) -> Unit) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    onClick(0, adapterPosition)
                }
                binding.profile.setOnClickListener {
                    onClick(it.id, adapterPosition)
                }
            }

            fun bindData(data: Notification) {
                binding.data = data
                binding.executePendingBindings()
            }
        }

        private class SectionViewHolder(private val text: TextView, private val read: Boolean) :
            RecyclerView.ViewHolder(text) {

            init {
                text.run {
                    setPadding(8, 8, 8, 8)
                    setTextColor(
                        if (read) Color.DKGRAY
                        else ContextCompat.getColor(context, R.color.colorAccent)
                    )
                }
            }

            fun bindData(data: Int) {
                text.text = "${if (read) "READ" else "UNREAD"} ($data)"
            }
        }
    }
}
