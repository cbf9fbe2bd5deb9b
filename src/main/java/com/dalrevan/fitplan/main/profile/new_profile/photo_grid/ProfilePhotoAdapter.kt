/*
 * Feeds a RecyclerView grid of square photo thumbnails from a mutable list of ProfilePhoto
 * entries. The list passed in is edited in place: new captures go to the front, and a deletion
 * removes every entry with a matching path. Each change is followed by the matching notify call,
 * so only the affected rows animate. Each view holder binds a path into its layout and reports
 * taps, with the path and the current position, to the listener given to the adapter.
 */
package com.dalrevan.fitplan.main.profile.new_profile.photo_grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.RowProfilePhotoBinding

class ProfilePhotoAdapter(
    private val items: MutableList<ProfilePhoto>,
    private val itemWidth: Int,
    private val onItemClickListener: ProfileImageClickListener
) : RecyclerView.Adapter<ProfilePhotoAdapter.ProfilePhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePhotoViewHolder {
        val binding =
            DataBindingUtil.inflate<RowProfilePhotoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_profile_photo,
                parent,
                false
            )
        // Makes each thumbnail an itemWidth by itemWidth square.
        binding.profilePicIV.layoutParams =
            RecyclerView.LayoutParams(itemWidth, itemWidth)
        return ProfilePhotoViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ProfilePhotoViewHolder, position: Int) {
        holder.bind(items[position].imageURL)
    }

    override fun getItemCount(): Int = items.size

    fun addCapturedImage(profilePhoto: ProfilePhoto) {
        items.add(0, profilePhoto)
        notifyItemInserted(0)
    }

    fun deleteItem(imageURL: String) {
        val itemsIterator = items.listIterator()
        while (itemsIterator.hasNext()) {
            val item = itemsIterator.next()
            if (item.imageURL == imageURL) {
                // nextIndex() is one past the element just returned, so this is that element's
                // index. With [A, B, C] and B matching, nextIndex() is 2 and the position is 1.
                // Later matches are indexed in the already shortened list, in the same order that
                // RecyclerView receives the removals.
                val position = itemsIterator.nextIndex() - 1
                itemsIterator.remove()
                notifyItemRemoved(position)
            }
        }

    }

    class ProfilePhotoViewHolder(
        val binding: RowProfilePhotoBinding,
        private val itemClickListener: ProfileImageClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(profilePicURL: String) {
            binding.profilePicIV.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects inserts and removals made
                // after binding.
                itemClickListener.onItemClicked(profilePicURL, adapterPosition)
            }
            binding.profilePicURL = profilePicURL
            binding.executePendingBindings()
        }
    }


    interface ProfileImageClickListener {
        fun onItemClicked(imageURL: String, position: Int)
    }
}
