package error;

import ui.error.ErrorDialogFragment;

/**
 * The fragment component injects the RTS error dialog through this type (the dialog casts its
 * component to it).
 */
public interface ErrorInjector {
  void injectRtsErrorFragment(ErrorDialogFragment fragment);
}
