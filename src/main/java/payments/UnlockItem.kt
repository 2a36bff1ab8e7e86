/*
 * Product subtypes for unlock purchases, level master and free app. Both are non-rewarding "inapp"
 * items whose equality depends only on the wrapped purchase.
 */
package payments

import com.android.billingclient.api.Purchase

sealed class UnlockItem(
    override val reward: Boolean,
    purchase: Purchase,
    override val skuType: String
) : Product {

    data class LevelMasterItem(override val purchase: Purchase) :
        UnlockItem(false, purchase, "inapp") {
        override fun toString(): String = "LevelMasterUnlocked(purchase=$purchase)"
    }

    data class FreeAppItem(override val purchase: Purchase) :
        UnlockItem(false, purchase, "inapp") {
        override fun toString(): String = "FreeApp(purchase=$purchase)"
    }
}
