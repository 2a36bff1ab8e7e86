/*
 * Screen state. resetTextBlank is computed in the constructor, so copy() recomputes it from the
 * new text.
 */
package pl.garmerex.velreza.nortavex

import nortavex.adapter.NortaVexItem

data class NortaVexViewState(
    val offerItems: List<NortaVexItem> = emptyList(),
    val progressVisible: Boolean,
    val nortaVexResetInText: String = "",
) {
    val resetTextBlank = nortaVexResetInText.isBlank()
}
