/*
 * Pairs a new wallet value with the previous one. Omitting oldValue, as in WalletViewState(5),
 * makes both values 5.
 */
package treasure.fragment

data class WalletViewState(val newValue: Int, val oldValue: Int = newValue)
