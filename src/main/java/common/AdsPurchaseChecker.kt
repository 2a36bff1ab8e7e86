package common

import ads.Advertisement
import payments.Purchaser

/**
 * The AppServicesMaintainer the component builds from the billing and the ad service: on each
 * screen resume the purchases are read again, then the ad status follows them.
 */
class AdsPurchaseChecker(
    private val purchaser: Purchaser,
    private val advertisement: Advertisement
) : AppServicesMaintainer {

    override suspend fun refresh() {
        purchaser.loadPurchases()
        advertisement.refreshAdStatus()
    }
}
