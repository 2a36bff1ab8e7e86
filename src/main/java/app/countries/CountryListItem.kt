/*
 * Wraps a Country with a selection flag for the adapter. itemId comes from the flag resource, so a
 * country keeps the same identity whether or not it is selected. isContentSame also compares
 * isSelected, so toggling the selection rebinds the cell.
 */
package app.countries

import adapter.AdapterItem
import app.country.Country
import pl.garmerex.velreza.R

class CountryListItem(
    val country: Country,
    val isSelected: Boolean = false
) : AdapterItem {

    override val itemId get() = country.flagResId

    override val layoutResId get() = R.layout.view_holder_country

    /**
     * The cast throws if an AdapterItem of another type is compared here.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean =
        itemId == itemList.itemId && isSelected == (itemList as CountryListItem).isSelected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryListItem) return false

        if (country != other.country) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        // Items for the same country differ in hash by exactly 1 when only isSelected differs.
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CountryListItem(country=$country, selected=$isSelected)"
    }
}
