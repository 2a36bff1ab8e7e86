package ads

/**
 * Load state of the rewarded video: UNKNOWN before any news, then LOAD_STARTED and one of
 * LOAD_SUCCESS or LOAD_ERROR per load.
 */
enum class AdLoadState {
    UNKNOWN,
    LOAD_STARTED,
    LOAD_SUCCESS,
    LOAD_ERROR,
}
