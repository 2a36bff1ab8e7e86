/*
 * Shop tabs with fixed integer values; fromValue(4) matches no entry, so first throws
 * NoSuchElementException.
 */
package pl.garmerex.velreza.ui.shop

enum class ShopTab(val value: Int) {
  COINS(0),
  ENERGY(1),
  AVATARS(2),
  VIP(3);

  companion object {
    fun fromValue(value: Int) = values().first { it.value == value }
  }
}
