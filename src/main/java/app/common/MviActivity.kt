package app.common

/**
 * The name UserProfileActivity gives BaseActivity.
 */
typealias MviActivity<State, Effect, ViewModel> = BaseActivity<State, Effect, ViewModel>
