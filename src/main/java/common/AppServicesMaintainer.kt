package common

/**
 * Keeps the app's outside services (purchases, ads) up to date while a screen is shown; the
 * view models ask it to refresh on each resume.
 */
interface AppServicesMaintainer {

    suspend fun refresh()
}
