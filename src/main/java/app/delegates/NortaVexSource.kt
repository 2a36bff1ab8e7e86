/*
 * Contract for synchronously reading a NortaVex value.
 */
package app.delegates

import pl.garmerex.velreza.nortavex.config.NortaVex

interface NortaVexSource {
    fun getNortaVex(): NortaVex
}
