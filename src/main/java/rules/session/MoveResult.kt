/*
 * Three outcomes of a move attempt; none of them carries any data.
 */
package rules.session

sealed class MoveResult {
    object NotFound : MoveResult()
    object Matched : MoveResult()
    object Waiting  : MoveResult()
}
