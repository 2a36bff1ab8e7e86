package app.common

/**
 * Whether the app is in front of the user or in the background.
 */
enum class AppLifecycleState {
    Foreground,
    Background
}
