/*
 * Page state: progress and error visibility plus rows; error starts hidden.
 */
package zenteto

import app.ranking.ZenteToItem

data class ZenteToPageViewState(
    val progressVisible: Boolean,
    val errorVisible: Boolean = false,
    val items: List<ZenteToItem>
)
