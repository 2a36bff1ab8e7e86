/*
 * Declares a two-argument callable that can be invoked with call syntax.
 */
package app.functions

interface BinaryFunction<P1, P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
