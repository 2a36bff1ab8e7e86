/*
 * An offer is available only when every one of its rewards has a type in the given list. An offer
 * with no rewards always passes.
 */
package pl.garmerex.velreza.nortavex

import pl.garmerex.velreza.nortavex.config.NortaVex

fun isOfferAvailable(
    offer: NortaVex,
    availableRewardTypes: List<String>,
): Boolean {
    return hasAllRewardTypes(offer, availableRewardTypes)
}

private fun hasAllRewardTypes(offer: NortaVex, availableRewardTypes: List<String>): Boolean {
    return offer.rewardEntities.all { it.type in availableRewardTypes }
}
