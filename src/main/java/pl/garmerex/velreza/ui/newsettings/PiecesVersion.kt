/*
 * Maps each selectable piece style to the drawable resources for light and dark men and queens.
 * Each constant keeps its four ids in private fields and returns them through the abstract
 * getters, so callers read a style's images without branching on it. The companion lookup turns a
 * stored integer style id back into a constant by matching each constant's private styleId.
 */
package pl.garmerex.velreza.ui.newsettings

import androidx.annotation.DrawableRes
import pl.garmerex.velreza.R

/**
 * styleId does not follow the constant names: PIECES_V2 is 0, PIECES_V1 is 1, PIECES_V3 is 2 and
 * PIECES_V4 is 3.
 */
enum class PiecesVersion(private val styleId: Int) {
    /**
     * Light getters return the b-suffixed drawables and dark getters the a-suffixed ones, with the
     * _q variants for queens; every constant follows this pattern.
     */
    PIECES_V2(styleId = 0) {
        private val lightPieceResId = R.drawable.men_03b
        private val darkPieceResId = R.drawable.men_03a
        private val lightQueenResId = R.drawable.men_03b_q
        private val darkQueenResId = R.drawable.men_03a_q

        override val lightPieceDrawableResId
            get() = lightPieceResId

        override val lightQueenDrawableResId
            get() = lightQueenResId

        override val darkPieceDrawableResId
            get() = darkPieceResId

        override val darkQueenDrawableResId
            get() = darkQueenResId
    },
    PIECES_V1(styleId = 1) {
        private val lightPieceResId = R.drawable.men_02b
        private val darkPieceResId = R.drawable.men_02a
        private val lightQueenResId = R.drawable.men_02b_q
        private val darkQueenResId = R.drawable.men_02a_q
        override val lightPieceDrawableResId
            get() = lightPieceResId

        override val lightQueenDrawableResId
            get() = lightQueenResId

        override val darkPieceDrawableResId
            get() = darkPieceResId

        override val darkQueenDrawableResId
            get() = darkQueenResId
    },
    PIECES_V3(styleId = 2) {
        private val lightPieceResId = R.drawable.men_01b
        private val darkPieceResId = R.drawable.men_01a
        private val lightQueenResId = R.drawable.men_01b_q
        private val darkQueenResId = R.drawable.men_01a_q
        override val lightPieceDrawableResId
            get() = lightPieceResId

        override val lightQueenDrawableResId
            get() = lightQueenResId

        override val darkPieceDrawableResId
            get() = darkPieceResId

        override val darkQueenDrawableResId
            get() = darkQueenResId
    },
    PIECES_V4(styleId = 3) {
        private val lightPieceResId = R.drawable.men_13b
        private val darkPieceResId = R.drawable.men_13a
        private val lightQueenResId = R.drawable.men_13b_q
        private val darkQueenResId = R.drawable.men_13a_q
        override val lightPieceDrawableResId
            get() = lightPieceResId

        override val lightQueenDrawableResId
            get() = lightQueenResId

        override val darkPieceDrawableResId
            get() = darkPieceResId

        override val darkQueenDrawableResId
            get() = darkQueenResId
    };

    /**
     * Placing the annotation on the getter lets lint treat the returned values as drawable
     * resource ids.
     */
    @get:DrawableRes
    abstract val lightPieceDrawableResId: Int

    @get:DrawableRes
    abstract val lightQueenDrawableResId: Int

    @get:DrawableRes
    abstract val darkPieceDrawableResId: Int

    @get:DrawableRes
    abstract val darkQueenDrawableResId: Int

    /**
     * values() is scanned in declaration order and the first matching id wins, so fromStyleId(2)
     * gives PIECES_V3 and fromStyleId(7) recurses with 0 to give PIECES_V2. The recursion ends
     * only because some constant has id 0.
     */
    companion object {

        // Unknown ids fall back to the style with id 0
        @JvmStatic
        fun fromStyleId(styleId: Int): PiecesVersion = values()
            .find { it.styleId == styleId } ?: fromStyleId(0)
    }
}
