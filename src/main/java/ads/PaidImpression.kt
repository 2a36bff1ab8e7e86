/*
 * Holds one paid ad impression and turns it into a Bundle where every value, including micros, is
 * stored as a string.
 */
package ads

import android.os.Bundle

data class PaidImpression(
  val adUnitId: String,
  val valueMicros: Long,
  val currencyCode: String,
  val network: String?,
) {
  fun toBundle() = Bundle().also {
    it.putString("adunitid", adUnitId)
    it.putString("valuemicros", valueMicros.toString())
    it.putString("currency", currencyCode)
    it.putString("network", network)
  }

  companion object
}
