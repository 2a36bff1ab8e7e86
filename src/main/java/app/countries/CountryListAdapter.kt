/*
 * Shows countries as flag-and-name rows through one delegate registered at init, framing the
 * selected row and passing clicks on unselected rows to the replaceable onItemClick callback.
 */
package app.countries

import adapter.DelegateAdapter
import adapter.ItemDelegate
import android.view.View
import androidx.core.content.ContextCompat
import pl.garmerex.velreza.R

class CountryListAdapter : DelegateAdapter<CountryListItem>() {

    init {
        addDelegate(object : ItemDelegate<CountryListItem, CountryViewHolder> {
            override val layoutRes: Int = R.layout.view_holder_country

            override fun bindViewHolder(
                item: CountryListItem,
                viewHolder: CountryViewHolder,
                position: Int
            ) {
                viewHolder.binding.countryIcon.setImageResource(item.country.flagResId)
                viewHolder.binding.countryCodeLabel.text = item.country.getDisplayName()
                if (item.isSelected) {
                    viewHolder.binding.countryIcon.background = ContextCompat.getDrawable(
                        viewHolder.itemView.context,
                        R.drawable.selection_frame,
                    )
                } else {
                    // Clearing the background matters because view holders are reused, so a
                    // recycled row would otherwise keep the frame of an earlier selected country.
                    viewHolder.binding.countryIcon.background = null
                }
                viewHolder.binding.rootFrame.setOnClickListener {
                    // Clicking the already selected country does nothing
                    if (!item.isSelected) {
                        // onItemClick is read when the click happens, so a callback assigned after
                        // binding still gets the click.
                        onItemClick.invoke(item)
                    }
                }
            }

            override fun createViewHolder(view: View) = CountryViewHolder(view)
        })
    }

    private object DefaultCallback : (CountryListItem) -> Unit {
        override fun invoke(item: CountryListItem) {

        }
    }

    /**
     * Defaults to a no-op, so clicks are ignored until a listener is set.
     */
    var onItemClick: (item: CountryListItem) -> Unit = DefaultCallback
}
