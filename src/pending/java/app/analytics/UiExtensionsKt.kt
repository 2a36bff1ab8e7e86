package app.analytics

import app.computerplayer.Player
import ads.PaidImpression
import rules.Rules

import com.google.android.gms.ads.AdValue

// The rest of this file is in src/main/java/app/analytics/UiExtensionsKt.kt; these two wait for
// the engine's Rules and Player and the ad SDK's AdValue.

fun Rules.toSideColor() = if (isWhitePlayerStarts) Player.Color2.WHITE else Player.Color2.BLACK

fun AdValue.toRevenueEvent(adUnitId: String, source: String?): PaidImpression {
    // valueMicros is revenue in millionths of the currency unit, so 1500 means 0.0015.
    return PaidImpression(
        adUnitId,
        valueMicros,
        currencyCode,
        source
    )
}
