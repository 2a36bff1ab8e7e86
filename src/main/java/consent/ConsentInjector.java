package consent;

import ui.consent.ConsentFragment;

public interface ConsentInjector {
    /**
     * Implemented by the fragment component; sets the consent dialog's fields.
     */
    void injectConsentFragment(ConsentFragment fragment);
}
