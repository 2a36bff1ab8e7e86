/*
 * Marks a token as sent before registration or as a later change.
 */
package app.delegates

sealed class TokenUpdateKind {

    object InitialToken : TokenUpdateKind()
    object RefreshedToken : TokenUpdateKind()
}
