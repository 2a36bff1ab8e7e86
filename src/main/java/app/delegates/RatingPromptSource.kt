/*
 * Contract for a suspending check of whether the rating prompt was shown.
 */
package app.delegates

interface RatingPromptSource {
    suspend fun isRatingPromptShown(): Boolean
}
