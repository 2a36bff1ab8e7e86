/*
 * Turns rules type keys into Rules objects and display resources, and writes rule choices through
 * to UserStorage. Rules come from RulesPresets: by key, by a position in the rules type list, from
 * RulesPresets.loadRules, or from a rules-notation code, which may first be taken out of a FEN
 * string. Keys such as "polish" or "own" map to a position in the rules_list_type array, to long
 * and short name strings, and to a flag drawable. Flags come from the rules_flags typed array,
 * read once at construction, or from the companion maps.
 */
package rules

import android.content.Context
import app.notation.FenNotation
import pl.garmerex.velreza.R
import purchases.UserStorage

class RulesRepository(
    private val appContext: Context,
    private val userStorage: UserStorage,
) {
    private val resources = appContext.resources
    /**
     * Holds the same ten keys as each companion map, so every listed type resolves to a flag and
     * both name strings; "own" is not among them.
     */
    private val ruleTypes: List<String> = listOf(
        "argentinian",
        "czech",
        "english",
        "german",
        "italian",
        "polish",
        "russian",
        "spanish",
        "thai",
        "turkish"
    )

    private val ruleFlags: IntArray

    /**
     * Copies the drawable ids out of rules_flags so the TypedArray can be recycled at once; an
     * entry that is not a resource reads as 0. getRulesFlagResId indexes this array by a
     * rules_list_type position, so both resource arrays must list types in the same order.
     */
    init {
        val flags = resources.obtainTypedArray(R.array.rules_flags)
        ruleFlags = IntArray(flags.length()) {
            flags.getResourceId(it, 0)
        }
        flags.recycle()
    }

    fun createDefaultRules(): Rules {
        return RulesPresets.loadRules(appContext)
    }

    /**
     * A blank type, including the default, gives the same result as createDefaultRules; any other
     * key goes to RulesPresets.presetFor.
     */
    fun createRules2(rulesType: String = ""): Rules {
        return if (rulesType.isBlank()) RulesPresets.loadRules(appContext)
        else RulesPresets.presetFor(rulesType)
    }

    fun isOwnRules(): Boolean {
        return Rules.getRulesType(appContext) == "own"
    }

    /**
     * Index is a position read through Rules.getRulesTypeAt; pass saveRules = false to get the
     * preset without updating the rules stored in UserStorage.
     */
    fun loadRules(index: Int, saveRules: Boolean = true): Rules {
        val rules = RulesPresets.presetFor(Rules.getRulesTypeAt(appContext, index))
        if (saveRules) {
            userStorage.updateRules(rules)
        }
        return rules
    }

    fun createRulesFromNotation(rulesNotation: String): Rules {
        return RulesPresets.rulesFromCode(appContext, rulesNotation)
    }

    /**
     * Parses the FEN only to take its rules-notation part, then builds rules exactly as
     * createRulesFromNotation does.
     */
    fun createRulesFromFen(fenNotation: String): Rules {
        val fen = FenNotation.Builder().setNotation(fenNotation).build()
        return RulesPresets.rulesFromCode(appContext, fen.rulesNotation)
    }

    /**
     * Result is the key's position in rules_list_type, or -1 when the key is not listed.
     */
    fun getRulesTypeIndex(rulesType: String = ""): Int {
        val type = resolveRulesType(rulesType)
        return resources.getStringArray(R.array.rules_list_type).indexOf(type)
    }

    fun getCurrentRulesType2(): String {
        return Rules.getRulesType(appContext)
    }

    /**
     * Reads the field that setRulesType writes.
     */
    fun getStoredRulesNotation(): String {
        return userStorage.onlineRulesType
    }

    /**
     * The three types with dedicated long names and "own" bypass the map, with "polish" using the
     * international-rules string; any other key must be in rulesDescriptionResources, since
     * getValue throws NoSuchElementException otherwise.
     */
    fun getRulesLongNameResId(rulesType: String): Int {
        return when (rulesType) {
            "english" -> R.string.code_english_rules_long_name
            "polish" -> R.string.code_international_rules_long_name
            "spanish" -> R.string.code_spanish_rules_long_name
            "own" -> R.string.own_rules
            else -> rulesDescriptionResources.getValue(rulesType)
        }
    }

    /**
     * Same dispatch as getRulesLongNameResId but for short names, falling back to
     * velrezaNameResources and throwing for an unlisted key.
     */
    fun getRulesShortNameResId(rulesType: String): Int {
        return when (rulesType) {
            "english" -> R.string.code_english_rules_short_name
            "polish" -> R.string.code_international_rules_short_name
            "spanish" -> R.string.code_spanish_rules_short_name
            "own" -> R.string.own_rules
            else -> velrezaNameResources.getValue(rulesType)
        }
    }

    /**
     * queen_moves_type and queen_moves_list are parallel arrays: the label is the queen_moves_list
     * entry at the position where queen_moves_type holds the rules' queenMovesType.
     */
    fun getQueenMovesLabel(rules: Rules): String {
        val items = resources.getStringArray(R.array.queen_moves_type)
        val values = resources.getStringArray(R.array.queen_moves_list)
        val index = items.indexOf(rules.queenMovesType)
        return values[index]
    }

    /**
     * Subtracts one from the rules_list_type size unless includeOwnRule is true; with 11 entries
     * it returns 10, or 11 when includeOwnRule is true.
     */
    fun getRulesTypeCount(includeOwnRule: Boolean = false): Int {
        val items = resources.getStringArray(R.array.rules_list_type)
        return items.size.let {
            if (!includeOwnRule) it - 1
            else it
        }
    }

    fun getRulesFlagResId(rulesType: String): Int {
        // "own" takes its entry in rules_flags (0 when it has none); types other than these four
        // come from flagResources, and an unknown type throws.
        return when (rulesType) {
            "polish" -> R.drawable.rules_international_flag
            "english" -> R.drawable.rules_english_flag
            "spanish" -> R.drawable.rules_spanish_flag
            "own" -> ruleFlags.getOrElse(getRulesTypeIndex(rulesType)) { 0 }
            else -> flagResources.getValue(rulesType)
        }
    }

    fun setDarkMode(value: Boolean) {
        userStorage.setCaptureBackward(value)
    }

    fun setTutorialDone(value: Boolean) {
        userStorage.setQueenCapturePriority(value)
    }

    fun setRulesType(rulesType: String) {
        userStorage.onlineRulesType = rulesType
    }

    fun setCaptureType(captureType: String) {
        userStorage.setCaptureType(captureType)
    }

    fun setQueenMoveType(queenMoveType: String) {
        userStorage.setQueenMovesType(queenMoveType)
    }

    /**
     * Matches on the string form of captureType, and an unmatched value is coerced from -1 to
     * position 0, so it yields the first label in captureTypeArray.
     */
    fun getCaptureTypeLabel(rules: Rules): String {
        val captureItems = resources.getStringArray(R.array.captureTypeArray)
        val captureValues = resources.getStringArray(R.array.captureTypeValues)
        val index = captureValues.indexOf(rules.captureType.toString())
        return captureItems[index.coerceAtLeast(0)]
    }

    fun getRuleTypes(): List<String> {
        return ruleTypes
    }

    fun isQueenCapturePriority(rules: Rules): Boolean {
        return rules.isQueenCapturePriority
    }

    fun isCaptureBackward(rules: Rules): Boolean {
        return rules.isCaptureBackward
    }

    // A blank rules type falls back to the currently selected one
    private fun resolveRulesType(rulesType: String): String {
        return rulesType.let {
            if (it.isBlank()) Rules.getRulesType(appContext)
            else it
        }
    }

    /**
     * Lookups here use getValue, so a key missing from a map throws NoSuchElementException.
     */
    private companion object {
        private val flagResources = mapOf(
            "argentinian" to R.drawable.ar,
            "czech" to R.drawable.cz,
            "english" to R.drawable.gb,
            "german" to R.drawable.de,
            "italian" to R.drawable.it,
            "polish" to R.drawable.pl,
            "russian" to R.drawable.ru,
            "spanish" to R.drawable.es,
            "thai" to R.drawable.th,
            "turkish" to R.drawable.tr
        )
        private val velrezaNameResources =
            mapOf(
                "argentinian" to R.string.argentinian_velreza,
                "czech" to R.string.czech_velreza,
                "english" to R.string.english_velreza,
                "german" to R.string.german_velreza,
                "italian" to R.string.italian_velreza,
                "polish" to R.string.polish_velreza,
                "russian" to R.string.russian_velreza,
                "spanish" to R.string.spanish_velreza,
                "thai" to R.string.thai_velreza,
                "turkish" to R.string.turkish_velreza
            )
        private val rulesDescriptionResources =
            mapOf(
                "argentinian" to R.string.rules_argentinian_velreza,
                "czech" to R.string.rules_czech_velreza,
                "english" to R.string.rules_english_velreza,
                "german" to R.string.rules_german_velreza,
                "italian" to R.string.rules_italian_velreza,
                "polish" to R.string.rules_polish_velreza,
                "russian" to R.string.rules_russian_velreza,
                "spanish" to R.string.rules_spanish_velreza,
                "thai" to R.string.rules_thai_velreza,
                "turkish" to R.string.rules_turkish_velreza
            )
    }
}
