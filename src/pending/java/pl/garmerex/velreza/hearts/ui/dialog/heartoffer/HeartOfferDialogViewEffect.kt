/*
 * Effects for the heart offer dialog: dismiss it or show no-internet.
 */
package pl.garmerex.velreza.hearts.ui.dialog.heartoffer

sealed class HeartOfferDialogViewEffect {

  data object DismissDialog : HeartOfferDialogViewEffect()
  data object ShowNoInternetDialog : HeartOfferDialogViewEffect()

}
