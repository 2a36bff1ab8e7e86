/*
 * Keeps a RecyclerView row's AvatarItemBinding, bound once when the holder is created.
 */
package app.ui.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.binding.AvatarItemBinding

class PrimaryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = AvatarItemBinding.bind(itemView)
}
