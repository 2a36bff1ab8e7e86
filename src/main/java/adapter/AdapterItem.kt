package adapter

/**
 * A row of a DelegateAdapter list. The layout id is also the row's view type and picks the
 * delegate that shows it.
 */
interface AdapterItem {

    val itemId: Int

    val layoutResId: Int

    /**
     * Called only for rows with the same item id and layout; false redraws the row.
     */
    fun isContentSame(itemList: AdapterItem): Boolean
}
