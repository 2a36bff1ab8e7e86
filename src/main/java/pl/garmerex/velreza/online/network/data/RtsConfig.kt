/*
 * Holds a match id and a server host, port, key and SSL flag, decoded from JSON by Moshi and
 * passed between Android components as a Parcelable.
 */
package pl.garmerex.velreza.online.network.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RtsConfig(
    @Json(name = "match_id") val matchId: String,
    @Json(name = "server_host") val host: String,
    @Json(name = "server_port") val port: Int,
    @Json(name = "server_key") val serverKey: String,
    @Json(name = "server_ssl") val ssl: Boolean
) : Parcelable {

    /**
     * Parcel is read back by position, so this write order must match createFromParcel exactly;
     * ssl is stored as 1 or 0 because it goes through writeInt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchId)
        dest.writeString(host)
        dest.writeInt(port)
        dest.writeString(serverKey)
        dest.writeInt(if (ssl) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RtsConfig> {
        override fun createFromParcel(source: Parcel): RtsConfig {
            return RtsConfig(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RtsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
