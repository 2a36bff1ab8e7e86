/*
 * Reads a user's game document and player document from Firestore and maps them to app types with
 * the injected mappers. Each call suspends until a success or failure listener on the read task
 * resumes it.
 */
package app.remote

import app.analytics.resumeSafely
import app.analytics.resumeWithExceptionSafely
import app.mapping.GameEntityMapper
import app.mapping.PlayerDataMapper
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.suspendCancellableCoroutine
import online.welrolor.GameData
import online.welrolor.PlayerData
import pl.garmerex.velreza.online.network.data.GameSnapshot
import pl.garmerex.velreza.online.network.data.PlayerEntity

class FirestoreSource(
    private val gameDataMapper: GameEntityMapper,
    private val playerDataMapper: PlayerDataMapper
) {

    private val firestore by lazy {
        FirebaseFirestore.getInstance()
    }

    /**
     * Reads users/{userId}/games/{gameId}: null when there is no such game. A failed read resumes
     * with the exception.
     */
    suspend fun getGame(userId: String, gameId: String): GameData? =
        suspendCancellableCoroutine { cont ->
        firestore.document("users/$userId/games/$gameId")
            .get()
            .addOnSuccessListener { document ->
                document.toObject(GameSnapshot::class.java)
                    ?.run {
                        // If the snapshot's game is null, let and run both yield null, so the
                        // elvis below resumes with null, just as for a missing document.
                        game?.let { cont.resumeSafely(gameDataMapper.map(userId, it)) }
                    }
                    ?: cont.resumeSafely(null)
            }
            .addOnFailureListener { exception -> cont.resumeWithExceptionSafely(exception) }
    }

    /**
     * Never fails. A missing document and a failed read both resume with the mapping of a default
     * PlayerEntity.
     */
    suspend fun getPlayer(userId: String): PlayerData = suspendCancellableCoroutine {
        firestore.document("users/${userId}")
            .get()
            .addOnSuccessListener { document ->
                document.toObject(PlayerEntity::class.java)
                    .run {
                        // it is still the continuation here, because run rebinds only this. A
                        // missing document gives a null toObject, which falls back to
                        // PlayerEntity().
                        it.resumeSafely(playerDataMapper.map(this ?: PlayerEntity()))
                    }
            }
            .addOnFailureListener { _ ->
                it.resumeSafely(playerDataMapper.map(PlayerEntity()))
            }
    }

}
