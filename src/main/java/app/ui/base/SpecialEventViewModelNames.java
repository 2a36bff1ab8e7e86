/*
 * Returns the fully qualified SpecialEventViewModel class name as a fixed string.
 */
package app.ui.base;

public final class SpecialEventViewModelNames {
    public static String getViewModelClassName() {
        return "pl.garmerex.velreza.specialevent.ui.SpecialEventViewModel";
    }
}
