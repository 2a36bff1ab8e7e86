/*
 * Two parcelable singleton kinds of time control, whose serialisation Parcelize generates.
 */
package online.welrolor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TimeControl : Parcelable {
  @Parcelize
  object TurnTimeControl : TimeControl()

  @Parcelize
  object BonusTimeControl : TimeControl()
}
