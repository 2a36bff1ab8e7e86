/*
 * Holds the fully qualified class name used as the id-card view-model key.
 */
package ui.fragment;

public final class IdCardViewModelName {
    public static String viewModelClassName() {
        return "pl.garmerex.velreza.online.rts.idcard.IdCardDialogViewModel";
    }
}
