package error;

import ui.error.ErrorDialogFragment;

public interface ErrorInjector {
    /**
     * Implemented by the fragment component; sets the realtime game error dialog's logger.
     */
    void injectRtsErrorFragment(ErrorDialogFragment fragment);
}
