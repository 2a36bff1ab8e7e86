/*
 * Wraps a row view with its CountryCodeItemBinding, bound once per holder.
 */
package app.countries

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryCodeItemBinding

class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CountryCodeItemBinding.bind(itemView)
}
